/*
 * Drives a ViewPager banner that appears endless. With any images it reports Integer.MAX_VALUE
 * pages, maps each page to an image by position modulo the real count, and reuses the same
 * ImageView objects, which destroyItem leaves in the container.
 */
package com.norriro.play.main.Adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class HeaderBannerAdapter extends PagerAdapter {

    private List<ImageView> ivList;

    /**
     * This is the real page count. It stays 0 for a null list, and getCount then reports no
     * pages.
     */
    private int count;//图片数量

    public HeaderBannerAdapter(List<ImageView> ivList) {
        this.ivList = ivList;
        if (this.ivList != null) {
            this.count = this.ivList.size();
        }
    }

    @Override
    public int getCount() {
        // With no images 0 pages are reported, so the pager never asks instantiateItem for a page
        // and the modulo by 0 is not reached.
        return count == 0 ? 0 : Integer.MAX_VALUE;//返回一个较大的数
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //获取准确的索引
        int newPosition = position % count;
        // With 3 images, position 7 shows image 1 (7 % 3).
        ImageView imageView = ivList.get(newPosition);
        //先从容器中移除，避免重复添加
        container.removeView(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
