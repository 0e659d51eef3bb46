package app.bralerex;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Module.Crazy_Style.BraleRexActivity;

/**
 * Shares the styled text of a single row.
 */
public class BraleRexShareListener implements View.OnClickListener {
    public final BraleRexAdapter adapter;
    public final BraleRexAdapter.BraleRexViewHolder holder;

    public BraleRexShareListener(BraleRexAdapter adapter, BraleRexAdapter.BraleRexViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // This assumes the adapter's activity is a BraleRexActivity. The text is read at click
        // time, so it shares what the row currently shows.
        BraleRexHelper.share((BraleRexActivity) adapter.activity, holder.senderText.getText().toString());
    }
}
