// Stand-in for Fabric's SessionSettingsData (io.fabric.sdk.android.services.settings).
package io.fabric.sdk.android.services.settings;

public final class SessionSettingsData {
    public int maxCompleteSessionsCount;
}
