package app.crashreport;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Records a fatal crash, caps stored session files, then sends reports unless the user must be
 * asked.
 */
public class CrashReportTask implements Callable<Void> {
	public final CrashHandler handler;
	public final Date date;
	public final Thread thread;
	public final Throwable throwable;

	public CrashReportTask(CrashHandler crashHandler, Date date, Thread thread, Throwable throwable) {
		this.handler = crashHandler;
		this.date = date;
		this.thread = thread;
		this.throwable = throwable;
	}

	public Void call() throws IOException {
		// The marker exists even if writing the fatal report below throws.
		CrashHandler.getCore(this.handler).crashMarker.create();
		CrashHandler.writeFatal(this.handler, this.date, this.thread, this.throwable);
		c.a.a.a.a.g.u settingsData = c.a.a.a.a.g.r.a_2.a.a();
		c.a.a.a.a.g.p sessionSettings = settingsData != null ? settingsData.b : null;
		this.handler.closeSessions(sessionSettings, false);
		CrashHandler.openSession(this.handler);
		if (sessionSettings != null) {
			CrashHandler crashHandler = this.handler;
			int i = sessionSettings.b;
			// One limit is shared in order: native files, then non-fatal, then session files. A
			// limit of 10 with 3 returned leaves 7.
			int remaining = i - ThrowableUtil.capFileCount(crashHandler.getNativeSessionDir(), i, CrashHandler.FILE_NAME_ORDER);
			int remainingAfterNonFatal = remaining - ThrowableUtil.capFileCount(crashHandler.getNonFatalSessionDir(), remaining, CrashHandler.FILE_NAME_ORDER);
			ThrowableUtil.capMatchingFileCount(crashHandler.getFilesDir(), CrashHandler.SESSION_FILE_FILTER, remainingAfterNonFatal, CrashHandler.FILE_NAME_ORDER);
		}
		// Reports go out at once only when no prompt is needed.
		if (!CrashHandler.shouldPromptUser(this.handler, settingsData)) {
			CrashHandler.sendReports(this.handler, settingsData);
		}
		return null;
	}
}
