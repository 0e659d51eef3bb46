package app.status.ui;

import a.t.AppHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Its onAdClosed() override passes a new AdRequest to loadAd on AppHelper.interstitialAd. It then
 * calls startVideoPlayer.
 */
public class VideoListOpenAfterAd extends AdListener {
    public final RecentVideoAdapter adapter;

    public VideoListOpenAfterAd(RecentVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
        adapter.startVideoPlayer();
    }
}
