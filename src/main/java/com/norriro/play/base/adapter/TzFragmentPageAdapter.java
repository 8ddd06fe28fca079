/*
 * Feeds a ViewPager from a list of fragments given up front, one per position.
 */
package com.norriro.play.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments.
 */
public class TzFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public TzFragmentPageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        // The list reference is kept, not copied. FragmentPagerAdapter calls getItem only for
        // positions with no fragment in the manager yet, so later changes to the list may not
        // appear.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
