package app.status.ui;

import android.graphics.PorterDuff;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_RecentStoriesActivity;
import com.google.android.material.tabs.TabLayout;
import com.photovidoestatus.downloaderapp.R;

public class RecentStoriesTabListener implements TabLayout.c_2 {

    public final Wup_RecentStoriesActivity activity;

    public RecentStoriesTabListener(Wup_RecentStoriesActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.f tab) {
    }

    /**
     * Tints the a_5 drawable of tab 0 or 1 offwhite; SRC_IN keeps the drawable's shape. Any other
     * index is left unchanged.
     */
    @Override
    public void c(TabLayout.f tab) {
        switch(tab.d){
            case 0:this.activity.tabLayout.b(0).a_5.setColorFilter(activity.getResources().getColor(R.color.offwhite), PorterDuff.Mode.SRC_IN);
                break;
            case 1:this.activity.tabLayout.b(1).a_5.setColorFilter(activity.getResources().getColor(R.color.offwhite), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Same tabs in white, so the two callbacks differ only in tint color.
     */
    @Override
    public void b(TabLayout.f tab) {

        switch(tab.d){
            case 0:this.activity.tabLayout.b(0).a_5.setColorFilter(activity.getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
                break;
            case 1:this.activity.tabLayout.b(1).a_5.setColorFilter(activity.getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
        }

    }

}
