/*
 * Binds a grid of image files and opens Wup_SavedImageViewer for a tapped one, sometimes after an
 * interstitial. Binding gives each row an ImageClickListener, which stores the row in position and
 * then calls showAdThenOpen, showInterstitialAd or launchViewerActivity. When an ad is shown, the
 * viewer opens from ImageAdDismissListener, ImageOpenAfterAd or ImageLaunchAfterAd as the ad
 * closes. position must be set before any open call, since the intent reads items.get(position).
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
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedImageViewer;
import com.facebook.ads.InterstitialAd;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter {
    /**
     * Static, so every ImageAdapter shares one list, and each constructor call replaces it for all
     * of them.
     */
    public static ArrayList<MediaItem> items;
    public Context context;
    /**
     * Row last tapped. ImageClickListener writes it, and both viewer launchers read it, including
     * later from ad callbacks.
     */
    public int position;
    /**
     * Not assigned in this class, so it is sent as 0 unless another class sets it.
     */
    public int type;
    public InterstitialAd interstitialAd;

    public ImageAdapter(Context mcontext, ArrayList<MediaItem> objects, InterstitialAd mInterstitialAd) {
        context = mcontext;
        items = objects;
        interstitialAd = mInterstitialAd;
        // With a null ad no dismiss listener is set, and showInterstitialAd can then only try the
        // shared AppHelper ad.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(new ImageAdDismissListener(this));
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
                .inflate(R.layout.wup_row_imageviewer, viewGroup, false);
        return new ImageViewHolder(view1);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final ImageViewHolder holder2 = (ImageViewHolder) holder;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        MediaItem item = items.get(i);
        final String file_path = item.path;
        Log.e("file path in adapter " + i + "  ", String.valueOf(file_path));
        Log.e("file image is visiblity or not", String.valueOf(item.visible));

        // A row with a null path gets no image load and no click listener.
        if (file_path != null) {
            Glide.with(context)
                    .load(new File(file_path))
                    .into(holder2.thumbnail);

            // Each bind makes a new listener that holds i, the index this holder shows now.
            holder2.thumbnail.setOnClickListener(new ImageClickListener(this, i));
        }
    }

    /**
     * Returns true only when the adapter's own ad is shown, and ImageClickListener does not read
     * the result. When online, the own ad is used if it is loaded. Otherwise the shared AppHelper
     * ad is tried, but only while facebookInterstitialEnabled is set. If neither applies, nothing
     * opens.
     */
    public boolean showInterstitialAd(Context context) {
        if (AppHelper.isNetworkConnected(context)) {
            try {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // An invalidated ad is not shown: the viewer opens at once and this returns false.
                    if (interstitialAd.isAdInvalidated()) {
                        openViewerActivity();
                        return false;
                    }
                    interstitialAd.show();
                    return true;
                }else if(AdConfig.facebookInterstitialEnabled){
                    if (!((Activity) this.context).isFinishing()) {
                        try {
                            if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                                AppHelper.interstitialAd.show();
                            } else {
                                openViewerActivity();
                            }
                            // Registered on both paths. ImageOpenAfterAd's onAdClosed() opens the viewer.
                            AppHelper.interstitialAd.setAdListener(new ImageOpenAfterAd(this));
                        } catch (Exception ignored) {
                        }
                    }
                    // Cleared even when the activity is finishing, so this branch runs once until
                    // the flag is set again.
                    AdConfig.facebookInterstitialEnabled = false;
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
     * Used on the fifth counted tap. The shared ad shows if it is loaded; otherwise the viewer
     * launches at once. Nothing happens while the activity is finishing.
     */
    public void showAdThenOpen(Context context) {
        if (!((Activity) context).isFinishing()) {
            try {
                if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                    AppHelper.interstitialAd.show();
                } else {
                    launchViewerActivity();
                }
                // Set on both paths, and it replaces any listener another adapter left on the
                // shared ad.
                AppHelper.interstitialAd.setAdListener(new ImageLaunchAfterAd(this));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same target and extras as launchViewerActivity: the viewer gets type, Position, and the file
     * path as Vplay.
     */
    public final void openViewerActivity() {
        Intent intent = new Intent(context, Wup_SavedImageViewer.class);
        intent.putExtra("type", type);
        intent.putExtra("Position", position);
        // Throws IndexOutOfBoundsException if items shrank below position after the tap.
        intent.putExtra("Vplay", items.get(position).path);
        context.startActivity(intent);
        new StringBuilder().append(items.get(position).path);
    }

    public final void launchViewerActivity() {
        Intent intent = new Intent(context, Wup_SavedImageViewer.class);
        intent.putExtra("type", type);
        intent.putExtra("Position", position);
        intent.putExtra("Vplay", items.get(position).path);
        context.startActivity(intent);
        new StringBuilder().append(items.get(position).path);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ImageViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img);
        }
    }
}
