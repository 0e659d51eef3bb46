/*
 * Binds a fixed array of text faces to grid cells. Each bind gives the cell's text a listener that
 * copies that face and gives its share icon a listener that sends it through the system chooser.
 */
package app.britenix;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.photovidoestatus.downloaderapp.R;

/**
 * Grid of text faces. A tap on a face copies it to the clipboard; the share icon of a cell sends
 * that face through the system chooser.
 */
public class AsciiAdapter extends RecyclerView.Adapter<AsciiAdapter.FaceViewHolder> {
    public Context context;
    public String[] faces;

    /**
     * The array is stored as given, not copied, and is read on every bind and count.
     */
    public AsciiAdapter(Context context, String[] faces) {
        this.context = context;
        this.faces = faces;
    }

    public class FaceViewHolder extends RecyclerView.ViewHolder {
        public TextView faceText;
        public ImageView shareIcon;

        public FaceViewHolder(View v) {
            super(v);
            // Both ids must exist in ascii_face_item, or these fields stay null and binding throws
            // NullPointerException.
            this.faceText = (TextView) v.findViewById(R.id.txtFace);
            this.shareIcon = (ImageView) v.findViewById(R.id.iv_share);
        }
    }

    @Override
    public FaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ascii_face_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FaceViewHolder holder, int position) {
        // Each bind makes new listeners that capture this face, replacing those of a recycled
        // holder. A tap therefore always acts on the face the cell currently shows.
        String face = faces[position];
        holder.faceText.setText(face);
        holder.faceText.setOnClickListener(new CopyFaceListener(face));
        holder.shareIcon.setOnClickListener(new ShareFaceListener(face));
    }

    @Override
    public int getItemCount() {
        // An empty array gives no cells, and a null one throws here.
        return faces.length;
    }

    class CopyFaceListener implements View.OnClickListener {
        public final String face;

        CopyFaceListener(String face) {
            this.face = face;
        }

        /**
         * Sets a plain-text clip labelled "Copied Text" as the primary clip, replacing whatever
         * the clipboard held.
         */
        @Override
        public void onClick(View view) {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", face));
            Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }

    class ShareFaceListener implements View.OnClickListener {
        public final String face;

        ShareFaceListener(String face) {
            this.face = face;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, face);
            // No new-task flag is added here, unlike the caption listeners, so context must be an
            // Activity. Starting from an application context without that flag throws.
            context.startActivity(Intent.createChooser(intent, "Select an app to share"));
        }
    }
}
