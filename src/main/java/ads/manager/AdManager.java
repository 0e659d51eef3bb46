package ads.manager;

import a.t.AppHelper;

/**
 * Shows the shared interstitial when a screen is left, if one is loaded.
 */
public class AdManager {
    public static void onExit() {
        if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
            AppHelper.interstitialAd.show();
        }
    }

    public static void onBackPressed() {
        onExit();
    }
}
