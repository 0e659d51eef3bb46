package app.status.ui;

import b.g.b.a.a.d_2;
import b.g.b.a.a.i_2;

import a.t.AppHelper;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_ImageViewer;

public class InterstitialAdCallback extends b.g.b.a.a.b_2 {

    public final Wup_ImageViewer viewer;

    /**
     * A new request is passed to the shared interstitial before control goes back to the viewer
     * through openAfterAd.
     */
    @Override
    public void a() {
        i_2 interstitialAd = AppHelper.interstitialAd;
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
        Wup_ImageViewer.openAfterAd(this.viewer);
    }


    public InterstitialAdCallback(Wup_ImageViewer viewer) {
        this.viewer = viewer;
    }
}
