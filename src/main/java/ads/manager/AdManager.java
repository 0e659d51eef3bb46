package ads.manager;

import a.t.O;

/**
 * Shows the shared interstitial when a screen is left, if one is loaded.
 */
public class AdManager {
    public static void onExit() {
        if (O.a_5 != null && O.a_5.a()) {
            O.a_5.a_5.c();
        }
    }

    public static void onBackPressed() {
        onExit();
    }
}
