/*
 * Passed to RecyclerTouchListener as its click callback, and keeps a reference to the list
 * fragment.
 */
package app.chatlock;

import app.selection.touch.RecyclerTouchListener;

public class FragmentItemClickListener implements RecyclerTouchListener.ClickListener {
    public final ChatListFragment fragment;

    public FragmentItemClickListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

}
