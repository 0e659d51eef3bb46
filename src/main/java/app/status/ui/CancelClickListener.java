/*
 * Dialog button listener that only cancels the dialog it is attached to; the viewer argument is
 * never stored.
 */
package app.status.ui;

import android.content.DialogInterface;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedImageViewer;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(Wup_SavedImageViewer viewer){

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
