/*
 * Sets the title and puts two fragments in a ViewPager, platform goods first and the anchor's own
 * goods second, with a TabLayout kept in step with the pager.
 */
package com.norriro.play.live.ui.recommend.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.norriro.play.R;
import com.norriro.play.base.activity.BaseCommonActivity;
import com.norriro.play.base.adapter.TzFragmentPageAdapter;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.recommend.fragment.AnchorGoodsFragment;
import com.norriro.play.live.ui.recommend.fragment.PlatformGoodsFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 我的直播商品: the platform goods the anchor recommends and the goods of the anchor's own shop,
 * one tab each; each page loads when it is shown.
 */
public class MineLiveGoodsActivity extends BaseCommonActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_live_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((CommonTitleBar) findViewById(R.id.tz_title)).setTitleText("直播商品");
        // This list fixes the tab order: index 0 is the platform page and index 1 the anchor's
        // page, which the tab texts below rely on.
        List<Fragment> pages = Arrays.<Fragment>asList(new PlatformGoodsFragment(), new AnchorGoodsFragment());
        ViewPager pager = findViewById(R.id.vp_goods_page);
        pager.setAdapter(new TzFragmentPageAdapter(getSupportFragmentManager(), pages));
        TabLayout tabs = findViewById(R.id.tl_goods_tab);
        // setupWithViewPager rebuilds the tabs from the adapter, so the texts must be set after it
        // or they would be replaced.
        tabs.setupWithViewPager(pager);
        tabs.getTabAt(0).setText("平台商品");
        tabs.getTabAt(1).setText("自营商品");
    }
}
