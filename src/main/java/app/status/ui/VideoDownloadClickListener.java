/*
 * On tap, copies the player's sourceFile to its destinationFile, then tells the user whether it
 * worked and calls onVideoSaved on success.
 */
package app.status.ui;

import android.view.View;
import android.widget.Toast;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_VideoPlayer;

public class VideoDownloadClickListener implements View.OnClickListener {
    public final Wup_VideoPlayer player;

    public VideoDownloadClickListener(Wup_VideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Both files are read from the player at click time, so changes made after this
            // listener was created are used.
            player.copyFile(player.sourceFile, player.destinationFile);
            // Reached only if copyFile returns. Any exception skips this toast and onVideoSaved,
            // and shows a failure toast instead.
            Toast.makeText(player.getApplicationContext(), "Video downloaded Successfully!", Toast.LENGTH_SHORT).show();
            player.onVideoSaved(player.getApplicationContext());

        } catch (Exception localException) {
            Toast.makeText(player.getApplicationContext(), "Video download failed!", Toast.LENGTH_SHORT).show();
        }
    }
}
