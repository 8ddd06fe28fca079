/*
 * Binds a shopping cart view to the base presenter and adds no requests of its own.
 */
package com.norriro.play.live.ui.shop.presenter;

import com.norriro.play.base.presenter.BasePresenter;
import com.norriro.play.live.ui.shop.iview.IShoppingCarView;

/**
 * 购物车 Presenter
 */
public class ShoppingCarPresenter extends BasePresenter<IShoppingCarView> {
    public ShoppingCarPresenter(IShoppingCarView view) {
        super(view);
    }
}
