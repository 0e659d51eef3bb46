/*
 * Dialog button listener that deletes the saved image the viewer is showing. It then drops the
 * image from the shared ImageAdapter.items list, closes the viewer and hands the path to
 * scanDeletedFile.
 */
package app.status.ui;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedImageViewer;

import java.io.File;

public class DeleteImageClickListener implements DialogInterface.OnClickListener {

    public final Wup_SavedImageViewer viewer;

    public DeleteImageClickListener(Wup_SavedImageViewer viewer){
        this.viewer = viewer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The viewer's position must be a valid index into the static list shared with the
        // adapter.
        MediaItem v = ImageAdapter.items.get(this.viewer.position);
        String path = v.path;
        Uri uri = Uri.parse(path);
        File file = new File(uri.getPath());
        if (file.exists()) {
            if (file.delete()) {
                ImageAdapter.items.remove(this.viewer.position);
                this.viewer.finish();
                Toast.makeText(this.viewer, "Image Deleted Successfully....", Toast.LENGTH_SHORT).show();
                Wup_SavedImageViewer.scanDeletedFile(this.viewer, new File(path));
                return;
            }
            // A failed delete only prints the path and leaves the list and viewer as they are; a
            // missing file does nothing.
            StringBuilder sb = new StringBuilder();
            sb.append("file not Deleted :");
            sb.append(uri.getPath());
            System.out.println(sb.toString());
        }
    }
}
