/*
 * AdMob listener for the shared interstitial. On close it starts loading the next ad into
 * AppHelper.interstitialAd, then calls Wup_ImageViewer.openAfterAd with the viewer given at
 * construction.
 */
package app.status.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import a.t.AppHelper;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_ImageViewer;

public class InterstitialAdCallback extends AdListener {

    public final Wup_ImageViewer viewer;

    @Override
    public void onAdClosed() {
        AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
        Wup_ImageViewer.openAfterAd(this.viewer);
    }


    public InterstitialAdCallback(Wup_ImageViewer viewer) {
        this.viewer = viewer;
    }
}
