/*
 * Presenter for the anchor's shop page. It asks whether the anchor's live room exists, closes a
 * room by id, fetches anchor statistics and checks whether the anchor is a shop, each by GET with
 * the token from ProfileDo. Each String-data callback parses the response with DataFactory and
 * treats a state of 1 as success. The methods share no state; requestCloseLiveRoom needs a room id
 * from its caller.
 */
package com.norriro.play.live.ui.recommend.presenter;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.model.AnchorLiveDataModel;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.recommend.iview.IAnchorShopView;
import com.norriro.play.live.ui.recommend.model.AnchorSupplierModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorShopPresenter extends BaseLivePresenter<IAnchorShopView> {

    public AnchorShopPresenter(IAnchorShopView mView) {
        super(mView);
    }

    /**
     * 请求直播房间状态
     */
    public void requestLiveRoomStatus() {

        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        // Only the token is sent, so the room being checked is chosen from the token rather than
        // from an argument.
        NavoteRequestUtil.RequestGET("huibo/zb/room/exist", maps, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

                try {
                    BuildLiveRoomModel buildLiveRoomModel = DataFactory.getInstanceByJson(BuildLiveRoomModel.class, data);
                    // A non-1 state is dropped: no toast and no view call.
                    if (buildLiveRoomModel.getState() == 1) {
                        mView.queryLiveRoomStatus(buildLiveRoomModel.getData());
                    }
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
     * 请求关闭直播房
     *
     * @param roomId
     */
    public void requestCloseLiveRoom(String roomId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        // The room id goes out under the key id, as the String the caller passed.
        maps.put("id", roomId);
        NavoteRequestUtil.RequestGET("huibo/zb/room/destroy", maps, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class, data);
                    // Both outcomes reach the view here: true for state 1, and false after a toast
                    // of the parsed model's message for any other state.
                    if (simpleModel.getState() == 1) {
                        mView.closeLiveResult(true);
                    } else {
                        ToastUtils.show(simpleModel.getMsg());
                        mView.closeLiveResult(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailed(int code, String msg, String data) {
                // A failed request also reports false, but without a toast.
                mView.closeLiveResult(false);
            }


            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {


            }
        });
    }

    /**
     * 请求主播数据
     *
     * @param zbId
     */
    public void requestAnchorData(String zbId) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        maps.put("zbId", zbId);
        NavoteRequestUtil.RequestGET("huibo/zb/data/count", maps, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                AnchorLiveDataModel liveDataModel = DataFactory.getInstanceByJson(AnchorLiveDataModel.class, data);
                // State 1 passes the whole model, not just its data, to liveAnchorData; any other
                // state shows the model's msg as a toast.
                if (liveDataModel.getState() == 1) {
                    mView.liveAnchorData(liveDataModel);
                } else {
                    ToastUtils.show(liveDataModel.getMsg());
                }
            }


            // Failures are ignored; the view gets no call.
            @Override
            public void onFailed(int code, String msg, String data) {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * 请求主播是否是商家
     */
    public void requestAnchorStaff() {

        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());

        // Same token-only GET pattern as the room status request.
        NavoteRequestUtil.RequestGET("huibo/goods/checkStaff", maps, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                AnchorSupplierModel supplierModel = DataFactory.getInstanceByJson(AnchorSupplierModel.class, data);
                if (supplierModel.getState() == 1) {
                     // Both checks must pass: state 1 and isShop 1. With state 1 and isShop 0
                     // nothing happens; with any other state the model's msg is shown as a toast.
                     if (supplierModel.getData().getIsShop() == 1) {
                        mView.anchorStaff(supplierModel.getData());
                    }
                } else {
                    ToastUtils.show(supplierModel.getMsg());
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
