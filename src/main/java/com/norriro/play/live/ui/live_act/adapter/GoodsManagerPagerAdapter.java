/*
 * Serves fragments by position from one list and tab titles from a parallel list; both lists are
 * held as given, not copied. titles needs at least as many entries as fragments, or getPageTitle
 * throws for the later pages.
 */
package com.norriro.play.live.ui.live_act.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The goods manager's pages, titled for its tabs.
 */
public class GoodsManagerPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public GoodsManagerPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
