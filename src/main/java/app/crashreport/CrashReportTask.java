/*
 * Records a fatal crash, then trims stored reports and may send them, all inside one Callable.
 * call creates the crash marker, writes the fatal report, waits for settings, closes the current
 * sessions and opens a new one. When session settings exist, one budget from
 * maxCompleteSessionsCount is shared in turn by native session files, then non-fatal files, then
 * matching files in the files directory. Reports are sent at once unless the handler decides the
 * user should be prompted first.
 */
package app.crashreport;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

import io.fabric.sdk.android.services.settings.SessionSettingsData;
import io.fabric.sdk.android.services.settings.Settings;
import io.fabric.sdk.android.services.settings.SettingsData;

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
		CrashHandler.getCore(this.handler).crashMarker.create();
		CrashHandler.writeFatal(this.handler, this.date, this.thread, this.throwable);
		SettingsData settingsData = Settings.getInstance().awaitSettingsData();
		SessionSettingsData sessionSettings = settingsData != null ? settingsData.sessionData : null;
		this.handler.closeSessions(sessionSettings, false);
		CrashHandler.openSession(this.handler);
		if (sessionSettings != null) {
			int limit = sessionSettings.maxCompleteSessionsCount;
			// Each capFileCount result is subtracted from the budget before the next directory is
			// capped. With limit 4 and a first result of 1, the non-fatal directory is capped at
			// 3.
			int remaining = limit - ThrowableUtil.capFileCount(this.handler.getNativeSessionDir(), limit, CrashHandler.FILE_NAME_ORDER);
			int remainingAfterNonFatal = remaining - ThrowableUtil.capFileCount(this.handler.getNonFatalSessionDir(), remaining, CrashHandler.FILE_NAME_ORDER);
			ThrowableUtil.capMatchingFileCount(this.handler.getFilesDir(), CrashHandler.SESSION_FILE_FILTER, remainingAfterNonFatal, CrashHandler.FILE_NAME_ORDER);
		}
		if (!CrashHandler.shouldPromptUser(this.handler, settingsData)) {
			CrashHandler.sendReports(this.handler, settingsData);
		}
		return null;
	}
}
