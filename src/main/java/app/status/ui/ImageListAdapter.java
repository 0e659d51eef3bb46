/*
 * Binds image files into a grid and opens Wup_ImageViewer for a tapped row. Each bound row gets an
 * ImageListClickListener, which stores the row in position and then opens the viewer directly or
 * through showAdThenOpen. In the ad case, ImageListOpenAfterAd opens the viewer once the ad
 * closes. position must hold a valid index before openViewerActivity runs.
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
import com.bumptech.glide.Glide;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_ImageViewer;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Image grid that opens Wup_ImageViewer. Ads come only from the shared AppHelper.interstitialAd.
 */
public final class ImageListAdapter extends RecyclerView.Adapter {
    /**
     * Static, so all instances share the list most recently passed to a constructor.
     */
    public static ArrayList<MediaItem> items;
    public Context context;
    public int position;
    public int type;

    public ImageListAdapter(Context mcontext, ArrayList<MediaItem> objects) {
        context = mcontext;
        items = objects;
        // A fixed value, sent as the "type" extra with every open.
        type = 72;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        new ArrayList<String>();
        return new ImageListViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.wup_row_imageviewer, viewGroup, false));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final ImageListViewHolder holder2 = (ImageListViewHolder) holder;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        MediaItem item = items.get(i);
        final String file_path = item.path;
        Log.e("file path in adapter " + i + "  ", String.valueOf(file_path));
        Log.e("file image is visiblity or not", String.valueOf(item.visible));

        // A null path leaves the row without an image or a click listener.
        if (file_path != null) {
            Glide.with(context).load(new File(file_path)).into(holder2.thumbnail);
            // Each bind makes a new listener that holds i.
            holder2.thumbnail.setOnClickListener(new ImageListClickListener(this, i));
        }
    }

    /**
     * Does nothing while the activity is finishing. Otherwise the shared ad shows if it is loaded,
     * or else the viewer opens now, and the listener is set either way.
     */
    public void showAdThenOpen(Context context) {
        if (!((Activity) context).isFinishing()) {
            try {
                if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                    AppHelper.interstitialAd.show();
                } else {
                    openViewerActivity();
                }
                // Replaces whatever listener was on the shared ad, including one set by another
                // adapter.
                AppHelper.interstitialAd.setAdListener(new ImageListOpenAfterAd(this));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reads items.get(position), so position must index the current list.
     */
    public final void openViewerActivity() {
        Intent intent = new Intent(context, Wup_ImageViewer.class);
        intent.putExtra("type", type);
        intent.putExtra("Position", position);
        intent.putExtra("Vplay", items.get(position).path);
        context.startActivity(intent);
        new StringBuilder().append(items.get(position).path);
    }

    public class ImageListViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ImageListViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img);
        }
    }
}
