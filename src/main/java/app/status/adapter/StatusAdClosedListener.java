package app.status.adapter;

import a.t.AppHelper;

import b.g.b.a.a.b_2;
import b.g.b.a.a.d_2;

/**
 * Callback that runs its own step, then opens the item at the adapter's selectedIndex.
 */
public class StatusAdClosedListener extends b_2 {

    public final RecentStatusAdapter adapter;

    public StatusAdClosedListener(RecentStatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
        AppHelper.interstitialAd.a_5.a((new d_2.a_2().a()).a);
        adapter.openMedia();
    }
}
