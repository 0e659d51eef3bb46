/*
 * Lists thirteen caption categories, each taking its name and icon from two parallel arrays at the
 * same index. Binding attaches a CategoryClickListener to each row. That listener loads the
 * category's captions, records the row in selectedIndex and calls notifyDataSetChanged, so the
 * rebind colours the chosen name green and the others black. The public fields captions, category,
 * resources and selectedIndex are written by that listener rather than by the adapter itself.
 */
package app.evlavan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photovidoestatus.downloaderapp.R;

public final class CaptionCategoryAdapter extends RecyclerView.Adapter {

    public ItemClickListener listener;
    public Context context;
    /**
     * Filled by CategoryClickListener from a string-array resource; null until the first category
     * click.
     */
    public String[] captions;
    /**
     * Holds the tapped position briefly, then the string-array resource id of that category.
     */
    public int category;
    public Resources resources = null;

    public String[] categoryNames = {
            "Best", "Clever", "Cool", "Cute", "Fitness", "Funny", "Life",
            "Love", "Motivation", "Sad", "Savage", "Selfie", "Song"
    };
    /**
     * Must match categoryNames in length and order, because getItemCount uses only the names'
     * length while onBindViewHolder reads both arrays by index.
     */
    public int[] iconIds = {
            R.drawable.ic_best, R.drawable.ic_claver, R.drawable.ic_cool, R.drawable.ic_cuute, R.drawable.ic_fitness,
            R.drawable.ic_happy, R.drawable.ic_life, R.drawable.ic_love, R.drawable.ic_motivation, R.drawable.ic_sad, R.drawable.ic_swag, R.drawable.ic_selfie, R.drawable.ic_music
    };
    /**
     * Starts at 0, so the first category ("Best") is highlighted before any click.
     */
    public int selectedIndex;

    public CaptionCategoryAdapter(Context context) {
        this.context = context;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public ImageView icon;

        public CategoryViewHolder(View view) {
            super(view);
            // onBindViewHolder replaces this listener with a CategoryClickListener, so once a row
            // is bound, a tap goes there and not to onClick below.
            this.itemView.setOnClickListener(this);
            this.title = view.findViewById(R.id.txtCatName);
            this.icon = view.findViewById(R.id.imgCat);
        }

        @Override
        public void onClick(View view) {
            ItemClickListener itemClickListener = CaptionCategoryAdapter.this.listener;
            // layout position: the pre-layout position when set, otherwise the current one
            int i = getLayoutPosition();
            itemClickListener.onItemClick(view, i);
        }
    }

    @Override
    public int getItemCount() {
        return this.categoryNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // The typeface is loaded from assets again on every bind.
        Typeface createFromAsset = Typeface.createFromAsset(this.context.getAssets(), "fonts/ARIALBD.TTF");
        categoryViewHolder.title.setText(categoryNames[i]);
        categoryViewHolder.title.setTypeface(createFromAsset);
        categoryViewHolder.icon.setImageResource(this.iconIds[i]);
        categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, i));
        if (this.selectedIndex == i) {
            categoryViewHolder.title.setTextColor(Color.parseColor("#00895f"));
        } else {
            categoryViewHolder.title.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.caption_status_item, viewGroup, false));
    }
}
