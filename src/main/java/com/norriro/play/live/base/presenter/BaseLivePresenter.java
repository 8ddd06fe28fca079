/*
 * Adds to the shared presenter base a live-room share action that opens the share sheet and passes
 * a poster request back to the screen.
 */
package com.norriro.play.live.base.presenter;

import android.view.Gravity;
import android.view.View;

import com.norriro.play.base.presenter.BasePresenter;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.live.ui.live_act.callback.IShareStudioCallBack;
import com.norriro.play.view.UmengShareWindow;

/**
 * Presenter base of the live screens: the view it drives, and the share of a live room.
 */
public class BaseLivePresenter<V> extends BasePresenter<V> {

    /**
     * The view is handed to BasePresenter, which holds it for the subclasses.
     */
    public BaseLivePresenter(V view) {
        super(view);
    }

    /**
     * Shows the share sheet at the bottom of anchorView: WeChat friends, or a poster of the room,
     * which the caller makes when callBack is told.
     */
    public void shareToOtherForstudio(View anchorView, String roomId, ShareBean shareBean, final IShareStudioCallBack callBack) {
        UmengShareWindow shareWindow = new UmengShareWindow(anchorView.getContext(), 1);
        // The sheet takes its content from shareBean; roomId plays no part in this method.
        shareWindow.setShareDataInfo(anchorView, shareBean);
        // A poster is not made here: choosing the poster option only calls doGetStudioBill() on
        // callBack, so callBack must be non-null.
        shareWindow.setOnCreatHaiBao(new UmengShareWindow.onCreatHaiBao() {
            @Override
            public void doCreatHaiBao() {
                callBack.doGetStudioBill();
            }
        });
        shareWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }
}
