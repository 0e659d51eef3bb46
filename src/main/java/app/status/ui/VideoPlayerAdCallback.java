package app.status.ui;

import a.t.AppHelper;
import b.g.b.a.a.b_2;
import b.g.b.a.a.d_2;
import b.g.b.a.a.i_2;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_VideoPlayer;

/**
 * Its a() override builds a new d_2 and passes its a to a_5.a on AppHelper.interstitialAd. It then
 * calls Wup_VideoPlayer.resumeAfterAd with the player.
 */
public class VideoPlayerAdCallback extends b_2 {
    public final Wup_VideoPlayer player;

    public VideoPlayerAdCallback(Wup_VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void a() {
        i_2 mInterstitialAd = AppHelper.interstitialAd;
        d_2 adRequest = new d_2.a_2().a();
        mInterstitialAd.a_5.a(adRequest.a);
        Wup_VideoPlayer.resumeAfterAd(player);
    }
}
