/*
 * Click handler that closes the caption screen by finishing the activity it was given; it keeps no
 * other state.
 */
package app.evlavan;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Module.Tools_EvlaVanShare.Tools_Caption_Activity;

public class BackClickListener implements View.OnClickListener {

    public final Tools_Caption_Activity activity;

    public BackClickListener(Tools_Caption_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
