/*
 * Keeps a PromptTask reference while serving as a CrashDialog listener.
 */
package app.crashreport;

public class CrashReportListenerHolder implements CrashDialog.Listener {
	public final CrashHandler.PromptTask listener;

	public CrashReportListenerHolder(CrashHandler.PromptTask promptTask) {
		this.listener = promptTask;
	}
}
