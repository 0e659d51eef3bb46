/*
 * Shows the wrapped CrashDialog's inner dialog when run; the PromptTask argument is not kept.
 */
package app.crashreport;

public class CrashDialogRunnable implements Runnable {
	public final CrashDialog dialog;

	public CrashDialogRunnable(CrashHandler.PromptTask promptTask, CrashDialog crashDialog) {
		this.dialog = crashDialog;
	}

	public void run() {
		this.dialog.dialog.show();
	}
}
