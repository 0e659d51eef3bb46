/*
 * Tab listener for the saved-stories screen that takes no action. Each callback is either empty or
 * switches on the tab position into empty cases, and the activity argument is not stored.
 */
package app.status.ui;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedStoriesActivity;
import com.google.android.material.tabs.TabLayout;

// Tab selection listener
public class SavedStoriesTabListener implements TabLayout.OnTabSelectedListener{

    public SavedStoriesTabListener(Wup_SavedStoriesActivity activity){
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        switch(tab.getPosition()){
            case 0:
                break;
            case 1:

        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch(tab.getPosition()){
            case 0:
                break;
            case 1:
        }
    }
}
