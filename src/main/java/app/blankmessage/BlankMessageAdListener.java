/*
 * Fills the blank-message screen's native ad slot once the Facebook ads SDK reports that an ad has
 * loaded. onAdLoaded first checks that the loaded ad is the same object the activity returns from
 * getAdView. It then drops any earlier view registration, inflates native_ad_layout into the
 * activity's nativeAdContainer and copies the ad's text fields into it. Finally it registers the
 * layout with the ad so the SDK tracks interaction on the title and call-to-action button. The
 * other callbacks do nothing.
 */
package app.blankmessage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavel.whatsappstatussaver.Chat_Module.Blank_Message.Wup_BlankMag_Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.photovidoestatus.downloaderapp.R;

import java.util.ArrayList;
import java.util.List;

public class BlankMessageAdListener implements NativeAdListener {
    /**
     * The activity whose ad object, content layout and nativeAdContainer this listener reads and
     * writes.
     */
    public final Wup_BlankMag_Activity activity;

    public BlankMessageAdListener(Wup_BlankMag_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        List<View> clickableViews;
        try {
            // Only an ad identical to the activity's current one is shown, so a callback for
            // another ad object, or a null current ad, is skipped.
            if (Wup_BlankMag_Activity.getAdView(activity) != null && Wup_BlankMag_Activity.getAdView(activity) == ad) {
                if (Wup_BlankMag_Activity.getAdView(activity) != null) {
                    // Clears the binding from an earlier registerViewForInteraction call before
                    // the layout is rebuilt and registered again below.
                    Wup_BlankMag_Activity.getAdView(activity).unregisterView();
                }
                LayoutInflater inflater = LayoutInflater.from(this.activity.getApplicationContext());
                NativeAdLayout nativeAdLayout = activity.nativeAdContainer;
                // Inflating with attachToRoot false uses the container only for layout params, so
                // the addView on the next line is what puts the layout on screen.
                Wup_BlankMag_Activity.setContentLayout(activity, (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false));
                activity.nativeAdContainer.addView(Wup_BlankMag_Activity.getContentLayout(activity));
                // Looked up through the activity's whole view tree, which includes the layout
                // added just above, so the addView must come first.
                LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(this.activity.getApplicationContext(), Wup_BlankMag_Activity.getAdView(activity), activity.nativeAdContainer);
                // Emptied first so that a repeated load leaves one AdOptionsView at index 0
                // instead of stacking them.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                MediaView nativeAdIcon = (MediaView) Wup_BlankMag_Activity.getContentLayout(activity).findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) Wup_BlankMag_Activity.getContentLayout(activity).findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) Wup_BlankMag_Activity.getContentLayout(activity).findViewById(R.id.native_ad_media);
                TextView txt_social_context = (TextView) Wup_BlankMag_Activity.getContentLayout(activity).findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) Wup_BlankMag_Activity.getContentLayout(activity).findViewById(R.id.native_ad_body);
                // The view stored as nativeAdSocialContext is the sponsored label and gets the
                // sponsored text, while txt_social_context gets the social context text.
                TextView nativeAdSocialContext = (TextView) Wup_BlankMag_Activity.getContentLayout(activity).findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = (Button) Wup_BlankMag_Activity.getContentLayout(activity).findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(Wup_BlankMag_Activity.getAdView(activity).getAdvertiserName());
                nativeAdBody.setText(Wup_BlankMag_Activity.getAdView(activity).getAdBodyText());
                txt_social_context.setText(Wup_BlankMag_Activity.getAdView(activity).getAdSocialContext());
                // A hidden button still keeps its space, so the layout does not shift.
                nativeAdCallToAction.setVisibility(Wup_BlankMag_Activity.getAdView(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(Wup_BlankMag_Activity.getAdView(activity).getAdCallToAction());
                nativeAdSocialContext.setText(Wup_BlankMag_Activity.getAdView(activity).getSponsoredTranslation());
                // Only the title and the call-to-action button are registered as click targets.
                clickableViews = new ArrayList();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Hands the SDK the content layout together with the media and icon views for this
                // ad; any exception in these steps is caught and ignored.
                Wup_BlankMag_Activity.getAdView(activity).registerViewForInteraction(Wup_BlankMag_Activity.getContentLayout(activity), nativeAdMedia, nativeAdIcon, clickableViews);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
