/*
 * Handles a tap on an ImageListAdapter row, using a tap counter shared with the other list
 * listeners. Every fifth tap, when online, goes through showAdThenOpen; all other taps open the
 * viewer directly.
 */
package app.status.ui;

import a.t.AppHelper;
import android.view.View;
import app.ads.config.AdConfig;

public class ImageListClickListener implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final int position;

    public ImageListClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.position = position;

        if (AdConfig.adShowInterval == 4) {
            if(AppHelper.isNetworkConnected(adapter.context))
                adapter.showAdThenOpen(adapter.context);
            else
                adapter.openViewerActivity();
            // The reset also runs offline, so either way the next ad comes on the fifth tap after
            // this one.
            AdConfig.adShowInterval = 0;
        } else {
            //List item clicking
            AdConfig.adShowInterval++;
            adapter.openViewerActivity();
        }
    }
}
