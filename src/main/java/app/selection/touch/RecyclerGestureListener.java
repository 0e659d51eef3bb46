/*
 * Turns a long press on a RecyclerView row into chat-list selection. RecyclerTouchListener passes
 * touch events to a GestureDetector built with this listener. onLongPress finds the row under the
 * press, opens selection mode on the ChatListFragment if it is not already active, and toggles
 * that row. It reaches the fragment by casting the touch listener's clickListener to
 * FragmentItemClickListener.
 */
package app.selection.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chatlock.ChatListFragment;
import app.chatlock.FragmentItemClickListener;

import java.util.ArrayList;

public class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerTouchListener touchListener;
    public final RecyclerView recyclerView;

    public RecyclerGestureListener(RecyclerTouchListener touchListener, RecyclerView recyclerView) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true lets RecyclerTouchListener's onInterceptTouchEvent treat the tap as
        // handled and toggle the row while selection mode is active.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && this.touchListener.clickListener != null) {
            int position = this.recyclerView.getChildAdapterPosition(child);
            FragmentItemClickListener itemClickListener = (FragmentItemClickListener) this.touchListener.clickListener;
            // A long press starts selection mode if it is not active yet
            if (!itemClickListener.fragment.actionModeActive) {
                ChatListFragment chatListFragment = itemClickListener.fragment;
                // A new list means that a new selection mode starts with no items selected.
                chatListFragment.selectedIds = new ArrayList();
                chatListFragment.actionModeActive = true;
                if (chatListFragment.actionMode == null) {
                    itemClickListener.fragment.actionMode = itemClickListener.fragment.getActivity().startActionMode(itemClickListener.fragment);
                }
            }
            itemClickListener.fragment.toggleSelection(position);
        }
    }
}
