/*
 * Closes the delete confirmation dialog and leaves the selection and the database untouched; the
 * fragment passed in is not kept.
 */
package app.chatlock;

import android.content.DialogInterface;

public class CancelDeleteListener implements DialogInterface.OnClickListener {
    public CancelDeleteListener(ChatListFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
