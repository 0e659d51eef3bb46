/*
 * Ad listener for RecentImageAdapter. When the interstitial closes, it requests the next ad on the
 * shared AppHelper.interstitialAd and then opens the media the user had selected.
 */
package app.status.adapter;

import a.t.AppHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdClosedListener extends AdListener {

    public final RecentImageAdapter adapter;

    public AdClosedListener(RecentImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
        adapter.openMedia();
    }
}
