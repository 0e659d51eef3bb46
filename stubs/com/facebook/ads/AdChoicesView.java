// Stand-in for Facebook Audience Network's AdChoicesView (com.facebook.ads.AdChoicesView): a plain
// empty View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}
