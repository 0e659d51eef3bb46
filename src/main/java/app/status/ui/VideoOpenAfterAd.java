package app.status.ui;

import a.t.AppHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Its onAdClosed() override passes a new AdRequest to loadAd on AppHelper.interstitialAd. It then
 * opens the player for adapter.position.
 */
public class VideoOpenAfterAd extends AdListener {
    public final VideoAdapter adapter;

    public VideoOpenAfterAd(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
        adapter.openViewerActivity();
    }
}
