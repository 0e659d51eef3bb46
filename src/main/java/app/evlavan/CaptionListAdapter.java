/*
 * Backs a ListView of caption strings. Each row shows one caption in Arial and has three buttons:
 * copy, WhatsApp share and general share. Each button's listener gets this adapter and the row
 * position, and reads the caption from captions when clicked.
 */
package app.evlavan;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.photovidoestatus.downloaderapp.R;

public final class CaptionListAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    public String[] captions;

    public Context context;

    public CaptionListAdapter(Context context, String[] captions) {
        this.context = context;
        this.captions = captions;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and ignores the recycled view passed in, so every row gets
        // fresh listeners bound to its own position.
        View listItem = this.inflater.inflate(R.layout.caption_listview_item, null);

        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ARIAL.TTF");

        TextView textView = listItem.findViewById(R.id.txSender);

        textView.setText(this.captions[position]);
        textView.setTypeface(typeface);

        ImageView imageView1 = listItem.findViewById(R.id.wup_button);
        ImageView imageView2 = listItem.findViewById(R.id.share_button);
        ImageView imageView3 = listItem.findViewById(R.id.copy_button);

        imageView3.setOnClickListener(new CopyClickListener(this, position));
        imageView1.setOnClickListener(new WhatsAppShareClickListener(this, position));
        imageView2.setOnClickListener(new ShareClickListener(this, position));

        return listItem;
    }

    @Override
    public final int getCount() {
        return this.captions.length;
    }

    @Override
    public final Object getItem(int i) {
        // Returns the position boxed as an Integer, not the caption text; for example, getItem(3)
        // gives 3.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }
}
