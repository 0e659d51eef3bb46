package app.status.ui;

import a.t.AppHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Its onAdClosed() override passes a new AdRequest to loadAd on AppHelper.interstitialAd. It then
 * launches the player for adapter.position.
 */
public class VideoLaunchAfterAd extends AdListener {
    public final VideoAdapter adapter;

    public VideoLaunchAfterAd(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
        adapter.launchViewerActivity();
    }
}
