/*
 * Stores the tapped thumbnail's position as RecentImageAdapter's selection and opens that media.
 * The tap is routed through the interstitial whenever the shared AdConfig.adShowInterval counter
 * has reached 4.
 */
package app.status.adapter;

import a.t.AppHelper;

import android.view.View;

import app.ads.config.AdConfig;

public class PhotoClickListener implements View.OnClickListener {

    public final RecentImageAdapter adapter;
    public final int position;

    public PhotoClickListener(RecentImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedIndex = this.position;
        // Starting from 0, taps one to four open media directly and raise the counter to 4. Tap
        // five tries the ad when online, opens directly when offline, and resets the counter to 0.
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
