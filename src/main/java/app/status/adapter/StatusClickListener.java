/*
 * Records the tapped row as RecentStatusAdapter's selection and opens it, routing the tap through
 * the interstitial when AdConfig.adShowInterval is 4.
 */
package app.status.adapter;

import a.t.AppHelper;

import android.view.View;

import app.ads.config.AdConfig;

public class StatusClickListener implements View.OnClickListener {

    public final RecentStatusAdapter adapter;
    public final int position;

    public StatusClickListener(RecentStatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedIndex = this.position;
        // The counter is shared with PhotoClickListener, so taps in either adapter move it. At 4
        // it resets to 0 whether or not an ad is tried.
        if (AdConfig.adShowInterval == 4) {
            if (AppHelper.isNetworkConnected(adapter.context)) {
                adapter.showInterstitialAd(adapter.context);
            } else {
                adapter.openMedia();
            }
            AdConfig.adShowInterval = 0;
        } else {
            AdConfig.adShowInterval = AdConfig.adShowInterval + 1;
            adapter.openMedia();
        }
    }
}
