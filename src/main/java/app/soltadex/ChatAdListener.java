/*
 * Native ad callback for the direct-chat screen. When the ad the activity holds finishes loading,
 * it unregisters any earlier view and inflates native_ad_layout into the activity's
 * nativeAdLayout. It then places the ad options view and fills the title, body, social context,
 * call-to-action button and sponsored label from the ad. Finally it registers the container, with
 * only the title and button passed as clickable views. Any exception during these steps is
 * swallowed, leaving whatever views were already added. Errors and other events do nothing.
 */
package app.soltadex;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavel.whatsappstatussaver.Chat_Module.Tools_DirectChat.Tools_SoltaDexMainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.photovidoestatus.downloaderapp.R;

import java.util.ArrayList;
import java.util.List;

public class ChatAdListener implements NativeAdListener {
    public final Tools_SoltaDexMainActivity activity;

    public ChatAdListener(Tools_SoltaDexMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // The identity check ignores callbacks for any ad object other than the one the
            // activity stores.
            if (Tools_SoltaDexMainActivity.getNativeAd(activity) != null &&
                    Tools_SoltaDexMainActivity.getNativeAd(activity) == ad) {

                if (Tools_SoltaDexMainActivity.getNativeAd(activity) != null) {
                    // Detaches the ad from any view it was registered with before, since it is
                    // registered again at the end of this method.
                    Tools_SoltaDexMainActivity.getNativeAd(activity).unregisterView();
                }

                LayoutInflater inflater = LayoutInflater.from(this.activity.getApplicationContext());
                // Inflated with attachToRoot false, so the new layout itself is stored through
                // setAdContainer. It is then added to nativeAdLayout explicitly.
                Tools_SoltaDexMainActivity.setAdContainer(this.activity, (LinearLayout) inflater.inflate(R.layout.native_ad_layout, this.activity.nativeAdLayout, false));
                this.activity.nativeAdLayout.addView(Tools_SoltaDexMainActivity.getAdContainer(activity));

                // Looked up on the activity rather than inside the new container, so it finds the
                // first view with this id anywhere in the activity's hierarchy.
                LinearLayout adChoicesContainer = this.activity.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(this.activity.getApplicationContext(), Tools_SoltaDexMainActivity.getNativeAd(activity), this.activity.nativeAdLayout);
                // Cleared first, so this container ends up holding only the new options view, at
                // index 0.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                MediaView nativeAdIcon = Tools_SoltaDexMainActivity.getAdContainer(activity).findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = Tools_SoltaDexMainActivity.getAdContainer(activity).findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = Tools_SoltaDexMainActivity.getAdContainer(this.activity).findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = Tools_SoltaDexMainActivity.getAdContainer(this.activity).findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = Tools_SoltaDexMainActivity.getAdContainer(this.activity).findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = Tools_SoltaDexMainActivity.getAdContainer(this.activity).findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = Tools_SoltaDexMainActivity.getAdContainer(this.activity).findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(Tools_SoltaDexMainActivity.getNativeAd(this.activity).getAdvertiserName());
                nativeAdBody.setText(Tools_SoltaDexMainActivity.getNativeAd(this.activity).getAdBodyText());
                nativeAdSocialContext.setText(Tools_SoltaDexMainActivity.getNativeAd(this.activity).getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(
                        Tools_SoltaDexMainActivity.getNativeAd(this.activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                nativeAdCallToAction.setText(Tools_SoltaDexMainActivity.getNativeAd(this.activity).getAdCallToAction());
                sponsoredLabel.setText(Tools_SoltaDexMainActivity.getNativeAd(this.activity).getSponsoredTranslation());

                // Only the title and button go in this list; the body, social context and
                // sponsored label are not passed as clickable views.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Ties the container, media view and icon view to this ad, along with the two
                // clickable views listed above.
                Tools_SoltaDexMainActivity.getNativeAd(this.activity).registerViewForInteraction(Tools_SoltaDexMainActivity.getAdContainer(this.activity), nativeAdMedia, nativeAdIcon, clickableViews);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
