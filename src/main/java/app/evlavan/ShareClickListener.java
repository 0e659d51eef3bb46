package app.evlavan;

import android.content.Intent;
import android.view.View;

/**
 * Shares the caption at the position captured at bind time through the system chooser. The
 * adapter holds the application context, so the chooser is started in a new task.
 */
public class ShareClickListener implements View.OnClickListener {

    public final CaptionListAdapter adapter;
    public final int position;

    public ShareClickListener(CaptionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.adapter.captions[position]);
        Intent chooser = Intent.createChooser(intent, "Select an app to share");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(chooser);
    }
}
