/*
 * Runs the adapter's filter on every edit and on submit, so results follow each keystroke.
 * Returning false in both callbacks leaves the search view free to run its default handling.
 */
package app.readdelete;

import androidx.appcompat.widget.SearchView;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ReadDelete_MainActivity activity;

    public SearchQueryListener(ReadDelete_MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.activity.adapter.getFilter().filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.activity.adapter.getFilter().filter(newText);
        return false;
    }
}
