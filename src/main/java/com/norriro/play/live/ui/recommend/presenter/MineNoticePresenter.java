/*
 * Backs a screen of rooms listed with roomType 2 and the actions on them. These are listing,
 * checking whether a room exists, starting a room, closing a room and sharing it through a QR
 * code. Each network method builds a parameter map and sends one request through
 * NavoteRequestUtil, then parses the string reply into a model. A state of 1 is the only value
 * treated as success. requestNoticeStartLive is the only POST; the other requests are GETs.
 * requestShareLiveForMode only forwards an id to the view, and requestLiveRoomQrCode later fetches
 * the code for a room id.
 */
package com.norriro.play.live.ui.recommend.presenter;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.model.NoticeStartLiveModel;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.live_act.wx_share.ShareQrCodeModel;
import com.norriro.play.live.ui.recommend.iview.IMineNoticeView;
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

public class MineNoticePresenter extends BaseLivePresenter<IMineNoticeView> {
    public MineNoticePresenter(IMineNoticeView view) {
        super(view);
    }

    /**
     * 获取预告直播列表
     *
     * @param pageNum
     */
    public void requestLiveRoomList(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        // Same endpoint as the other live list, but with roomType 2. There are 20 rows per page,
        // and pageNum passes through.
        map.put("roomType", 2);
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
                // On failure the view receives null so it still gets an answer. A success whose
                // state is not 1 leaves liveListData uncalled.
                mView.liveListData(null);
            }
        });
    }

    /**
     * 校验直播间是否已经存在
     */
    public void requestLiveRoomStatus() {
        // Same request as in MineLivePresenter: the token only, with the result forwarded on state
        // 1 and failures only logged.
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

    public void requestNoticeStartLive(int id) {
        // Sends the token and the numeric room id as a POST. On state 1 the NoticeStartLiveModel
        // data goes to startLiveFromNotice. Other states, parse errors and failures never reach
        // the view.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("id", id);
        NavoteRequestUtil.RequestPost("huibo/zb/room/carry", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    NoticeStartLiveModel model = DataFactory.getInstanceByJson(NoticeStartLiveModel.class, data);
                    if (model.getState() == 1) {
                        mView.startLiveFromNotice(model.getData());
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
     * 关闭
     *
     * @param roomId
     */
    public void requestCloseLiveRoom(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        // roomId is a String here, while requestNoticeStartLive sends an int under the same id
        // key.
        map.put("id", roomId);
        NavoteRequestUtil.RequestGET("huibo/zb/room/destroy", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                try {
                    SimpleModel model = DataFactory.getInstanceByJson(SimpleModel.class, data);
                    // Both outcomes reach closeLiveResult: true on state 1, and false with the
                    // server message toasted otherwise. onFailed also reports false, but a parse
                    // exception reports nothing.
                    if (model.getState() == 1) {
                        mView.closeLiveResult(true);
                    } else {
                        ToastUtils.show(model.getMsg());
                        mView.closeLiveResult(false);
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
                mView.closeLiveResult(false);
            }
        });
    }

    public void requestShareLiveForMode(String id) {
        // No request; the id is forwarded unchanged to noticeShareSelectMode.
        mView.noticeShareSelectMode(id);
    }

    public void requestLiveRoomQrCode(String roomId) {
        Map<String, Object> map = new HashMap<>();

        // The parameters are the fixed qrCodeType 8 and the room id as scene, the same pair
        // MineLivePresenter sends.
        map.put("qrCodeType", 8);
        map.put("scene", roomId);
        NavoteRequestUtil.RequestGET("huibo/get/mini/qrcode", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                // The dialog is closed before parsing and again in onFailed, so it comes down
                // whatever the reply is. A state other than 1 toasts the server message and the
                // view gets no code.
                CoustonProgressDialog.closeDialog();
                ShareQrCodeModel model = DataFactory.getInstanceByJson(ShareQrCodeModel.class, data);
                if (model.getState() == 1) {
                    mView.noticeShareQrCode(model.getQrCode());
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
