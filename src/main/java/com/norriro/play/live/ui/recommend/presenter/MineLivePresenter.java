/*
 * Backs a screen of the user's live rooms. Each request method fills a parameter map, sends a GET
 * through NavoteRequestUtil and parses the string reply into a model. The view is called only when
 * the model's state is 1. requestLiveShareMode sends nothing and hands the item straight to the
 * view. requestLiveRoomQrCode returns the fetched code together with the same item, so the view
 * can match the two.
 */
package com.norriro.play.live.ui.recommend.presenter;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.wx_share.ShareQrCodeModel;
import com.norriro.play.live.ui.recommend.iview.IMineLiveView;
import com.norriro.play.live.ui.recommend.model.LiveListModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.view.CoustonProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MineLivePresenter extends BaseLivePresenter<IMineLiveView> {
    public MineLivePresenter(IMineLiveView view) {
        super(view);
    }

    /**
     * Sends roomType -1, where MineNoticePresenter sends 2 to the same endpoint. pageNum passes
     * through, and the page size is fixed at 20.
     */
    public void requestLiveRoomList(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("roomType", -1);
        map.put("pageNum", pageNum);
        map.put("limit", 20);
        NavoteRequestUtil.RequestGET("huibo/zb/room/list", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    LiveListModel model = DataFactory.getInstanceByJson(LiveListModel.class, data);
                    if (model.getState() == 1) {
                        mView.liveListData(model.getData());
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
                // A failure passes null to liveListData, so that method must accept null. A
                // successful reply whose state is not 1 leaves the view uncalled instead.
                mView.liveListData(null);
            }
        });
    }

    /**
     * 校验直播间是否已经存在
     */
    public void requestLiveRoomStatus() {
        // Only the token is sent. When state is 1, the room data from BuildLiveRoomModel goes to
        // queryLiveRoomStatus, and failures are only logged.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/zb/room/exist", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    BuildLiveRoomModel model = DataFactory.getInstanceByJson(BuildLiveRoomModel.class, data);
                    if (model.getState() == 1) {
                        mView.queryLiveRoomStatus(model.getData());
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

    public void requestLiveShareMode(LiveListModel.DataBean item) {
        // Makes no request; the item is forwarded unchanged to liveShareSelectMode.
        mView.liveShareSelectMode(item);
    }

    public void requestLiveRoomQrCode(LiveListModel.DataBean item) {
        Map map = new HashMap();
        map.put("qrCodeType", 8);
        // The room id becomes a string through + "" and is sent as scene, beside a fixed
        // qrCodeType of 8.
        map.put("scene", item.getId() + "");
        NavoteRequestUtil.RequestGET("huibo/get/mini/qrcode", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                // The progress dialog is closed here and in onFailed, so it comes down whatever
                // the reply is. A state other than 1 shows the server message as a toast instead
                // of reaching the view.
                CoustonProgressDialog.closeDialog();
                ShareQrCodeModel model = DataFactory.getInstanceByJson(ShareQrCodeModel.class, data);
                if (model.getState() == 1) {
                    mView.mineLiveShareQrCode(model.getQrCode(), item);
                } else {
                    ToastUtils.show(model.getMsg());
                }
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                CoustonProgressDialog.closeDialog();
            }
        });
    }
}
