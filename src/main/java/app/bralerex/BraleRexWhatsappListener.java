/*
 * Checks that the com.whatsapp package is installed, then sends the row's current text to it as
 * plain text. If the package is missing, a short toast reports it instead.
 */
package app.bralerex;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.photovidoestatus.downloaderapp.R;

/**
 * Sends the styled text of a single row to the com.whatsapp package.
 */
public class BraleRexWhatsappListener implements View.OnClickListener {
    public final BraleRexAdapter adapter;
    public final BraleRexAdapter.BraleRexViewHolder holder;

    public BraleRexWhatsappListener(BraleRexAdapter adapter, BraleRexAdapter.BraleRexViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            // The package info is never used; the call is only a presence check, and its
            // NameNotFoundException skips straight to the toast before any intent is built.
            adapter.activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // setPackage limits the send to that one app, so no chooser is shown.
            intent.setPackage("com.whatsapp");
            // The text is read from the holder at click time, so it is what the row shows then.
            intent.putExtra(Intent.EXTRA_TEXT, holder.senderText.getText().toString());
            adapter.activity.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(adapter.activity, R.string.wupnotinstalled, Toast.LENGTH_SHORT).show();
        }
    }
}
