/*
 * Binds an IMineFansView to the live base presenter and adds no requests or state of its own.
 */
package com.norriro.play.live.ui.recommend.presenter;

import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.recommend.iview.IMineFansView;

public class MineFansPresenter extends BaseLivePresenter<IMineFansView> {
    public MineFansPresenter(IMineFansView view) {
        super(view);
    }


}
