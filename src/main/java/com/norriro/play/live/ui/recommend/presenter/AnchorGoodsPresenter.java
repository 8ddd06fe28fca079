/*
 * Presenter for the promoted-goods screen. Each method builds a parameter map with the token from
 * ProfileDo, sends it through NavoteRequestUtil, and in an anonymous NavoteCallBack parses the
 * String data with DataFactory before calling the view. The two requests share no state and can be
 * made in any order. The view is never called from onFailed, so a failed request produces no
 * callback.
 */
package com.norriro.play.live.ui.recommend.presenter;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.recommend.iview.IAnchorGoodsView;
import com.norriro.play.live.ui.recommend.model.AnchorGoodsModel;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorGoodsPresenter extends BaseLivePresenter<IAnchorGoodsView> {

    public AnchorGoodsPresenter(IAnchorGoodsView mView) {
        super(mView);
    }


    /**
     * 请求主播推广列表
     */
    public void requestAnchorGoodsList(final int pageNum) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        maps.put("pageNum", pageNum);
        // Page size is fixed at 20 and auditState at 1, so callers choose only the page. For
        // pageNum 2 the map holds token, pageNum=2, pageSize=20 and auditState=1.
        maps.put("pageSize", 20);
        maps.put("auditState", 1);
        // Same endpoint and parameters as AnchorSelfGoodsPresenter.requestAnchorGoodsList; only
        // the class used for parsing differs.
        NavoteRequestUtil.RequestPost("huibo/goods/list", maps, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

                // The model is forwarded without a state check; a parse or view exception is
                // caught and printed, so it does not leave the callback.
                try {
                    AnchorGoodsModel anchorGoodsModel = DataFactory.getInstanceByJson(AnchorGoodsModel.class, data);
                    mView.anchorGoodsList(anchorGoodsModel);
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


    /**
     * Fetches the shop cash account by GET with only the token, and delivers it as
     * SupplierDataModel.DataBean through supplierBond.
     */
    public void requestSupplierData() {

        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/shop/cashAccount", maps, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String data) {

                try {
                    SupplierDataModel supplierDataModel = DataFactory.getInstanceByJson(SupplierDataModel.class, data);
                    // Only state 1 reaches the view; any other state shows msg as a toast. That
                    // msg is the callback's argument, not the parsed model's message.
                    if (supplierDataModel.getState() == 1) {
                        mView.supplierBond(supplierDataModel.getData());
                    } else {
                        ToastUtils.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves the view untouched, unlike AnchorSelfGoodsPresenter, which
            // passes null here.
            @Override
            public void onFailed(int code, String msg, String data) {
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {


            }
        });
    }


}
