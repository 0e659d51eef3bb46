package app.readdelete;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

/**
 * Holds the main activity so StopRefreshRunnable can reach its swipeRefresh view.
 */
public class RefreshListener implements SwipeRefreshLayout.b_2 {
    public final ReadDelete_MainActivity activity;

    public RefreshListener(ReadDelete_MainActivity mainActivity) {
        activity = mainActivity;
    }
}
