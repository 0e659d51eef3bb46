// Stand-in for Fabric's SettingsData (io.fabric.sdk.android.services.settings.SettingsData).
package io.fabric.sdk.android.services.settings;

public final class SettingsData {
    public SessionSettingsData sessionData;
}
