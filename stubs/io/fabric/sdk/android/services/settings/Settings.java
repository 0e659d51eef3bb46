// Stand-in for Fabric's Settings (io.fabric.sdk.android.services.settings.Settings). No settings
// are ever fetched: awaitSettingsData() answers null.
package io.fabric.sdk.android.services.settings;

public final class Settings {
    private static final Settings INSTANCE = new Settings();

    public static Settings getInstance() {
        return INSTANCE;
    }

    public SettingsData awaitSettingsData() {
        return null;
    }
}
