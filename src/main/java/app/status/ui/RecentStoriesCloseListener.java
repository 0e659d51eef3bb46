/*
 * Click listener that calls finish() on the Wup_RecentStoriesActivity given at construction,
 * whichever view the click came from.
 */
package app.status.ui;

import android.view.View;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_RecentStoriesActivity;

// Closes the activity when clicked
public class RecentStoriesCloseListener implements View.OnClickListener{
    public final Wup_RecentStoriesActivity activity;

    public RecentStoriesCloseListener(Wup_RecentStoriesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
