package app.status.ui;

import a.t.AppHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_VideoPlayer;

/**
 * Its onAdClosed() override passes a new AdRequest to loadAd on AppHelper.interstitialAd. It then
 * calls Wup_VideoPlayer.resumeAfterAd with the player.
 */
public class VideoPlayerAdCallback extends AdListener {
    public final Wup_VideoPlayer player;

    public VideoPlayerAdCallback(Wup_VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAdClosed() {
        AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
        Wup_VideoPlayer.resumeAfterAd(player);
    }
}
