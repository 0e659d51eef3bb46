/*
 * Shows the saved .mp4 files from the "/Status Saver/StatusVideos/" folder in a grid through a
 * VideoAdapter, leaving the file listing, the grid setup and the interstitial creation to static
 * helpers of SavedImageListFragment. The grid is built in onCreateView and built again on every
 * resume, so videos saved in the meantime appear.
 */
package app.status.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.ads.InterstitialAd;
import com.photovidoestatus.downloaderapp.R;

// Lists the videos saved into the Status Saver folder, newest first, as SavedImageListFragment does
public final class SavedVideoListFragment extends Fragment {

    public InterstitialAd interstitialAd;
    public View rootView;

    @Override
    public void onResume() {
        super.onResume();
        try {
            loadVideos();
        } catch (Exception e) {
        }
    }

    public final void loadVideos() {
        // Reads rootView, so it relies on onCreateView having run, which the fragment lifecycle
        // ensures before onResume. The last argument is the text passed for an empty folder.
        SavedImageListFragment.showGrid(rootView, R.id.video_list,
                new VideoAdapter(getActivity(), SavedImageListFragment.listSaved(this, "/Status Saver/StatusVideos/", ".mp4"), interstitialAd),
                "No saved videos yet. Save a status video to see it here.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wup_video_display, container, false);
        interstitialAd = SavedImageListFragment.createInterstitialAd(this);
        loadVideos();
        return rootView;
    }
}
