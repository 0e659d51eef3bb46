package app.bralerex;

import android.content.Intent;

import app.status.saver.chat.bralerex.BraleRexStyles;

import com.torvavel.whatsappstatussaver.Chat_Module.Crazy_Style.BraleRexActivity;

/**
 * Letter table read by the adapter and the share action of the fancy text screen.
 */
public final class BraleRexHelper {

    /**
     * One row per style, 26 letters a-z each; the same table the adapter counts its rows from.
     */
    public static String[][] alphabets = BraleRexStyles.styleSetOne;

    public static void share(BraleRexActivity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Select an app to share"));
    }
}
