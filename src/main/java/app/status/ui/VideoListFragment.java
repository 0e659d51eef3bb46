/*
 * Scans the WhatsApp status folder on external storage for MP4 files and shows them through a
 * RecentVideoAdapter in a two-column staggered grid, or shows an empty-state message. onCreateView
 * finds the views and calls loadVideos; onResume calls it again, so the first display loads twice.
 * Unlike ImageListFragment, the list is an instance field, and items get only a path, not a name.
 */
package app.status.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

// Lists the videos found in the WhatsApp status folder
public final class VideoListFragment extends Fragment {

    public RecentVideoAdapter adapter;
    public RelativeLayout noDataLayout;
    public RecyclerView recyclerView;

    // Status Dir path 
    public File statusDir;


    public File folder;

    public File[] files;
    public View rootView;

    public TextView emptyText;

    /**
     * Replaced by a new list on every load; the adapter built in that load holds the same object.
     */
    public ArrayList<MediaItem> videoItems;

    public VideoListFragment() {
        super();

        try {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // On failure statusDir stays null, and statusDir + File.separator later gives the
            // relative path "null", which is not a directory, so no videos are listed.
            statusDir = new File(absolutePath + "/Whatsapp/Media/.Statuses/");
        } catch (Exception e) {
        }
        
    }

    
    /**
     * Reloads on resume, building a new list and adapter each time; loading exceptions are
     * absorbed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            loadVideos();
        } catch (Exception e) {
        }
    }

    public final void loadVideos() {
        int i;
        String sdPath;

        try {


            // Matches Environment.MEDIA_MOUNTED. Otherwise a toast shows and folder keeps its
            // value from the last load, or stays null on the first; then isDirectory throws and
            // the outer catch leaves the list empty.
            if (Environment.getExternalStorageState().equals("mounted")) {
                try {
                    // File drops the trailing separator, so folder names the same directory as
                    // statusDir.
                    this.folder = new File(statusDir + File.separator);


                } catch (Exception e) {


                }
            } else {
                Toast.makeText(getActivity(), "Error! SDCARD NOT Found!", Toast.LENGTH_LONG).show();
            }

            this.videoItems = new ArrayList<>();
            if (this.folder.isDirectory() && this.folder.listFiles() != null) {
                this.files = this.folder.listFiles();
                StringBuilder toastMsg = new StringBuilder();
                toastMsg.append(this.files.length);

                if (this.files != null) {
                    // Files are taken in listing order, which File.listFiles does not guarantee;
                    // nothing sorts them here.
                    for (i = 0; i < this.files.length; i++) {
                        sdPath = this.files[i].getAbsolutePath();
                        String sdName = this.files[i].getName();

                        // Names ending in .mp4 in any case match, e.g. clip.MP4, while clip.mp4.tmp
                        // does not.
                        if (sdName.toLowerCase().endsWith(".mp4")) {
                            MediaItem v = new MediaItem();
                            v.path = sdPath;
                            v.visible = Boolean.FALSE;
                            this.videoItems.add(v);
                        }
                    }
                }
            }
        } catch (Exception e2) {
        }
        // Runs even when scanning failed, so the view follows videoItems; it depends on rootView,
        // noDataLayout and emptyText from onCreateView, and any failure is swallowed.
        try {

            Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/"+"ARIAL.TTF");

            this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.video_list);
            // Two spans with orientation 1 (VERTICAL), and gap strategy 0 (GAP_HANDLING_NONE).
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
            this.recyclerView.setLayoutManager(staggeredGridLayoutManager);
            staggeredGridLayoutManager.setGapStrategy(0);
            this.recyclerView.setHasFixedSize(true);


            this.recyclerView.setHasFixedSize(true);
            // RecentVideoAdapter casts its context to Activity when binding, so getActivity() must return
            // one.
            this.adapter = new RecentVideoAdapter(getActivity(), this.videoItems);
            this.recyclerView.setAdapter(this.adapter);

            // The empty layout shows only when no video was found.
            if ( adapter.items.size() > 0) {
                this.noDataLayout.setVisibility(View.INVISIBLE);
            } else {
                this.noDataLayout.setVisibility(View.VISIBLE);
                this.emptyText.setText("First you need to see WhatsApp Status video. You have not seen video yet.");
                this.emptyText.setTypeface(face);
            }
        } catch (Exception e3) {
        }
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be found before loadVideos runs, since it reads rootView, noDataLayout and
        // emptyText.
        this.rootView = inflater.inflate(R.layout.wup_video_display, container, false);

        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.video_list);

        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.nodata);
        emptyText = (TextView) rootView.findViewById(R.id.text);
        // createFromAsset throws if fonts/ARIAL.TTF is missing, and this call sits outside any
        // catch.
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/"+"ARIAL.TTF");
        emptyText.setTypeface(face);


        loadVideos();
        return this.rootView;
    }
}
