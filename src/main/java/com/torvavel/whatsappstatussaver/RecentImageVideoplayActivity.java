/*
 * Shows one status image passed in the "Vplay" intent extra, loaded with Glide, and offers a save
 * button. The save path runs through saveStatus into copyFile, which streams the file into a
 * target folder, creating that folder if needed, and turns any failure into an
 * IllegalStateException.
 */
package com.torvavel.whatsappstatussaver;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import app.ui.RecentVideoSaveListener;

import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecentImageVideoplayActivity extends AppCompatActivity {

    public ImageView img;
    public String imgpath, fileName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_image_videoplay);
        File f1, dir;
        String root;
        try {
            root = String.valueOf(Environment.getExternalStorageDirectory());
            f1 = new File(root + "/Whatsapp/Media/.Statuses/");

            root = String.valueOf(Environment.getExternalStorageDirectory());
            dir = new File(root + "/Status Saver/StatusImages/");

        } catch (Exception e) {
        }

        img = (ImageView) findViewById(R.id.imgview);

        imgpath = getIntent().getStringExtra("Vplay");
        // The name is the text after the last "/": "/a/b/x.jpg" gives "x.jpg"; a value with no "/"
        // gives lastIndexOf -1, so substring(0) keeps the whole string.
        fileName = getIntent().getExtras().getString("Vplay").substring(getIntent().getExtras().getString("Vplay").lastIndexOf("/") + 1);
        Log.e("img1", imgpath + "");
        // Glide loads asynchronously and ties the request to this activity's lifecycle, so the
        // request is cleared when the activity is destroyed.
        Glide.with(this).load(imgpath).into(img);

        ImageView img_download = (ImageView) findViewById(R.id.img_download);
        img_download.setOnClickListener(new RecentVideoSaveListener(this));
    }

    /**
     * Static entry point for code outside the class; root is the source folder and path is the
     * destination folder.
     */
    public static void saveStatus(RecentImageVideoplayActivity activity, String root, String fileName, String path) {
        activity.copyFile(root, fileName, path);
    }

    /**
     * root and path are joined directly to fileName, so both must end with a separator: "/s/" +
     * "x.jpg" gives "/s/x.jpg". A failed copy throws, so the caller can tell the user.
     */
    public final void copyFile(String root, String fileName, String path) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            File dst = new File(path);
            if (!dst.exists()) {
                // mkdirs also creates missing parents; its result is not checked, so a failure
                // shows up as a FileNotFoundException when the output stream is opened.
                dst.mkdirs();
            }
            in = new FileInputStream(root + fileName);
            out = new FileOutputStream(path + fileName);
            // Copies in 1024-byte chunks; read returns -1 at end of file and may return fewer
            // bytes than the buffer holds, so only the bytes read are written. A 2500-byte file
            // takes writes of 1024, 1024 and 452.
            byte[] buf = new byte[1024];
            while (true) {
                int read = in.read(buf);
                if (read == -1) {
                    break;
                }
                out.write(buf, 0, read);
            }
            in.close();
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            Log.e("tag", String.valueOf(e.getMessage()));
            // A missing source or an output file that cannot be opened lands here before any bytes
            // are written, so there is no partial copy to delete.
            throw new IllegalStateException(e);
        } catch (Exception e2) {
            Log.e("tag", String.valueOf(e2.getMessage()));
            // A partly written copy is removed.
            if (out != null) {
                new File(path + fileName).delete();
            }
            throw new IllegalStateException(e2);
        } finally {
            // Closed on every path, so a failed copy keeps no file open.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e3) {
            }
        }
    }

}
