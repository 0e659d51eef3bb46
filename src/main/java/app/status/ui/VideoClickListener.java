/*
 * Handles a tap on a VideoAdapter row. It stores the row in the adapter, then opens the player
 * through the counted ad, the flag-gated interstitial or directly.
 */
package app.status.ui;

import a.t.AppHelper;
import android.view.View;
import app.ads.config.AdConfig;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.position = position;

        // The counter is shared with the image lists, so taps there count toward this fifth-tap ad
        // too; the reset happens online or offline.
        if (AdConfig.adShowInterval == 4) {
            if(AppHelper.isNetworkConnected(adapter.context))
                adapter.showAdThenOpen(adapter.context);
            else
                adapter.launchViewerActivity();
            AdConfig.adShowInterval = 0;
        } else if (AdConfig.admobInterstitialEnabled) {
            adapter.showInterstitialAd(adapter.context);
        } else {
            //List item clicking
            AdConfig.adShowInterval++;
            adapter.launchViewerActivity();
        }
    }
}
