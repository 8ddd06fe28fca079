/*
 * Shopping cart screen that inflates activity_shopping_car, sets its title bar text and creates a
 * ShoppingCarPresenter that reports back to this activity.
 */
package com.norriro.play.live.ui.shop.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.norriro.play.R;
import com.norriro.play.base.activity.BaseListMvpActivity;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.shop.iview.IShoppingCarView;
import com.norriro.play.live.ui.shop.presenter.ShoppingCarPresenter;

public class ShoppingCarActivity extends BaseListMvpActivity<ShoppingCarPresenter> implements IShoppingCarView {


    @BindView(R.id.tz_title)
    CommonTitleBar tzTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tzTitle.setTitleText("购物车");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    protected ShoppingCarPresenter createPresenter() {
        // Stores the presenter in the inherited field as well as returning it, matching
        // PlatformGoodsListActivity.
        presenter = new ShoppingCarPresenter(this);
        return presenter;
    }

    @Override
    public void onRefreshList() {

    }

    @Override
    public void onLoadMore() {

    }
}
