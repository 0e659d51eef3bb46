package app.status.ui;

import android.content.DialogInterface;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedVideoPlayer;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(Wup_SavedVideoPlayer player) {
    }

    /**
     * Dismisses the dialog without acting; the player argument is not stored.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
