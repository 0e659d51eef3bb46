// Stand-in for the Crashlytics kit (com.crashlytics.android.Crashlytics).
package com.crashlytics.android;

public final class Crashlytics {
}
