/*
 * Shows the native ad held by BraleRexActivity once the Facebook ads SDK reports that it has
 * loaded. onAdLoaded calls BraleRexActivity.showBannerAd only when the loaded ad is the same
 * non-null object that getBannerAd returns, so callbacks for any other ad object are ignored.
 * Exceptions from that step are caught and dropped, and the other callbacks are empty.
 */
package app.bralerex;

import com.torvavel.whatsappstatussaver.Chat_Module.Crazy_Style.BraleRexActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class BraleRexAdListener implements NativeAdListener {
    public final BraleRexActivity activity;

    public BraleRexAdListener(BraleRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            if (BraleRexActivity.getBannerAd(activity) != null && BraleRexActivity.getBannerAd(activity) == ad) {
                BraleRexActivity.showBannerAd(activity, BraleRexActivity.getBannerAd(activity));
            }
        } catch (Exception e) {
        }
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
