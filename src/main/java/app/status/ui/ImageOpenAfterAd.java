package app.status.ui;

import a.t.AppHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Its onAdClosed() override passes a new AdRequest to loadAd on AppHelper.interstitialAd. It then
 * opens the viewer for adapter.position.
 */
public class ImageOpenAfterAd extends AdListener {
    public final ImageAdapter adapter;

    public ImageOpenAfterAd(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
        adapter.openViewerActivity();
    }
}
