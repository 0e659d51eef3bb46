/*
 * Native ad callback for the caption screen. When an ad finishes loading, it is shown only if it
 * is the same object the activity currently holds, so a callback for any other ad is ignored.
 * Errors, clicks, impressions and media downloads do nothing.
 */
package app.evlavan;

import com.torvavel.whatsappstatussaver.Chat_Module.Tools_EvlaVanShare.Tools_Caption_Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class CaptionAdListener implements NativeAdListener {
    public final Tools_Caption_Activity activity;

    public CaptionAdListener(Tools_Caption_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            if (Tools_Caption_Activity.getNativeBannerAd(activity) != null
                    && Tools_Caption_Activity.getNativeBannerAd(activity) == ad) {

                Tools_Caption_Activity.showNativeBannerAd(activity, Tools_Caption_Activity.getNativeBannerAd(activity));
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
