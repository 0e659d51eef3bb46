/*
 * Enters search mode when the search view is clicked: it hides the other menu items, focuses the
 * search field and disables pull-to-refresh. SearchExpandListener undoes the first and last of
 * these steps on close.
 */
package app.readdelete;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

public class SearchMenuClickListener implements View.OnClickListener
{
    public final Menu menu;
    public final MenuItem item;
    public final ReadDelete_MainActivity activity;
    
    public SearchMenuClickListener(final ReadDelete_MainActivity searchActivity, final Menu menu, final MenuItem item) {
        this.activity = searchActivity;
        this.menu = menu;
        this.item = item;
    }
    
    @Override
    public void onClick(final View v) {
        this.activity.setMenuItemsVisible(this.menu, this.item, false);
        this.activity.searchView.requestFocus();
        // Keeps a swipe from reloading the list while a search is being typed.
        this.activity.swipeRefresh.setEnabled(false);
    }
}
