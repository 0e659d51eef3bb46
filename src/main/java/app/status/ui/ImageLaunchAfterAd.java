package app.status.ui;

import a.t.AppHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Its onAdClosed() override passes a new AdRequest, built through AdRequest.Builder, to loadAd on
 * AppHelper.interstitialAd. It then launches the viewer for adapter.position.
 */
public class ImageLaunchAfterAd extends AdListener {
    public final ImageAdapter adapter;

    public ImageLaunchAfterAd(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
        adapter.launchViewerActivity();
    }
}
