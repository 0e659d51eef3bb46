package app.selection.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chatlock.ChatListFragment;
import app.chatlock.FragmentItemClickListener;

/**
 * Feeds every intercepted touch to the gesture detector, so long presses reach
 * RecyclerGestureListener.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public ClickListener clickListener;
    public GestureDetector gestureDetector;

    public interface ClickListener {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector sees every event, then this continues only when it reports the event as
        // handled, the touch is over a child and a listener is set.
        if (this.gestureDetector.onTouchEvent(e) && child != null && this.clickListener != null) {
            int position = rv.getChildAdapterPosition(child);
            ChatListFragment chatListFragment = ((FragmentItemClickListener) this.clickListener).fragment;
            // Taps only toggle items while selection mode is active
            if (chatListFragment.actionModeActive) {
                chatListFragment.toggleSelection(position);
            }
        }
        // Always returns false, so RecyclerView keeps scrolling and the item views still receive
        // the touch.
        return false;
    }

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ClickListener listener) {
        this.clickListener = listener;
        // The gesture listener keeps this instance, so later changes to clickListener also affect
        // long presses.
        this.gestureDetector = new GestureDetector(context, new RecyclerGestureListener(this, recyclerView));
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }
}
