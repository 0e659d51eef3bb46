/*
 * Lists one styled version of the current text per row: each row maps a to z through its own row
 * of BraleRexHelper.alphabets and shows the result. The text field is shared state that
 * BraleRexWatcher replaces before calling notifyDataSetChanged, so every bound row is rendered
 * again from it. Each bind attaches new share, WhatsApp and copy listeners that receive the
 * adapter and the holder.
 */
package app.bralerex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewInflater;

import com.photovidoestatus.downloaderapp.R;

public class BraleRexAdapter extends RecyclerView.Adapter<BraleRexAdapter.BraleRexViewHolder> {
    public Activity activity;
    /**
     * Only its length is read here, as the row count.
     */
    public String[][] items;
    /**
     * The text rendered in every row; it is replaced from outside while the list is showing.
     */
    public String text;

    public BraleRexAdapter(Activity activity, String[][] strings, String[] strings2, String initial_text) {
        this.activity = activity;
        this.items = strings;
        this.text = initial_text;
    }

    public class BraleRexViewHolder extends RecyclerView.ViewHolder {
        public TextView senderText;
        public ImageView whatsappIcon;
        public ImageView shareIcon;
        public ImageView copyIcon;

        public BraleRexViewHolder(View v) {
            super(v);
            this.senderText = (TextView) v.findViewById(R.id.txSender);
            this.whatsappIcon = (ImageView) v.findViewById(R.id.iv_whatsapp);
            this.shareIcon = (ImageView) v.findViewById(R.id.iv_share);
            this.copyIcon = (ImageView) v.findViewById(R.id.iv_copy);
            LinearLayout sharelayout = (LinearLayout) v.findViewById(R.id.sharelayout);
        }
    }

    @Override
    public BraleRexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BraleRexViewHolder(ViewInflater.inflate(parent, R.layout.bralerex_listitem, parent, false));
    }

    @Override
    public void onBindViewHolder(BraleRexViewHolder holder, int pos) {
        TextView textView = holder.senderText;
        // Lower-casing first lets upper-case input use the same 26 slots; for example "Hi" becomes
        // "hi", and 'h' (104) minus 97 gives index 7.
        char[] updatedStr = text.toString().toLowerCase().toCharArray();
        StringBuffer sb = new StringBuffer();
        // Rows come from BraleRexHelper.alphabets by position, while the count comes from items.
        // alphabets therefore needs at least items.length rows of 26 entries.
        String[] strArr = BraleRexHelper.alphabets[pos];
        // Letters a-z are replaced by this row's styled letters, anything else is kept
        for (int i = 0; i < updatedStr.length; i++) {
            // For a space, 32 - 97 = -31, so it is appended as is; for 'z', 122 - 97 = 25, the
            // last valid index.
            if (updatedStr[i] - 97 < 0 || updatedStr[i] - 97 > 25) {
                sb.append(updatedStr[i]);
            } else {
                sb.append(strArr[updatedStr[i] - 97]);
            }
        }
        textView.setText(sb.toString());
        // New listeners are created on every bind, so a recycled holder stops using the ones from
        // its earlier position.
        holder.shareIcon.setOnClickListener(new BraleRexShareListener(BraleRexAdapter.this, holder));
        holder.whatsappIcon.setOnClickListener(new BraleRexWhatsappListener(BraleRexAdapter.this, holder));
        holder.copyIcon.setOnClickListener(new BraleRexCopyListener(BraleRexAdapter.this, holder));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
