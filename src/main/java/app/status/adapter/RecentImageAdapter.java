/*
 * RecyclerView adapter listing recent status images and videos held in a static MediaItem list.
 * Each row loads its file with Glide and shows a play icon for .mp4 files. A tap reaches
 * PhotoClickListener, which sets selectedIndex and then calls openMedia directly or calls
 * showInterstitialAd, whose AdClosedListener calls openMedia once the ad closes. openMedia starts
 * RecentImageVideoplayActivity for images and Wup_VideoPlayer for .mp4 files.
 */
package app.status.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import a.t.AppHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.status.ui.MediaItem;

import com.torvavel.whatsappstatussaver.RecentImageVideoplayActivity;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_VideoPlayer;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

public class RecentImageAdapter extends RecyclerView.Adapter<RecentImageAdapter.MediaViewHolder> {
    /**
     * Must be an Activity, because onBindViewHolder and showInterstitialAd cast it. It is also
     * used for Glide and to start the viewer activities.
     */
    public Context context;
    /**
     * Set by PhotoClickListener before openMedia runs, and openMedia uses it as an index into
     * mediaList.
     */
    public int selectedIndex;
    /**
     * Sent as the type extra to both viewer activities.
     */
    public int typeCode = 72;
    /**
     * Static, so all instances share one list and each constructor call replaces it for every
     * instance. The caller's list is stored, not copied.
     */
    public static ArrayList<MediaItem> mediaList;


    public RecentImageAdapter(Context context, ArrayList<MediaItem> arr) {
        this.context = context;
        mediaList = arr;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArrayList arrayList = new ArrayList();
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_recent_img_video_adapter, parent, false));


    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        String filePath;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        {
            // position indexes the static list, so it must match the list from the latest
            // constructor call.
            MediaItem mediaItem = mediaList.get(position);
            filePath = mediaItem.path;

            Log.e("file path in adapter " + position + "  ", String.valueOf(filePath));
            boolean isVisible = mediaItem.visible;
            Log.e("file image is visiblity or not", String.valueOf(isVisible));

            // A null path skips the Glide load, the icon update and the click listener, leaving
            // the holder's views as they were.
            if (filePath != null) {
                RequestManager requestManager = Glide.with(context);
                File file = new File(filePath);
                RequestBuilder<Drawable> load = requestManager.asDrawable();
                load.load(file);
                load.into(holder.thumbnail);

                // The icon is set in both branches because holders are recycled. Only a name
                // ending in lowercase .mp4 shows it.
                if (new File(filePath).getName().endsWith(".mp4")) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                }

                // Each bind creates a new listener that captures this row's position.
                holder.thumbnail.setOnClickListener(new PhotoClickListener(RecentImageAdapter.this, position));
            }
        }
    }

    /**
     * context must be an Activity. Nothing happens while it is finishing, and any exception,
     * including one from openMedia, is swallowed.
     */
    public void showInterstitialAd(Context context) {
        if (!((Activity) context).isFinishing()) {
            try {
                // With a loaded ad, the ad is shown and the media opens later through
                // AdClosedListener. Otherwise the media opens at once.
                if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                    AppHelper.interstitialAd.show();
                } else openMedia();
                // AppHelper.interstitialAd is shared with RecentStatusAdapter, so this call
                // replaces any listener that adapter set.
                AppHelper.interstitialAd.setAdListener(new AdClosedListener(this));
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView playIcon;

        public MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img);
            playIcon = itemView.findViewById(R.id.videoplay);

        }
    }

    public final void openMedia() {
        // Suffixes are matched case-sensitively. Image suffixes are checked before .mp4, and a
        // path matching none of them starts nothing.
        if (mediaList.get(selectedIndex).path.endsWith(".jpg") ||
                mediaList.get(selectedIndex).path.endsWith(".jpeg") ||
                mediaList.get(selectedIndex).path.endsWith(".png") ||
                mediaList.get(selectedIndex).path.endsWith(".gif")) {

            Log.e("img", String.valueOf(mediaList.get(selectedIndex).path));
            Intent intent = new Intent(context, RecentImageVideoplayActivity.class);
            intent.putExtra("type", typeCode);
            // Only the image viewer receives Position. Both viewers get the file path in Vplay.
            intent.putExtra("Position", selectedIndex);
            intent.putExtra("Vplay", mediaList.get(selectedIndex).path);
            context.startActivity(intent);
            new StringBuilder().append(mediaList.get(selectedIndex).path);

        } else if (mediaList.get(this.selectedIndex).path.endsWith(".mp4")) {

            Log.e("mp4", String.valueOf(mediaList.get(selectedIndex).path));

            Intent intent = new Intent(context, Wup_VideoPlayer.class);
            intent.putExtra("type", typeCode);
            intent.putExtra("Vplay", mediaList.get(selectedIndex).path);

            context.startActivity(intent);
        }
    }


}
