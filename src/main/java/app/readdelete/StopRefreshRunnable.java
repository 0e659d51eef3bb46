/*
 * Hides the swipe-refresh spinner of the activity, reached through the RefreshListener that posted
 * this runnable.
 */
package app.readdelete;

public class StopRefreshRunnable implements Runnable {
    public final RefreshListener listener;

    public StopRefreshRunnable(RefreshListener refreshListener) {
        listener = refreshListener;
    }

    @Override
    public void run() {
        this.listener.activity.swipeRefresh.setRefreshing(false);
    }
}
