/*
 * Dismisses the dialog it was built with on click; the CleanerActivity argument is accepted but
 * not stored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.torvavel.whatsappstatussaver.CleanerActivity;

public class CleanerDialogDismissListener implements View.OnClickListener {
	public final Dialog dialog;

	public CleanerDialogDismissListener(CleanerActivity cleanerActivity, Dialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
