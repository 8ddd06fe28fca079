/*
 * Lists and removes platform goods for an IPlatformView. Unlike the other presenters here, it
 * extends BasePresenter rather than BaseLivePresenter. Both methods send the profile token in a
 * GET through NavoteRequestUtil and parse the string reply. The view hears only of replies with
 * state 1, and the JSONObject and failure callbacks are empty.
 */
package com.norriro.play.live.ui.recommend.presenter;

import com.norriro.play.ProfileDo;
import com.norriro.play.base.presenter.BasePresenter;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.recommend.iview.IPlatformView;
import com.norriro.play.live.ui.recommend.model.PlatformGoodsModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformGoodsPresenter extends BasePresenter<IPlatformView> {

    public PlatformGoodsPresenter(IPlatformView view) {
        super(view);
    }

    public void requestPlatformGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        // Always asks for page 1 with a limit of 60. One request covers at most the first 60
        // entries, and no page number comes from the caller.
        map.put("pageNum", 1);
        map.put("limit", 60);
        NavoteRequestUtil.RequestGET("huibo/zb/plat/goods/page", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    PlatformGoodsModel model = DataFactory.getInstanceByJson(PlatformGoodsModel.class, data);
                    if (model.getState() == 1) {
                        mView.platformDataList(model.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                
            }

            @Override
            public void onFailed(int code, String msg, String data) {

            }
        });
    }

    public void requestRemovePlatformGoods(int goodsInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        // goodsInfo is a numeric id and is sent under the goodsId key.
        map.put("goodsId", goodsInfo);
        NavoteRequestUtil.RequestGET("huibo/zb/plat/goods/del", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    SimpleModel model = DataFactory.getInstanceByJson(SimpleModel.class, data);
                    // Only success is reported, as removePlatformGood(true). Any other state, a
                    // parse error or a failure leaves the view without a call, so it never
                    // receives false from here.
                    if (model.getState() == 1) {
                        mView.removePlatformGood(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {

            }
        });
    }
}
