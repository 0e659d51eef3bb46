/*
 * Closes the main read-delete activity when the view this listener is set on is clicked, returning
 * to whatever lies beneath it in the back stack.
 */
package app.readdelete;

import android.view.View;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

public class FinishMainListener implements View.OnClickListener {
    public final ReadDelete_MainActivity activity;

    public FinishMainListener(ReadDelete_MainActivity mainActivity) {
       this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
