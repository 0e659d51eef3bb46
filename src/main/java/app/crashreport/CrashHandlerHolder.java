/*
 * Keeps a reference to a CrashHandler while serving as a ReportUploader callback.
 */
package app.crashreport;

public class CrashHandlerHolder implements ReportUploader.Callback {
	public final CrashHandler handler;

	public CrashHandlerHolder(CrashHandler crashHandler) {
		this.handler = crashHandler;
	}
}
