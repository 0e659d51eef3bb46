/*
 * Shows the images in SavedImageListFragment.imageItems as swipeable pages, one inflated view per
 * page. instantiateItem builds and adds each page and returns that view as its key.
 * isViewFromObject compares the key by identity, and destroyItem removes it.
 */
package app.status.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

public final class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Reads the static list once, at construction. A later reassignment of imageItems is not seen,
     * but changes to the same list are.
     */
    public ArrayList<MediaItem> items = SavedImageListFragment.imageItems;

    public ImagePagerAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View itemView = this.inflater.inflate(R.layout.wup_pager_item, container,
                false);

        ImageView imageView = (ImageView) itemView
                .findViewById(R.id.getimageview);
        // A null path makes new File(String) throw NullPointerException.
        String mthumb = this.items.get(position).path;

        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context)
                .load(new File(mthumb))
                .into(imageView);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs wup_pager_item's root to be a LinearLayout; any other root throws
        // ClassCastException here and in isViewFromObject.
        container.removeView((LinearLayout) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

}
