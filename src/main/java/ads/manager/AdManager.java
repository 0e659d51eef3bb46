package ads.manager;

import a.t.AppHelper;

/**
 * Shows the shared interstitial when a screen is left, if one is loaded.
 */
public class AdManager {
    public static void onExit() {
        if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.a()) {
            AppHelper.interstitialAd.a_5.c();
        }
    }

    public static void onBackPressed() {
        onExit();
    }
}
