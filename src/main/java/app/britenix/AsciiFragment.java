/*
 * Shows a fixed set of text emoticons in a two-column grid. The constructor fills the array before
 * any view exists. onCreateView then inflates the layout, attaches a grid layout manager and
 * passes the array to an AsciiAdapter, so the adapter gets the list exactly as it was built at
 * construction.
 */
package app.britenix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photovidoestatus.downloaderapp.R;

public class AsciiFragment extends Fragment {

    /**
     * Emoticon strings in display order. Duplicates are kept, so the entry "͡° ͜ʖ ͡ -" appears
     * twice in the grid.
     */
    public String[] faces;
    public AsciiAdapter adapter;
    public RecyclerView recyclerView;

    public AsciiFragment(){
        this.faces = new String[] {
                "(*^-ﾟ)v",
                "(･ω<)☆",
                "(○ﾟε^○)",
                "( ♥_ʖ -)♥",
                "( ͡~ ͜ʖ ͡°)",
                "ᕤ( ͡~ ͜ʖ ͡°)",
                "( ͡°_ʖ ~)",
                "( ͡°_ʖ −)☆",
                "d( ͡°_ʖ ^)",
                "( ✧≖ ͜ʖ≖)",
                "͡° ͜ʖ ͡ –",
                "く(^ｰﾟ)ﾉ",
                "(*ゝω・)ﾉ",
                "(^_<)～☆",
                "(^_−)☆",
                "(⌒.−)＝★",
                "｛・ω-*}",
                "(ﾉ･_-)☆",
                "ಠ‿↼",
                "(⌒.－)＝★",
                "(v^ー°)",
                "(*＾∀゜)",
                "(*^-°)v",
                "(*・∀-)☆",
                "͡° ͜ʖ ͡ -",
                "(˵ ͡~ ͜ʖ ͡°˵)ﾉ⌒♡*:･。.",
                "( ͡°_ʖ <)",
                "͡° ͜ʖ ͡ -",
                "( ͡♥_ʖ -)☆",
                "(* ͡°_ʖ -)☆",
                "(・_＋)",
                "( ͡°_ʖｰ)～☆",
                "( ͡°_ʖ ≦)ノ",
                "͡ ° ͜ʖ ͡ – ✧",
                "( ͡° ͜ʖ ͡ -)",
                "° ͜ʖ ͡ -"

        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ascii_other_fragment, container, false);

        this.recyclerView = view.findViewById(R.id.list);
        // A span count of 2 puts item i in row i / 2 and column i % 2. For example, item 5 lands
        // in row 2, column 1.
        this.recyclerView.setLayoutManager(
                new GridLayoutManager(getActivity(), 2));

        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes do not force it to remeasure itself.
        this.recyclerView.setHasFixedSize(true);

        this.adapter = new AsciiAdapter(getActivity(), this.faces);
        this.recyclerView.setAdapter(adapter);

        return view;
    }
}
