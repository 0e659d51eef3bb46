/*
 * Builds a grid of the files found in the device's status media folder under external storage.
 * loadRecentStatuses resolves that folder, sorts its entries with LastModifiedComparator, wraps
 * each one in a MediaItem in the static recentStatuses list, then binds the list to
 * RecentImageAdapter in a three-column grid and sets the empty-state panel. It runs from onCreate
 * and again from every onResume, so on first start the scan runs twice and the list is rebuilt
 * from disk each time the screen returns to the foreground.
 */
package com.torvavel.whatsappstatussaver;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AllRecentCloseListener;
import app.ui.LastModifiedComparator;
import app.ui.OpenSavedStoriesListener;
import app.status.adapter.RecentImageAdapter;
import app.status.ui.MediaItem;

import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllRecent_img_video_Activity extends AppCompatActivity  {
    public RecentImageAdapter statusAdapter;
    public ImageView backButton;
    public ImageView downloadButton;

    public RecyclerView recyclerView;
    public RelativeLayout nodata;
    public TextView t1;
    /**
     * Static, so it outlives any one activity instance and is reassigned a fresh list on each
     * scan.
     */
    public static ArrayList<MediaItem> recentStatuses;
    public File f1;
    public File[] files;
    public File dir;
    public String absolutePath;
    public String fileName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_recent_img_video_);
        backButton = (ImageView) findViewById(R.id.back);
        downloadButton = (ImageView) findViewById(R.id.download);
        backButton.setOnClickListener(new AllRecentCloseListener(this));
        downloadButton.setOnClickListener(new OpenSavedStoriesListener(this));

        loadRecentStatuses();
    }

    /**
     * Failures in path resolution or in the scan are swallowed, so the view binding below still
     * runs with whatever recentStatuses holds at that point.
     */
    public final void loadRecentStatuses() {
        try {
            String root = String.valueOf(Environment.getExternalStorageDirectory());


            f1 = new File(root + "/Whatsapp/Media/.Statuses/");

        } catch (Exception e) {
        }


        try {
            // The folder is assigned only when external storage is mounted; otherwise a toast is
            // shown and dir keeps whatever value it had before.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                try {
                    this.dir = new File(f1 + File.separator);
                } catch (Exception e2) {
                }
            } else {
                Toast.makeText(this, "Error! SDCARD NOT Found!",
                        Toast.LENGTH_LONG).show();
            }

            // A new list each time this line is reached, so entries from an earlier scan are
            // dropped rather than appended to.
            recentStatuses = new ArrayList<>();

            if (this.dir.isDirectory()) {
                if (this.dir.listFiles() != null) {
                    this.files = this.dir.listFiles();
                    new StringBuilder().append(files.length);

                    if (files != null) {
                        int i = 0;
                        // Each pass copies and re-sorts the whole listing, then takes entry i of
                        // the sorted array; the loop ends when i reaches the array length, so for
                        // 3 files it adds items 0, 1 and 2 in comparator order.
                        while (true) {
                            List<File> filesList = new ArrayList<File>(files.length);
                            for (File file : files) {
                                filesList.add(file);
                            }
                            Collections.sort(filesList, new LastModifiedComparator(this));

                            File[] mFiles = (File[]) filesList.toArray(new File[files.length]);

                            if (i >= mFiles.length) {
                                break;
                            }
                            this.absolutePath = mFiles[i].getAbsolutePath();
                            this.fileName = mFiles[i].getName();
                            MediaItem mediaItem = new MediaItem();
                            mediaItem.path = absolutePath;
                            mediaItem.name = fileName;
                            mediaItem.visible = Boolean.FALSE;

                            recentStatuses.add(mediaItem);
                            Log.e("tag1",recentStatuses+"");
                            i++;
                        }

                    }
                }
            }
        } catch (Exception e5) {
        }

        this.recyclerView = ((RecyclerView) findViewById(R.id.AllRecent));
        nodata = (RelativeLayout) findViewById(R.id.nodata);
        t1 = (TextView) findViewById(R.id.text);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
        t1.setTypeface(tf);

        // Fixed size lets the RecyclerView skip re-measuring itself when its contents change; with
        // 3 columns, 7 items fill three rows of 3, 3 and 1.
        this.recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(),3);

        this.recyclerView.setLayoutManager(gridLayoutManager);

        // recentStatuses is null here only when no scan has ever reached the list assignment; in
        // that case the hint text is set but the panel's visibility is left unchanged.
        if (recentStatuses != null) {

            try {
                statusAdapter = new RecentImageAdapter( this ,recentStatuses);
                this.recyclerView.setAdapter(statusAdapter);

                // The empty-state panel is hidden only when the adapter's static mediaList has
                // entries. Otherwise it shows with the hint text.
                if (RecentImageAdapter.mediaList.size() > 0) {
                    nodata.setVisibility(View.INVISIBLE);
                } else {
                    nodata.setVisibility(View.VISIBLE);

                    t1.setText("First you need to see WhatsApp Status images.You have not seen Images yet.");
                }

            } catch (Exception e) {
            }

        } else {

            t1.setText("First you need to see WhatsApp Status images.You have not seen Images yet.");
        }
    }

    @Override
    public void onResume() {
        loadRecentStatuses();
        super.onResume();
    }

}
