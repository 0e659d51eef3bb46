package app.readdelete;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

/**
 * Stores the activity, menu and item it was built with. None of them can be reassigned.
 */
public class SearchExpandListener implements SearchView.OnCloseListener
{
    public final Menu menu;
    public final MenuItem item;
    public final ReadDelete_MainActivity activity;
    
    public SearchExpandListener(final ReadDelete_MainActivity searchActivity, final Menu menu, final MenuItem item) {
        this.activity = searchActivity;
        this.menu = menu;
        this.item = item;
    }

    /**
     * Leaves search mode: shows the other menu items and the swipe again. Returning false lets the
     * search view collapse itself.
     */
    @Override
    public boolean onClose() {
        this.activity.setMenuItemsVisible(this.menu, this.item, true);
        this.activity.swipeRefresh.setEnabled(true);
        return false;
    }
}
