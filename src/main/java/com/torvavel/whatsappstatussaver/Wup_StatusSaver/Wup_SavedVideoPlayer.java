/*
 * Plays one saved video in a VideoView with media controls; the video's path arrives as the
 * "Vplay" string extra. onPause stores the playback position and onResume seeks back to it, so
 * playback picks up where it stopped. The share button wraps the file in a FileProvider content
 * URI and offers it through an ACTION_SEND chooser. The delete button asks for confirmation and
 * hands the answers to listener objects given this activity. The static deleteVideo removes the
 * MediaStore video row whose stored path equals the file's absolute path.
 */
package com.torvavel.whatsappstatussaver.Wup_StatusSaver;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import app.status.ui.CancelDialogListener;
import app.status.ui.DeleteVideoListener;

import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.util.ArrayList;

public class Wup_SavedVideoPlayer extends AppCompatActivity implements View.OnClickListener {

    public String videoName;
    public VideoView videoView;
    /**
     * The position in milliseconds is saved by onPause and restored by onResume. It starts at 0,
     * so the first onResume after onCreate seeks to the start.
     */
    public int playbackPosition;
    /**
     * The list is static, so it outlives this activity and is shared by every instance; onCreate
     * clears it and then adds the current name.
     */
    public static ArrayList<String> playedNames = new ArrayList<>();
    public String videoPath;
    public ImageView shareButton;
    public ImageView deleteButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wup_saved_video_player);

        shareButton = (ImageView) findViewById(R.id.share);
        deleteButton = (ImageView) findViewById(R.id.delete);
        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // videoPath is only set when extras exist, and the share action builds its File from
            // it.
            videoPath = bundle.getString("Vplay");
            int pos = bundle.getInt("position");
        }

        this.videoView = (VideoView) findViewById(R.id.myvideoview);
        final VideoView currentView = this.videoView;
        playedNames.clear();
        // The name is the text after the last '/'. For example, /a/b/clip.mp4 gives clip.mp4, and
        // a path with no '/' gives -1 + 1 = 0, so the whole string is kept.
        videoName = getIntent().getExtras().getString("Vplay").substring((getIntent().getExtras().getString("Vplay").lastIndexOf("/") + 1));
        playedNames.add(videoName);
        // The VideoView reads the file straight from the extra's path.
        currentView.setVideoPath(getIntent().getExtras().getString("Vplay"));
        currentView.requestFocus();
        currentView.start();
        currentView.setMediaController(new MediaController(this));
        int x = getIntent().getExtras().getInt("type");
    }


    @Override
    public void onPause() {
        super.onPause();

        if (videoView != null) {
            videoView.pause();
            // The position is read after pause so that onResume resumes from the stopped frame.
            playbackPosition = videoView.getCurrentPosition();
            Log.e("onPause > ", "pause" + playbackPosition);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume > ", "resume" + playbackPosition);

        if (videoView != null) {
            // This also runs right after onCreate, where it seeks to 0 and calls start again on
            // the video that is already playing.
            videoView.seekTo(playbackPosition);
            videoView.start();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                // Nothing is deleted here; the dialog only shows, and the YES and NO choices are
                // handled by the listeners given this activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Are you sure to delete the Video from your device's local storage?");
                builder.setPositiveButton("YES", new DeleteVideoListener(this));
                builder.setNegativeButton("NO", new CancelDialogListener(this));
                builder.create().show();
                break;
            case R.id.share:
                // The authority must match a FileProvider declared for the app, and the file must
                // lie under its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(Wup_SavedVideoPlayer.this,
                        "com.photovidoestatus.downloaderapp",
                        new File(videoPath));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The receiving app gets a content URI, not a raw file path.
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The wildcard video MIME type lets the chooser offer any app that accepts videos.
                intent.setType("video/*");
                startActivity(Intent.createChooser(intent, "Share Image"));
                break;
        }
    }

    public static void doNothing() {
    }

    public static void deleteVideo(final Wup_SavedVideoPlayer player, final File file) {
        // Only the row ID is fetched, because the ID is all that is needed to build the delete
        // URI.
        final String[] projection = {MediaStore.Video.Media._ID};
        // Match on the file path
        final String selection = MediaStore.Video.Media.DATA + " = ?";
        final String[] selectionArgs = new String[]{file.getAbsolutePath()};
        final ContentResolver contentResolver = player.getContentResolver();
        // The query selects rows whose DATA column equals the file's absolute path, passed as a
        // bound argument.
        final Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        try {
            // Only the first matching row is deleted; when no row matches, nothing is removed.
            if (cursor.moveToFirst()) {
                // Delete the media store entry with the found ID
                final long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                // The row ID is appended to the external video collection URI to address that
                // single row.
                final Uri deleteUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                contentResolver.delete(deleteUri, null, null);
            }
        } finally {
            // The cursor is closed whether or not a row was found, and when a call throws.
            cursor.close();
        }
    }


}
