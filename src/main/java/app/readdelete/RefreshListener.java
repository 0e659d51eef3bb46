/*
 * Pull-to-refresh handler for the main screen. It reloads the stored messages, hands them to the
 * adapter newest first, reapplies an active search and then stops the spinner.
 */
package app.readdelete;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

import java.util.Collections;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReadDelete_MainActivity activity;

    public RefreshListener(ReadDelete_MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Reloads the list as onResume does, then ends the spinner.
     */
    @Override
    public void onRefresh() {
        activity.notifications = activity.loadNotifications();
        // An empty result leaves the hint's visibility unchanged.
        if (activity.notifications.size() > 0)
            activity.infoText.setVisibility(View.INVISIBLE);
        // Both lists point at the loaded list, so the reverse below also reorders
        // activity.notifications.
        activity.adapter.allMessages = activity.notifications;
        activity.adapter.displayedMessages = activity.notifications;
        Collections.reverse(activity.adapter.displayedMessages);
        activity.adapter.notifyDataSetChanged();
        // Refiltering with the saved text keeps the visible rows matching the search that is still
        // open.
        if (activity.searchActive)
            activity.adapter.getFilter().filter(activity.senderFilter);
        // Posting runs the stop after this call returns, through the view's message queue.
        activity.swipeRefresh.post(new StopRefreshRunnable(this));
    }
}
