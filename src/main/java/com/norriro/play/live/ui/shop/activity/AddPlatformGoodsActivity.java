/*
 * Category data arrives in two steps. initView asks the presenter for the category list, and the
 * presenter answers through classifyListData, which builds one ClassifyGoodsListFragment per
 * category and ties the pager to the tab bar. The pages reach the ticked ids through getGoodIds.
 * The add button hands that same list to the presenter, or shows a toast when nothing is ticked.
 */
package com.norriro.play.live.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.base.adapter.TzFragmentPageAdapter;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.recommend.model.PlatformClassifyModel;
import com.norriro.play.live.ui.shop.fragment.ClassifyGoodsListFragment;
import com.norriro.play.live.ui.shop.iview.IAddPlatformGoodsView;
import com.norriro.play.live.ui.shop.presenter.AddPlatformGoodsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加平台商品: the platform goods by category, one tab each; the goods ticked on any tab are added
 * to the anchor's recommended goods together. "搜索" searches them by name instead.
 */
public class AddPlatformGoodsActivity extends BaseMvpActivity<AddPlatformGoodsPresenter> implements IAddPlatformGoodsView {

    /** The ticked goods' ids, shared with every category page. */
    private final List<String> goodIds = new ArrayList<>();

    /**
     * Stores the presenter in the inherited field as well as returning it, because initView and
     * the click handlers call presenter directly.
     */
    @Override
    protected AddPlatformGoodsPresenter createPresenter() {
        presenter = new AddPlatformGoodsPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_platform_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonTitleBar title = findViewById(R.id.tz_title);
        title.setTitleText("添加平台商品");
        title.setTitleRightText("搜索");
        title.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddPlatformGoodsActivity.this, SearchPlatformGoodsctivity.class));
            }
        });
        findViewById(R.id.tv_add_live_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list never reaches the presenter, so requestAddPlatformGoods always
                // gets at least one id.
                if (goodIds.isEmpty()) {
                    ToastUtils.show("请选择商品");
                } else {
                    presenter.requestAddPlatformGoods(goodIds);
                }
            }
        });
        // Called last, after the handlers are set; the pages appear only once classifyListData is
        // called back.
        presenter.requestPlatformNameList();
    }

    /**
     * Returns the live list, not a copy, so a page that adds or removes an id changes what the add
     * button sends.
     */
    public List<String> getGoodIds() {
        return goodIds;
    }

    @Override
    public void classifyListData(List<PlatformClassifyModel.DataBean> list) {
        // A null answer leaves the pager without an adapter and the tab bar with no tabs.
        if (list == null) {
            return;
        }
        List<Fragment> pages = new ArrayList<>();
        for (PlatformClassifyModel.DataBean classify : list) {
            pages.add(ClassifyGoodsListFragment.newInstance(classify.getIdPath()));
        }
        ViewPager pager = findViewById(R.id.vp_classify_page);
        pager.setAdapter(new TzFragmentPageAdapter(getSupportFragmentManager(), pages));
        TabLayout tabs = findViewById(R.id.tl_classify_tab);
        tabs.setupWithViewPager(pager);
        // Runs after setupWithViewPager because that call rebuilds the tabs from the adapter. Tab
        // i takes the name of list item i, and page i was made from that same item.
        for (int i = 0; i < list.size(); i++) {
            tabs.getTabAt(i).setText(list.get(i).getTypeName());
        }
    }
}
