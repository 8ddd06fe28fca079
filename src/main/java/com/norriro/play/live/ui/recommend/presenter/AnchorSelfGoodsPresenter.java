/*
 * Presenter for the self-run goods screen. It follows the same pattern as AnchorGoodsPresenter:
 * each method builds a token map, calls NavoteRequestUtil, and in its NavoteCallBack parses the
 * String data with DataFactory before calling the view. It also adds a goods removal request.
 * Parse and view errors are caught and printed inside the callbacks, and the three requests share
 * no state.
 */
package com.norriro.play.live.ui.recommend.presenter;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.recommend.iview.IAnchorSelfGoodsView;
import com.norriro.play.live.ui.recommend.model.AnchorSelfGoodsModel;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorSelfGoodsPresenter extends BaseLivePresenter<IAnchorSelfGoodsView> {

    public AnchorSelfGoodsPresenter(IAnchorSelfGoodsView mView) {
        super(mView);
    }


    /**
     * 请求主播自营商品
     */
    public void requestAnchorGoodsList(final int pageNum) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        maps.put("pageNum", pageNum);
        maps.put("pageSize", 20);
        // pageSize is fixed at 20 and auditState at 1. For pageNum 1 the map holds token,
        // pageNum=1, pageSize=20 and auditState=1.
        maps.put("auditState", 1);
        NavoteRequestUtil.RequestPost("huibo/goods/list", maps, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

                // The model reaches the view whatever its state; when parsing throws, the
                // exception is printed and anchorSelfGoodsList is not called.
                try {
                    AnchorSelfGoodsModel anchorGoodsModel = DataFactory.getInstanceByJson(AnchorSelfGoodsModel.class, data);
                    mView.anchorSelfGoodsList(anchorGoodsModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                Log.e("tag", "msg " + msg);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                Log.e("tag", "msg " + msg);
            }
        });
    }


    public void requestSupplierData() {

        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/shop/cashAccount", maps, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String data) {

                try {
                    SupplierDataModel supplierDataModel = DataFactory.getInstanceByJson(SupplierDataModel.class, data);
                    // Only state 1 delivers data; any other state toasts the callback's msg
                    // argument, not the parsed model's message.
                    if (supplierDataModel.getState() == 1) {
                        mView.supplierBond(supplierDataModel.getData());
                    } else {
                        ToastUtils.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                // On a failed request the view gets null, so supplierBond implementations must
                // accept a null DataBean.
                mView.supplierBond(null);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {


            }
        });
    }

    /**
     * Sends goodsId with a fixed state of 0 to the goods execute endpoint and reports through the
     * view's removeSelfGood callback.
     */
    public void requestRemovePlatformGoods(int goodsId) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        maps.put("goodsId", goodsId);
        maps.put("state", 0);
        NavoteRequestUtil.RequestPost("huibo/goods/execute", maps, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class, data);
                    // Only a state of 1 produces a callback, always with true; other states, parse
                    // errors and failed requests make no view call.
                    if (simpleModel.getState() == 1) {
                        mView.removeSelfGood(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String msg, String data) {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
            }
        });
    }
}
