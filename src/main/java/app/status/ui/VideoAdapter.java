/*
 * Binds a grid of video thumbnails and opens Wup_SavedVideoPlayer for a tapped one, sometimes
 * after an interstitial. Binding gives each row a VideoClickListener, which stores the row in
 * position and then calls showAdThenOpen, showInterstitialAd or launchViewerActivity. When an ad
 * is shown, the player opens from VideoAdDismissListener, VideoOpenAfterAd or VideoLaunchAfterAd
 * as the ad closes. The flow matches ImageAdapter, except that AdConfig.admobInterstitialEnabled
 * gates the second ad path.
 */
package app.status.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import a.t.AppHelper;
import app.ads.config.AdConfig;
import com.bumptech.glide.Glide;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedVideoPlayer;
import com.facebook.ads.InterstitialAd;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

public final class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Static: every VideoAdapter shares it, and each constructor call replaces it for all of them.
     */
    public static ArrayList<MediaItem> items;
    public Context context;
    /**
     * position is the last tapped row, set by VideoClickListener. type is not assigned here, so it
     * is 0 unless set from outside.
     */
    public int position, type;
    public InterstitialAd interstitialAd;

    public VideoAdapter(Context mcontext, ArrayList<MediaItem> objects, InterstitialAd mInterstitialAd) {
        context = mcontext;
        items = objects;
        interstitialAd = mInterstitialAd;
        // A null ad means no dismiss listener, and showInterstitialAd can then only try the shared
        // AppHelper ad.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(new VideoAdDismissListener(this));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ArrayList<String> arrayList = new ArrayList<String>();
        View view1 = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.wup_row_video_recycler, viewGroup, false);
        return new ImageViewHolder(view1);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int i) {
        final ImageViewHolder holder = (ImageViewHolder) viewholder;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        MediaItem item = items.get(i);
        final String file_path = item.path;
        Log.e("file path in adapter " + i + "  ", String.valueOf(file_path));
        Log.e("file image is visiblity or not", String.valueOf(item.visible));
        // A null path skips the image load and leaves the row without a click listener.
        if (file_path != null) {
            Glide.with(context)
                    .load(new File(file_path))
                    .into(holder.thumbnail);

            holder.thumbnail.setOnClickListener(new VideoClickListener(this, i));
            Log.e("position of recycler view", String.valueOf(i));
        }
    }

    /**
     * Returns true only when the adapter's own ad is shown, and VideoClickListener does not read
     * the result. When online and that ad is not loaded, the shared ad is tried only while
     * admobInterstitialEnabled is set; otherwise nothing opens.
     */
    public boolean showInterstitialAd(Context context) {
        if (AppHelper.isNetworkConnected(context)) {
            try {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // An invalidated ad is not shown: the player opens at once and this returns false.
                    if (interstitialAd.isAdInvalidated()) {
                        openViewerActivity();
                        return false;
                    }
                    interstitialAd.show();
                    return true;
                } else if (AdConfig.admobInterstitialEnabled) {
                    if (!((Activity) this.context).isFinishing()) {
                        try {
                            if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                                AppHelper.interstitialAd.show();
                            } else {
                                openViewerActivity();
                            }
                            // Registered on both paths. VideoOpenAfterAd's onAdClosed() opens the player.
                            AppHelper.interstitialAd.setAdListener(new VideoOpenAfterAd(this));
                        } catch (Exception ignored) {
                        }
                    }
                    // Cleared whether or not anything showed, so the next tap falls to the counter
                    // branch.
                    AdConfig.admobInterstitialEnabled = false;
                }
            } catch (Exception ignored) {
            }
        } else {
            // Offline: no ad can show, so the viewer opens directly, as on the fifth tap.
            openViewerActivity();
        }
        return false;
    }

    /**
     * Used on the fifth counted tap. Does nothing while the activity is finishing; otherwise it
     * shows the shared ad if loaded, or starts the player now.
     */
    public void showAdThenOpen(Context context) {
        if (!((Activity) context).isFinishing()) {
            try {
                if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                    AppHelper.interstitialAd.show();
                } else {
                    launchViewerActivity();
                }
                // Installed on both paths, and it replaces any listener another adapter set on the
                // shared ad.
                AppHelper.interstitialAd.setAdListener(new VideoLaunchAfterAd(this));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same intent as launchViewerActivity. The key here is lowercase "position", unlike the
     * "Position" key the image adapters send.
     */
    public final void openViewerActivity() {
        Intent intent = new Intent(context, Wup_SavedVideoPlayer.class);
        intent.putExtra("type", type);
        // Throws IndexOutOfBoundsException if position no longer indexes items.
        intent.putExtra("Vplay", items.get(position).path);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public final void launchViewerActivity() {
        Intent intent = new Intent(context, Wup_SavedVideoPlayer.class);
        intent.putExtra("type", type);
        intent.putExtra("Vplay", items.get(position).path);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ImageViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img);
        }
    }
}
