/*
 * Shows saved images in a ViewPager backed by ImagePagerAdapter and keeps position equal to the
 * selected page. The delete button uses this activity as its click listener and opens a YES/NO
 * dialog. scanDeletedFile is the static step that drops the MediaStore row of a file once it has
 * been deleted.
 */
package com.torvavel.whatsappstatussaver.Wup_StatusSaver;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.status.ui.CancelClickListener;
import app.status.ui.DeleteImageClickListener;
import app.status.ui.ImagePagerAdapter;

import com.photovidoestatus.downloaderapp.R;

import java.io.File;

/**
 * Pages through the saved images, starting at the "Position" extra. The delete button asks before
 * deleting the image on the shown page.
 */
public class Wup_SavedImageViewer extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Index of the shown page in SavedImageListFragment.imageItems; DeleteImageClickListener reads it.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wup_saved_image_viewer);

        // getExtras() is null when the starting intent has no extras, so callers must always send
        // some. A missing "Position" key reads as 0, the first page.
        position = getIntent().getExtras().getInt("Position");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImagePagerAdapter(this));
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(this);

        ImageView deleteButton = (ImageView) findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int page) {
        // Keeps the delete target on the visible page. For example, opening at 2 and swiping
        // forward twice sets position to 4.
        position = page;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Only the delete button is registered with this listener, so every click here is a delete
     * request. The dialog only asks; the deletion itself happens in DeleteImageClickListener.
     */
    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Are you sure to delete the Image from your device's local storage?");
        builder.setPositiveButton("YES", new DeleteImageClickListener(this));
        builder.setNegativeButton("NO", new CancelClickListener(this));
        builder.create().show();
    }

    /**
     * Removes the media store row whose path equals the deleted file's absolute path.
     */
    public static void scanDeletedFile(Wup_SavedImageViewer viewer, File file) {
        String[] projection = {MediaStore.Images.Media._ID};
        // The path is bound as a "?" argument and is not pasted into the SQL, so quotes or spaces
        // in file names need no escaping.
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{file.getAbsolutePath()};
        ContentResolver contentResolver = viewer.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        // When no row matches, nothing is deleted. When several rows match, only the first one is
        // removed.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        }
        cursor.close();
    }
}
