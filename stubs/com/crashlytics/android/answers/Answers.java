// Stand-in for the Answers kit (com.crashlytics.android.answers.Answers).
// Events are dropped (Fabric is never initialised).
package com.crashlytics.android.answers;

public final class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
    }
}
