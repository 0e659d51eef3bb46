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

// Lists the videos saved into the Status Saver folder, newest first
public final class VideoListFragment2 extends Fragment {

    public ArrayList<MediaItem> videoItems;

    public RelativeLayout noDataLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public VideoAdapter adapter;
    public InterstitialAd interstitialAd;
    public File savedDir;
    public View rootView;

    public VideoListFragment2() {
        super();
        savedDir = new File(Environment.getExternalStorageDirectory() + "/Status Saver/StatusVideos/");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            loadVideos();
        } catch (Exception e) {
        }
    }

    public final void loadVideos() {
        videoItems = new ArrayList<>();
        File[] files = savedDir.listFiles();
        if (files != null) {
            List<File> filesList = new ArrayList<>(Arrays.asList(files));
            Collections.sort(filesList, new SavedFileDateComparator(this));
            for (File file : filesList) {
                if (file.getAbsolutePath().contains(".mp4")) {
                    MediaItem s = new MediaItem();
                    s.path = file.getAbsolutePath();
                    s.name = file.getName();
                    s.visible = Boolean.FALSE;
                    videoItems.add(s);
                }
            }
        }

        recyclerView = (RecyclerView) rootView.findViewById(R.id.video_list);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        staggeredGridLayoutManager.setGapStrategy(0);
        recyclerView.setHasFixedSize(true);
        adapter = new VideoAdapter(getActivity(), videoItems, interstitialAd);
        recyclerView.setAdapter(adapter);
        if (videoItems.size() > 0) {
            noDataLayout.setVisibility(View.INVISIBLE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            emptyText.setText("No saved videos yet. Save a status video to see it here.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wup_video_display, container, false);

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

        loadVideos();
        return rootView;
    }
}
