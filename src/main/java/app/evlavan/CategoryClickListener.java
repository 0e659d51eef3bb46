/*
 * Handles a tap on one category row. It maps the row's position to its string-array resource and
 * loads those captions into the adapter. It then puts a new CaptionListAdapter on the caption
 * screen's static ListView and marks the row as selected, so the category list redraws with the
 * new highlight.
 */
package app.evlavan;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Module.Tools_EvlaVanShare.Tools_Caption_Activity;
import com.photovidoestatus.downloaderapp.R;

public class CategoryClickListener implements View.OnClickListener {

    public final CaptionCategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CaptionCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CaptionCategoryAdapter adapter = this.adapter;

        int position = this.position;
        // Each branch below, for positions 0 through 12, overwrites this with a resource id.
        adapter.category = position;

        // Positions follow the order of categoryNames. For example, position 5 ("Funny") selects
        // R.array.s_funny.
        if (position == 0) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_best;

        } else if (position == 1) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_clever;

        } else if (position == 2) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_cool;

        } else if (position == 3) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_cute;

        } else if (position == 4) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_fitness;

        } else if (position == 5) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_funny;

        } else if (position == 6) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_life;

        } else if (position == 7) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_love;

        } else if (position == 8) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_motivation;

        } else if (position == 9) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_sad;

        } else if (position == 10) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_savage;

        } else if (position == 11) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_selfie;

        } else if (position == 12) {
            adapter.resources = adapter.context.getResources();
            adapter.category = R.array.s_song;

        }


        // Reads the whole array for the chosen id; for example, position 9 loads R.array.s_sad.
        adapter.captions = adapter.resources.getStringArray(adapter.category);

        // Builds a new list adapter on each click instead of updating the old one, so the ListView
        // shows only the new category's captions.
        Tools_Caption_Activity.listView.setAdapter(new CaptionListAdapter(adapter.context, this.adapter.captions));

        // Set after the captions load and before notifyDataSetChanged, so the rebind colours the
        // tapped row green.
        this.adapter.selectedIndex = this.position;

        // Rebinds every category row, which also attaches a fresh CategoryClickListener to each
        // one.
        this.adapter.notifyDataSetChanged();
    }
}
