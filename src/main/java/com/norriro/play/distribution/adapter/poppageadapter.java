/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at a position to the
 * container and returns that same view as its key, so isViewFromObject can compare by identity.
 * destroyItem removes the view again.
 */
package com.norriro.play.distribution.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class poppageadapter extends PagerAdapter {

    private List<View> list;
    @Override
    public int getCount() {
        return list.size();
    }

    public poppageadapter(List<View> list)
    {
        this.list = list;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(list.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        container.addView(list.get(position));
        return list.get(position);
    }
}
