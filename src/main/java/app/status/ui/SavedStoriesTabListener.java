package app.status.ui;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedStoriesActivity;
import com.google.android.material.tabs.TabLayout;

// Tab selection listener
public class SavedStoriesTabListener implements TabLayout.c_2{

    /**
     * Every branch is empty, so tab changes have no effect here; the activity argument is not
     * stored.
     */
    public SavedStoriesTabListener(Wup_SavedStoriesActivity activity){
    }

    @Override
    public void a(TabLayout.f tab) {
    }

    @Override
    public void c(TabLayout.f tab) {
        switch(tab.d){
            case 0:
                break;
            case 1:

        }
    }

    @Override
    public void b(TabLayout.f tab) {
        switch(tab.d){
            case 0:
                break;
            case 1:
        }
    }
}
