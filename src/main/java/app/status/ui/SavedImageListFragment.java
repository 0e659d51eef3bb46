package app.status.ui;

import a.t.AppHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.config.AdConfig;

import com.facebook.ads.InterstitialAd;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

// Lists the images saved into the Status Saver folder, newest first
public final class SavedImageListFragment extends Fragment {

    /**
     * Static so the saved-image pager can read it; the same list object is handed to ImageAdapter,
     * whose items DeleteImageClickListener edits.
     */
    public static ArrayList<MediaItem> imageItems;

    public InterstitialAd interstitialAd;
    public View rootView;

    @Override
    public void onResume() {
        super.onResume();
        try {
            loadImages();
        } catch (Exception e) {
        }
    }

    public final void loadImages() {
        imageItems = listSaved(this, "/Status Saver/StatusImages/", ".jpg", ".jpeg", ".png", ".gif");
        showGrid(rootView, R.id.imgGridRecyclerView, new ImageAdapter(getActivity(), imageItems, interstitialAd),
                "No saved images yet. Save a status image to see it here.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wup_image_display, container, false);
        interstitialAd = createInterstitialAd(this);
        loadImages();
        return rootView;
    }

    /**
     * The files of the saved folder whose names end with one of the suffixes, newest first.
     * SavedVideoListFragment lists its folder through it too.
     */
    static ArrayList<MediaItem> listSaved(Fragment fragment, String folder, String... suffixes) {
        ArrayList<MediaItem> items = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory() + folder).listFiles();
        if (files != null) {
            Arrays.sort(files, new SavedFileDateComparator(fragment));
            for (File file : files) {
                for (String suffix : suffixes) {
                    if (file.getName().endsWith(suffix)) {
                        MediaItem s = new MediaItem();
                        s.path = file.getAbsolutePath();
                        s.name = file.getName();
                        s.visible = Boolean.FALSE;
                        items.add(s);
                        break;
                    }
                }
            }
        }
        return items;
    }

    /**
     * Shows the adapter in a two-column grid, or the empty text when it has no rows.
     */
    static void showGrid(View root, int listId, RecyclerView.Adapter adapter, String empty) {
        RecyclerView recyclerView = (RecyclerView) root.findViewById(listId);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        staggeredGridLayoutManager.setGapStrategy(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        TextView emptyText = (TextView) root.findViewById(R.id.text);
        emptyText.setTypeface(Typeface.createFromAsset(root.getContext().getAssets(), "fonts/ARIAL.TTF"));
        if (adapter.getItemCount() > 0) {
            root.findViewById(R.id.nodata).setVisibility(View.INVISIBLE);
        } else {
            root.findViewById(R.id.nodata).setVisibility(View.VISIBLE);
            emptyText.setText(empty);
        }
    }

    /**
     * The Facebook interstitial the saved-list adapters take; null while ads are not allowed.
     */
    static InterstitialAd createInterstitialAd(Fragment fragment) {
        if (AppHelper.isNetworkConnected(fragment.getActivity())) {
            try {
                InterstitialAd interstitialAd = new InterstitialAd(fragment.getActivity(), AdConfig.facebookInterstitialPlacementId);
                interstitialAd.loadAd();
                return interstitialAd;
            } catch (Exception e) {
            }
        }
        return null;
    }
}
