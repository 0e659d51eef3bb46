/*
 * Handles a tap on one image row. It records the row in the adapter, then chooses between the
 * counted ad, the flag-gated interstitial and a plain open.
 */
package app.status.ui;

import a.t.AppHelper;
import android.view.View;
import app.ads.config.AdConfig;

public class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.position = position;

        // adShowInterval is shared by every list's listener. Starting from 0, taps one to four
        // raise it to 4, and the fifth takes this branch and resets it.
        if (AdConfig.adShowInterval == 4) {
            if (AppHelper.isNetworkConnected(adapter.context))
                adapter.showAdThenOpen(adapter.context);
            else
                adapter.launchViewerActivity();
            AdConfig.adShowInterval = 0;
        } else if (AdConfig.facebookInterstitialEnabled) {
            adapter.showInterstitialAd(adapter.context);
        } else {
            //List item clicking
            AdConfig.adShowInterval++;
            adapter.launchViewerActivity();
        }
    }
}
