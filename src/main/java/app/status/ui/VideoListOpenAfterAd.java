package app.status.ui;

import a.t.AppHelper;
import b.g.b.a.a.b_2;
import b.g.b.a.a.d_2;
import b.g.b.a.a.i_2;

/**
 * Its a() override builds a new d_2 and passes its a to a_5.a on AppHelper.interstitialAd. It then
 * calls startVideoPlayer.
 */
public class VideoListOpenAfterAd extends b_2 {
    public final VideoAdapter2 adapter;

    public VideoListOpenAfterAd(VideoAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
        i_2 mInterstitialAd = AppHelper.interstitialAd;
        d_2 adRequest = new d_2.a_2().a();
        mInterstitialAd.a_5.a(adRequest.a);
        adapter.startVideoPlayer();
    }
}
