/*
 * Supplies two tabs, images first and videos second, each backed by a new fragment.
 */
package app.status.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ImageVideoPagerAdapter extends FragmentPagerAdapter {
    public ImageVideoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String s;
        if (position == 0) {
            s = "IMAGES";
        } else {
            // Every position other than 0 is titled VIDEOS.
            s = "VIDEOS";
        }
        return s;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new SavedImageListFragment();
        } else if (position == 1) {
            fragment = new SavedVideoListFragment();
        } else {
            // Not reached while getCount returns 2, since the pager asks only for positions 0 and
            // 1.
            fragment = null;
        }
        return fragment;
    }
}
