// Stand-in for Answers' CustomEvent (com.crashlytics.android.answers.CustomEvent).
package com.crashlytics.android.answers;

public final class CustomEvent {
    public CustomEvent(String eventName) {
    }
}
