/*
 * RecyclerView adapter that shows one thumbnail per video in its list and starts Wup_VideoPlayer
 * for a chosen item. Binding loads the file with Glide and attaches a VideoListClickListener
 * carrying the adapter and row index. showInterstitialAd either plays at once or shows the shared
 * AppHelper interstitial first. startVideoPlayer reads position and playerType, so both must be
 * set before it runs.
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

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_VideoPlayer;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

// Video list adapter
public final class RecentVideoAdapter extends RecyclerView.Adapter<RecentVideoAdapter.VideoViewHolder> {


    /**
     * Cast to Activity in onBindViewHolder and showInterstitialAd, so it must be an Activity.
     */
    public Context context;
    public ArrayList<MediaItem> items;
    /**
     * Index into items of the video to play; startVideoPlayer throws IndexOutOfBoundsException if
     * it is out of range.
     */
    public int position;
    /**
     * Sent as the "type" extra; 0 unless assigned.
     */
    public int playerType;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public VideoViewHolder(View v) {
            super(v);
            this.thumbnail = (ImageView) v.findViewById(R.id.img);
        }
    }

    public RecentVideoAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        new ArrayList<>();
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wup_row_video_recycler, viewGroup, false));
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, final int i) {
        String path = this.items.get(i).path;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        Log.e(new StringBuilder().append("file path in adapter ").append(i).append("  ").toString(), String.valueOf(path));
        Log.e(new StringBuilder().append("file image is visiblity or not").toString(), String.valueOf(this.items.get(i).visible));
        // A null path leaves the holder as it is, so a recycled holder keeps its previous image
        // and click listener.
        if (path != null) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
            File file = new File(path);
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = requestManager.asDrawable();
            requestBuilder.load(file);
            requestBuilder.into(videoViewHolder.thumbnail);
            // The listener gets the bind-time index i, not the holder's later position.
            videoViewHolder.thumbnail.setOnClickListener(new VideoListClickListener(this, i));
            Log.e("position of recycler view", String.valueOf(i));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void startVideoPlayer() {
        Intent intent = new Intent(this.context, Wup_VideoPlayer.class);
        // "Vplay" carries the file path of the item at position.
        intent.putExtra("type", this.playerType);
        intent.putExtra("Vplay", this.items.get(this.position).path);
        this.context.startActivity(intent);
    }

    public void showInterstitialAd(Context context) {
        if (!((Activity) context).isFinishing()) {
            try {
                // With no interstitial, or one not yet loaded, the player starts at once;
                // otherwise only the ad is shown here.
                if (AppHelper.interstitialAd == null || !AppHelper.interstitialAd.isLoaded()) {
                    startVideoPlayer();
                } else {
                    AppHelper.interstitialAd.show();
                }
                // This line runs after show() or startVideoPlayer; if interstitialAd is null it
                // throws, and the empty catch absorbs it after the player has already started.
                AppHelper.interstitialAd.setAdListener(new VideoListOpenAfterAd(this));
            } catch (Exception e) {
            }
        }
    }

}
