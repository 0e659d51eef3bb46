package app.status.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedVideoPlayer;

import java.io.File;

public class DeleteVideoListener implements DialogInterface.OnClickListener {

    public final Wup_SavedVideoPlayer player;

    public DeleteVideoListener(Wup_SavedVideoPlayer player) {
        this.player = player;
    }

    /**
     * Deletes the played file and its media store row, then closes the player. A failed delete is
     * only printed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        File file = new File(this.player.videoPath);
        if (file.delete()) {
            Wup_SavedVideoPlayer.deleteVideo(this.player, file);
            Toast.makeText(this.player, "Video Deleted Successfully....", Toast.LENGTH_SHORT).show();
            this.player.finish();
            return;
        }
        System.out.println("file not Deleted :" + this.player.videoPath);
    }
}
