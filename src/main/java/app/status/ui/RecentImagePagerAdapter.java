/*
 * Gives the pager one page per image in the list that ImageListFragment.statusImages held at
 * construction. Each page inflates wup_pager_item, and Glide loads the file into its ImageView.
 */
package app.status.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

// Pager adapter that shows the status images
public final class RecentImagePagerAdapter extends PagerAdapter {

    public ArrayList<MediaItem> images;

    public Context context;
    public LayoutInflater inflater;

    public RecentImagePagerAdapter(Context context) {
        // Holds that list object itself; a later load assigns a new list to the static field, so
        // this adapter keeps showing the old one. If the field is null here, getCount throws.
        ArrayList<MediaItem> statusImages = ImageListFragment.statusImages;
        this.images = statusImages;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The root of wup_pager_item must be a LinearLayout, or this cast and the one in
        // destroyItem throw ClassCastException.
        return view == ((LinearLayout) obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.wup_pager_item, container, false);
        ImageView imgDisplay = (ImageView) view.findViewById(R.id.getimageview);
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
        File file = new File(this.images.get(position).path);
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = requestManager.asDrawable();
        requestBuilder.load(file);
        requestBuilder.into(imgDisplay);
        // The page is added to the container here, and destroyItem removes the same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }


}
