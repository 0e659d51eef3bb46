package app.status.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

// Pager adapter that shows the status images
public final class ImagePagerAdapter2 extends a.w.a.a_2 {

    public ArrayList<MediaItem> images;

    public Context context;
    public LayoutInflater inflater;

    /**
     * The static list is read once here; a later loadImages assigns a new list that this adapter
     * never sees.
     */
    public ImagePagerAdapter2(Context context) {
        ArrayList<MediaItem> statusImages = ImageListFragment.statusImages;
        this.images = statusImages;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }


    @Override
    public int a() {
        return this.images.size();
    }

    /**
     * Each page is the inflated layout root, so wup_pager_item's root must be a LinearLayout or
     * this cast and removeView's cast throw.
     */
    @Override
    public boolean a(View view, Object obj) {
        return view == ((LinearLayout) obj);
    }

    @Override
    public final Object a(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added below, so each page is attached exactly once.
        View view = this.inflater.inflate(R.layout.wup_pager_item, container, false);
        ImageView imgDisplay = (ImageView) view.findViewById(R.id.getimageview);
        b.c.a.n requestManager = b.c.a.b_2.c(this.context);
        File file = new File(this.images.get(position).path);
        b.c.a.l requestBuilder = requestManager.c();
        requestBuilder.F = file;
        requestBuilder.L = true;
        requestBuilder.a(imgDisplay);
        container.addView(view);
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }


}
