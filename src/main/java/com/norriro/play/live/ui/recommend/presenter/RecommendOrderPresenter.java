/*
 * Binds an IRecommendOrderView to the live base presenter; the class holds only its constructor
 * and sends no requests.
 */
package com.norriro.play.live.ui.recommend.presenter;

import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.recommend.iview.IRecommendOrderView;

public class RecommendOrderPresenter extends BaseLivePresenter<IRecommendOrderView> {
    public RecommendOrderPresenter(IRecommendOrderView view) {
        super(view);
    }
}
