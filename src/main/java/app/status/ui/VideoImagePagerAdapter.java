/*
 * Supplies two tabs in the reverse order of ImageVideoPagerAdapter: videos first, images second,
 * each from a new fragment.
 */
package app.status.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class VideoImagePagerAdapter extends FragmentPagerAdapter {
    public VideoImagePagerAdapter(FragmentManager fm) {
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
            s = "VIDEOS";
        } else {
            // Every position other than 0 gets the IMAGES title.
            s = "IMAGES";
        }
        return s;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new VideoListFragment();
        } else if (position == 1) {
            fragment = new ImageListFragment();
        } else {
            // Not reached while getCount returns 2, because the pager requests only positions 0
            // and 1.
            fragment = null;
        }
        return fragment;
    }
}
