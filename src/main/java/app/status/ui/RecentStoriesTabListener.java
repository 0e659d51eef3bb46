/*
 * Keeps the icons of the first two tabs in the activity's tabLayout tinted white when selected and
 * offwhite when not. Each icon is fetched through activity.tabLayout.getTabAt rather than from the
 * tab passed in. Both tabs must therefore exist and have icons, or a NullPointerException follows.
 */
package app.status.ui;

import android.graphics.PorterDuff;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_RecentStoriesActivity;
import com.google.android.material.tabs.TabLayout;
import com.photovidoestatus.downloaderapp.R;

public class RecentStoriesTabListener implements TabLayout.OnTabSelectedListener {

    public final Wup_RecentStoriesActivity activity;

    public RecentStoriesTabListener(Wup_RecentStoriesActivity activity){
        this.activity = activity;
    }

    /**
     * Reselection changes nothing, so the current tint stays.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Tints the icon drawable of tab 0 or 1 offwhite; SRC_IN keeps the drawable's shape. Any other
     * index is left unchanged.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        switch(tab.getPosition()){
            case 0:this.activity.tabLayout.getTabAt(0).getIcon().setColorFilter(activity.getResources().getColor(R.color.offwhite), PorterDuff.Mode.SRC_IN);
                break;
            case 1:this.activity.tabLayout.getTabAt(1).getIcon().setColorFilter(activity.getResources().getColor(R.color.offwhite), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Same cases as onTabUnselected, so tabs at index 2 or above never change colour; case 1
        // is the final label, so nothing follows it.
        switch(tab.getPosition()){
            case 0:this.activity.tabLayout.getTabAt(0).getIcon().setColorFilter(activity.getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
                break;
            case 1:this.activity.tabLayout.getTabAt(1).getIcon().setColorFilter(activity.getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
        }

    }

}
