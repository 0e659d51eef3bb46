/*
 * Scans the WhatsApp status folder on external storage and shows its picture files in a two-column
 * staggered grid, or shows an empty-state message. onCreateView finds the views that loadImages
 * writes to, then calls it; onResume calls it again, so the first display loads twice. Each load
 * replaces the static statusImages list, which RecentImagePagerAdapter reads directly, and wraps
 * it in a fresh ImageListAdapter.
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

// Lists the images found in the WhatsApp status folder
public final class ImageListFragment extends Fragment {

    /**
     * Static, so every instance and any reader of ImageListFragment.statusImages share one list;
     * each load assigns a new object rather than clearing the old one.
     */
    public static ArrayList<MediaItem> statusImages;

    public String currentName;
    public String currentPath;

    public RelativeLayout noDataLayout;
    public RecyclerView recyclerView;

    public TextView emptyText;

    public ImageListAdapter adapter;

    // Status Dir path 
    public File statusDir;


    public File folder;

    public File[] files;
    public View rootView;

    public ImageListFragment() {
        super();

        try {
            String storagePath = String.valueOf(Environment.getExternalStorageDirectory());
            // If this throws, statusDir stays null and a later statusDir + File.separator becomes
            // the relative path "null", which is not a directory, so the list comes out empty.
            statusDir = new File(storagePath + "/Whatsapp/Media/.Statuses/");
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
            loadImages();
        } catch (Exception e) {
        }
    }

    public final void loadImages() {
        try {


            // The literal "mounted" is the value of Environment.MEDIA_MOUNTED; any other state
            // shows a toast and leaves folder as it was after the previous load, or null on the
            // first.
            if (Environment.getExternalStorageState().equals("mounted")) {
                try {
                    this.folder = new File(statusDir + File.separator);


                } catch (Exception e) {


                }
            } else {
                Toast.makeText(getActivity(), "Error! SDCARD NOT Found!", Toast.LENGTH_LONG).show();
            }


            // Assigned before the folder is touched, so a failure below, such as a null folder
            // throwing NullPointerException, still leaves an empty list for the view step.
            this.statusImages = new ArrayList<>();
            if (this.folder.isDirectory() && this.folder.listFiles() != null) {
                this.files = this.folder.listFiles();
                StringBuilder toastMsg = new StringBuilder();
                toastMsg.append(this.files.length);
                if (this.files != null) {
                    for (int i = 0; i < this.files.length; i++) {
                        this.currentPath = this.files[i].getAbsolutePath();
                        this.currentName = this.files[i].getName();



                        // Picture formats
                        if (this.currentName.endsWith(".jpg") || this.currentName.endsWith(".jpeg") || this.currentName.endsWith(".png") || this.currentName.endsWith(".gif")) {


                            // The suffix test is case-sensitive: shot.jpg is kept, shot.JPG is
                            // skipped. Items keep listing order, which File.listFiles does not
                            // guarantee.
                            MediaItem s = new MediaItem();
                            s.path = this.currentPath;
                            s.name = this.currentName;
                            s.visible = Boolean.FALSE;
                            this.statusImages.add(s);

                        }
                    }
                }
            }
        } catch (Exception e2) {
        }
        // Runs even when scanning failed, so the grid and empty state follow the latest list;
        // rootView, noDataLayout and emptyText must already be set by onCreateView.
        try {
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.imgGridRecyclerView);
            // Two spans with orientation 1, which is VERTICAL; gap strategy 0 below is
            // GAP_HANDLING_NONE.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
            this.recyclerView.setLayoutManager(staggeredGridLayoutManager);
            staggeredGridLayoutManager.setGapStrategy(0);
            this.recyclerView.setHasFixedSize(true);
            if (this.statusImages != null) {
                this.adapter = new ImageListAdapter(getActivity(), this.statusImages);
                this.recyclerView.setAdapter(this.adapter);
                // A non-empty list hides the empty layout and returns before the
                // message is set; a null or empty list shows the layout with the
                // message.
                if (this.adapter.items.size() > 0) {
                    this.noDataLayout.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            this.noDataLayout.setVisibility(View.VISIBLE);
            this.emptyText.setText("First you need to see WhatsApp Status images.You have not seen Images yet.");



        } catch (Exception e) {
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView, noDataLayout and emptyText must be set before loadImages runs; otherwise its
        // second try fails silently and the grid stays blank.
        this.rootView = inflater.inflate(R.layout.wup_image_display, container, false);

        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.nodata);
        emptyText = (TextView) rootView.findViewById(R.id.text);
        // The font comes from fonts/ARIAL.TTF in the app assets; a missing asset throws here,
        // outside any catch.
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/"+"ARIAL.TTF");
        emptyText.setTypeface(face);

        loadImages();
        return this.rootView;
    }
}
