/*
 * RecyclerView adapter for recent statuses that shows at most the first 10 entries of a static
 * MediaItem list. Each row is loaded with Glide and .mp4 files get a play icon. Taps go through
 * StatusClickListener, which sets selectedIndex and then either opens the item or tries the shared
 * interstitial, whose StatusAdClosedListener opens the item once the ad closes. openMedia picks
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

public class RecentStatusAdapter extends RecyclerView.Adapter<RecentStatusAdapter.StatusViewHolder> {
    /**
     * Must be an Activity, because onBindViewHolder and showInterstitialAd cast it.
     */
    public Context context;
    public int selectedIndex;
    public int typeCode = 72;
    /**
     * Static like RecentImageAdapter's list but a separate field. Each constructor call replaces
     * it for all instances, and the caller's list is stored, not copied.
     */
    public static ArrayList<MediaItem> mediaList;
    /**
     * Overwritten on every bind, so it holds the path of the most recently bound row, not the
     * tapped one.
     */
    public String currentPath;

    public RecentStatusAdapter(Context context, ArrayList<MediaItem> arr) {
        this.context = context;
        mediaList = arr;

    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ArrayList arrayList = new ArrayList();
        return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_status_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {


        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // Any exception during binding, such as an out-of-range position, is swallowed and leaves
        // the row's views unchanged.
        try {
            {
                currentPath = mediaList.get(position).path;
            }
            Log.e("file path in adapter " + position + "  ", String.valueOf(currentPath));

            if (currentPath != null) {
                RequestManager requestManager = Glide.with(context);
                File file = new File(currentPath);
                RequestBuilder<Drawable> load = requestManager.asDrawable();
                load.load(file);
                load.into(holder.thumbnail);

                // The icon is set in both branches because holders are recycled. Only a name
                // ending in lowercase .mp4 shows it.
                if (new File(currentPath).getName().endsWith(".mp4")) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                }
                holder.thumbnail.setOnClickListener(new StatusClickListener(RecentStatusAdapter.this, position));
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * context must be an Activity. Nothing happens while it is finishing; exceptions, including
     * from openMedia, are swallowed.
     */
    public void showInterstitialAd(Context context) {
        if (!((Activity) context).isFinishing()) {
            try {
                // A loaded ad is shown and StatusAdClosedListener opens the media when it closes.
                // Without a loaded ad, the media opens immediately.
                if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                    AppHelper.interstitialAd.show();
                } else openMedia();
                AppHelper.interstitialAd.setAdListener(new StatusAdClosedListener(this));
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public int getItemCount() {

        // Caps the row count at 10. For example, a list of 3 gives 3 and a list of 25 gives 10, so
        // positions 10 and above are never bound.
        if (mediaList.size() < 10) {
            return mediaList.size();

        } else return 10;

    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView playIcon;

        public StatusViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img);
            playIcon = itemView.findViewById(R.id.videoplay);

        }
    }

    public final void openMedia() {
        Intent i;
        // Extensions are matched case-sensitively, with images checked first. A path that is
        // neither an image nor .mp4 returns before any Intent is built.
        if (mediaList.get(selectedIndex).path.endsWith(".jpg") ||
                mediaList.get(selectedIndex).path.endsWith(".jpeg") ||
                mediaList.get(selectedIndex).path.endsWith(".png") ||
                mediaList.get(selectedIndex).path.endsWith(".gif")) {

            Log.e("img", String.valueOf(mediaList.get(this.selectedIndex).name));
            i = new Intent(this.context, RecentImageVideoplayActivity.class);
            i.putExtra("type", this.typeCode);
            // Position is added only for the image viewer.
            i.putExtra("Position", this.selectedIndex);
        } else if (mediaList.get(this.selectedIndex).path.endsWith(".mp4")) {

            Log.e("mp4", String.valueOf(mediaList.get(this.selectedIndex).name));

            i = new Intent(this.context, Wup_VideoPlayer.class);
            i.putExtra("type", this.typeCode);
        } else return;
        // Both branches continue to here, so each viewer receives the file path in Vplay.
        i.putExtra("Vplay", mediaList.get(this.selectedIndex).path);
        this.context.startActivity(i);
    }

}
