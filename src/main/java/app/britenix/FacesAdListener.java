/*
 * Waits for the native banner to load and then asks the faces activity to show it. It shows the
 * banner only when the loaded ad is the one the activity currently holds.
 */
package app.britenix;

import com.torvavel.whatsappstatussaver.Chat_Module.Tools_AsciiFaces.Wup_AsciiFacesMainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Shows the native banner of the ASCII faces screen once its ad has loaded. Errors, clicks,
 * impressions and media downloads are ignored.
 */
public class FacesAdListener implements NativeAdListener {
    public final Wup_AsciiFacesMainActivity activity;

    public FacesAdListener(Wup_AsciiFacesMainActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load ends here silently, and nothing retries it.
     */
    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Any exception while checking or showing the banner is swallowed, so a failure is silent.
        try {
            // The identity check ignores callbacks from any ad other than the activity's current
            // one, such as an earlier ad that was replaced.
            if (Wup_AsciiFacesMainActivity.getNativeBannerAd(activity) != null
                    && Wup_AsciiFacesMainActivity.getNativeBannerAd(activity) == ad) {
                Wup_AsciiFacesMainActivity.showNativeBannerAd(activity, Wup_AsciiFacesMainActivity.getNativeBannerAd(activity));
            }
        } catch (Exception e) {}
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
