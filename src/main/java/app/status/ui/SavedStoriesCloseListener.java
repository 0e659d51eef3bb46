/*
 * Click listener that calls finish() on the Wup_SavedStoriesActivity passed in, for a click on any
 * view it is attached to.
 */
package app.status.ui;

import android.view.View;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedStoriesActivity;

// Closes the activity when clicked
public class SavedStoriesCloseListener implements View.OnClickListener{

    public final Wup_SavedStoriesActivity activity;

    public SavedStoriesCloseListener(Wup_SavedStoriesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
