/*
 * Finishes the BraleRexActivity passed to the constructor whenever the view this listener is set
 * on is clicked.
 */
package app.bralerex;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Module.Crazy_Style.BraleRexActivity;

public class BraleRexCloseListener implements View.OnClickListener {
    public final BraleRexActivity activity;

    public BraleRexCloseListener(BraleRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
