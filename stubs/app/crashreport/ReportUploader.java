// Stand-in for the crash-report uploader (Crashlytics ReportUploader) that app/crashreport calls;
// only its Callback type is used.
package app.crashreport;

public class ReportUploader {
    public interface Callback {
    }
}
