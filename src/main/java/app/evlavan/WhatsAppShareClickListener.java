package app.evlavan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.photovidoestatus.downloaderapp.R;

/**
 * Sends the caption at the position captured at bind time to the com.whatsapp package. The
 * adapter holds the application context, so the activity is started in a new task.
 */
public class WhatsAppShareClickListener implements View.OnClickListener {

    public final CaptionListAdapter adapter;
    public final int position;

    public WhatsAppShareClickListener(CaptionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            adapter.context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, this.adapter.captions[position]);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(adapter.context, R.string.wupnotinstalled, Toast.LENGTH_SHORT).show();
        }
    }
}
