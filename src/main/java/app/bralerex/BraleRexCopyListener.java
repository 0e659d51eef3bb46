/*
 * Copies one row's shown text to the system clipboard and confirms it with a short toast. Both the
 * clipboard service and the toast come from the adapter's activity, and senderText is read at
 * click time, so the copy matches what the row shows when tapped.
 */
package app.bralerex;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class BraleRexCopyListener implements View.OnClickListener {
    public final BraleRexAdapter adapter;
    public final BraleRexAdapter.BraleRexViewHolder holder;

    public BraleRexCopyListener(BraleRexAdapter adapter, BraleRexAdapter.BraleRexViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The copied text is the row's styled output, not the raw input.
     */
    @Override
    public void onClick(View view) {
        ((ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(holder.senderText.getText());
        Toast.makeText(adapter.activity, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
