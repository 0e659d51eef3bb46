/*
 * Opens the tapped recent video through RecentVideoAdapter, with an ad on every fifth tap when
 * online. Unlike the other list listeners, it calls the adapter's showInterstitialAd on that tap,
 * and startVideoPlayer otherwise.
 */
package app.status.ui;

import a.t.AppHelper;
import android.view.View;
import app.ads.config.AdConfig;

/**
 * Click handler for RecentVideoAdapter rows. position is fixed when the row is bound.
 */
public class VideoListClickListener implements View.OnClickListener {
    public final RecentVideoAdapter adapter;
    public final int position;

    public VideoListClickListener(RecentVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.position = position;

        if (AdConfig.adShowInterval == 4) {
            if(AppHelper.isNetworkConnected(adapter.context))
                adapter.showInterstitialAd(adapter.context);
            else
                adapter.startVideoPlayer();
            // The reset also happens offline, so an ad is tried again after four more plain taps.
            AdConfig.adShowInterval = 0;
        } else {
            //List item clicking
            AdConfig.adShowInterval++;
            adapter.startVideoPlayer();
        }
    }
}
