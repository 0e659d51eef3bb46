package app.readdelete;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

/**
 * Stores the activity, menu and item it was built with. None of them can be reassigned.
 */
public class SearchExpandListener implements SearchView.a_2
{
    public final Menu menu;
    public final MenuItem item;
    public final ReadDelete_MainActivity activity;
    
    public SearchExpandListener(final ReadDelete_MainActivity searchActivity, final Menu menu, final MenuItem item) {
        this.activity = searchActivity;
        this.menu = menu;
        this.item = item;
    }
}
