/*
 * Copies the caption at a fixed position in the list adapter to the system clipboard as plain text
 * labelled "Copied Text", then shows a short toast.
 */
package app.evlavan;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public class CopyClickListener implements View.OnClickListener {

    public final CaptionListAdapter adapter;
    public final int position;

    public CopyClickListener(CaptionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onClick(View view) {
        // The caption is read from the adapter's array at click time. requireNonNull makes a
        // missing clipboard service throw a NullPointerException before anything is copied.
        String str = this.adapter.captions[position];
        ((ClipboardManager)
                Objects.requireNonNull(
                        adapter.context.getSystemService(Context.CLIPBOARD_SERVICE))
        ).setPrimaryClip(
                ClipData.newPlainText("Copied Text", str));

        Toast.makeText(this.adapter.context, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
    }
}
