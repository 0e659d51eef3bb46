package app.status.ui;

import a.t.O;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import java.util.Collections;
import java.util.List;

// Lists the images saved into the Status Saver folder, newest first
public final class ImageListFragment2 extends Fragment {

    /**
     * Static so the saved-image pager can read it; the same list object is handed to ImageAdapter,
     * whose items DeleteImageClickListener edits.
     */
    public static ArrayList<MediaItem> imageItems;

    public RelativeLayout noDataLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ImageAdapter adapter;
    public InterstitialAd interstitialAd;
    public File savedDir;
    public View rootView;

    public ImageListFragment2() {
        super();
        savedDir = new File(Environment.getExternalStorageDirectory() + "/Status Saver/StatusImages/");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            loadImages();
        } catch (Exception e) {
        }
    }

    public final void loadImages() {
        imageItems = new ArrayList<>();
        File[] files = savedDir.listFiles();
        if (files != null) {
            List<File> filesList = new ArrayList<>(Arrays.asList(files));
            Collections.sort(filesList, new SavedFileDateComparator(this));
            for (File file : filesList) {
                String name = file.getName();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")) {
                    MediaItem s = new MediaItem();
                    s.path = file.getAbsolutePath();
                    s.name = name;
                    s.visible = Boolean.FALSE;
                    imageItems.add(s);
                }
            }
        }

        recyclerView = (RecyclerView) rootView.findViewById(R.id.imgGridRecyclerView);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        staggeredGridLayoutManager.setGapStrategy(0);
        recyclerView.setHasFixedSize(true);
        adapter = new ImageAdapter(getActivity(), imageItems, interstitialAd);
        recyclerView.setAdapter(adapter);
        if (imageItems.size() > 0) {
            noDataLayout.setVisibility(View.INVISIBLE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            emptyText.setText("No saved images yet. Save a status image to see it here.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wup_image_display, container, false);

        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.nodata);
        emptyText = (TextView) rootView.findViewById(R.id.text);
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + "ARIAL.TTF");
        emptyText.setTypeface(face);

        if (O.c(getActivity())) {
            try {
                interstitialAd = new InterstitialAd(getActivity(), AdConfig.facebookInterstitialPlacementId);
                interstitialAd.loadAd();
            } catch (Exception e) {
            }
        }

        loadImages();
        return rootView;
    }
}
