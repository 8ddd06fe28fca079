/*
 * Shows only the title 推荐订单 over its layout. The presenter is created, but initView asks it for
 * nothing, so the page has no list, refresh or click handling.
 */
package com.norriro.play.live.ui.recommend.activity;

import android.os.Bundle;

import com.norriro.play.R;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.recommend.iview.IRecommendOrderView;
import com.norriro.play.live.ui.recommend.presenter.RecommendOrderPresenter;

/**
 * 推荐订单: the orders of the goods an anchor recommends. Its presenter asks the server nothing
 * yet, so the page shows its title over an empty list.
 */
public class RecommendOrderActivity extends BaseMvpActivity<RecommendOrderPresenter> implements IRecommendOrderView {

    @Override
    protected RecommendOrderPresenter createPresenter() {
        // The presenter is stored in the inherited presenter field and returned, with this
        // activity as its view.
        presenter = new RecommendOrderPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recommend_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((CommonTitleBar) findViewById(R.id.tz_title)).setTitleText("推荐订单");
    }
}
