/*
 * Drives the audience side of a live room: each public method builds a parameter map, sends one
 * request through NavoteRequestUtil and reports the parsed result to mView or as a toast. Every
 * request except the QR code one carries the session token read from the ProfileDo singleton at
 * call time. Responses arrive as a string in the String overload of onSucess and are parsed by
 * DataFactory into a model class. A response counts as success only when getState() equals 1; any
 * other state toasts the model's own msg. The methods keep no state of their own, so they can be
 * called in any order and repeated.
 */
package com.norriro.play.live.ui.live_act.presenter;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.iview.IAudienceLiveRoomView;
import com.norriro.play.live.ui.live_act.model.AnchorLiveDataModel;
import com.norriro.play.live.ui.live_act.model.LivePraiseModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomCountDataModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomDataModel;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.live_act.wx_share.ShareQrCodeModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.view.CoustonProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields; callbacks reach the view through the inherited mView once the constructor
 * has handed the view to the base class.
 */
public class AudienceLiveRoomPresenter extends BaseLivePresenter<IAudienceLiveRoomView> {
    public AudienceLiveRoomPresenter(IAudienceLiveRoomView iVBaseView) {
        super(iVBaseView);
    }

    /**
     * 观众端请求直播间详情
     *
     * @param roomId
     */
    public void requestLivePull(String roomId) {
        Map<String , Object> map = new HashMap<>();
        // The token is read when the request is built, so a token changed later does not affect a
        // request already sent.
        map.put("token" , ProfileDo.getInstance().getToken());
        map.put("id" , roomId);
        // The JSONObject overload of onSucess is left empty in every request here, so all response
        // handling lives in the String overload.
        NavoteRequestUtil.RequestGET("huibo/zb/room/get", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {
            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                // data is the raw response body; a state of 1 passes only the inner getData()
                // payload to the view, not the whole model.
                LiveRoomDataModel liveRoomDataModel = DataFactory.getInstanceByJson(LiveRoomDataModel.class, data);
                if (liveRoomDataModel.getState() == 1) {
                    mView.liveRoomData(liveRoomDataModel.getData());
                } else {
                    ToastUtils.show(liveRoomDataModel.getMsg());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {
                // This request toasts transport failures with msg; in every other request of this
                // class onFailed is empty and the view gets no call.
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 观众端获取主播关注状态
     * @param anchorId
     */
    public void requestFollowState(String anchorId) {
        Map<String , Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("zbId" , anchorId);
        NavoteRequestUtil.RequestGET("huibo/zb/fans/state", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                // getData() is handed to the view unchanged as the follow state; what its values
                // mean is left to SimpleModel and the view.
                SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class , data);
                if (simpleModel.getState() == 1) {
                    mView.liveFollowState(simpleModel.getData());
                } else {
                    ToastUtils.show(simpleModel.getMsg());
                }
            }

            // On failure the view receives no call, so it keeps whatever follow state it last
            // showed.
            @Override
            public void onFailed(int statusCode, String msg, String error) {

            }
        });
    }

    /**
     * 关注主播
     *
     * @param anchorId
     */
    public void requestFollowAnchor(String anchorId) {
        // TextUtils.isEmpty covers both null and "", so either returns silently before any request
        // and the view is never called.
        if (TextUtils.isEmpty(anchorId))
            return;

        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("zbId", anchorId);
        // Following is a POST to fans/add; on state 1 the view is only told that it succeeded,
        // with no payload.
        NavoteRequestUtil.RequestPost("huibo/zb/fans/add", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {
            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class, data);
                if (simpleModel.getState() == 1) {
                    mView.liveFollowAnchor();
                } else {
                    ToastUtils.show(simpleModel.getMsg());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {

            }
        });
    }

    /**
     * 取消主播关注
     *
     * @param anchorId
     */
    public void requestFollowRemove(String anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("zbId", anchorId);
        // Unfollowing sends the same token and zbId pair as following, but as a GET to fans/del.
        NavoteRequestUtil.RequestGET("huibo/zb/fans/del", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class, data);
                if (simpleModel.getState() == 1) {
                    // As with following, success carries no payload; the view is just notified.
                    mView.liveFollowRemove();
                } else {
                    ToastUtils.show(simpleModel.getMsg());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {

            }
        });
    }

    /**
     * 举报直播间
     * @param roomId
     * @param content
     */
    public void requestReportLiveRoom(String roomId, String content) {
        // Only content is checked: null or empty content toasts a prompt and sends nothing, while
        // roomId goes out as given.
        if (TextUtils.isEmpty(content))  {
            ToastUtils.show("内容不能为空");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("roomId", roomId);
        map.put("content", content);
        NavoteRequestUtil.RequestPost("huibo/zb/room/report/add", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {
            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class, data);
                if (simpleModel.getState() == 1) {
                    // Success shows a fixed confirmation toast and the view is not notified at
                    // all.
                    ToastUtils.show("举报内容已提交");
                } else {
                    ToastUtils.show(simpleModel.getMsg());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {

            }
        });
    }

    /**
     * Fetches aggregate counts for an anchor from data/count and passes the whole parsed model,
     * not just getData(), to the view.
     */
    public void requestAnchorData(String anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("zbId", anchorId);
        NavoteRequestUtil.RequestGET("huibo/zb/data/count", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                AnchorLiveDataModel anchorLiveDataModel = DataFactory.getInstanceByJson(AnchorLiveDataModel.class, data);
                if (anchorLiveDataModel.getState() == 1) {
                    // The view receives the complete AnchorLiveDataModel, including its state and
                    // message.
                    mView.liveAnchorData(anchorLiveDataModel);
                }  else {
                    ToastUtils.show(anchorLiveDataModel.getMsg());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {

            }
        });
    }

    /**
     * Records one interaction in the room. type is final because the anonymous callback reads it
     * to tell the view which interaction the result belongs to; roomId is final but only used in
     * the map.
     */
    public void requestAnchorPraise(final String roomId, final int type, String imUserId, String praiseCount) {
        Map<String , Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("roomId", roomId);
        map.put("type", type);
        map.put("imUserId", imUserId);
        // count is added only when praiseCount is non-empty: null or "" leaves the key out of the
        // request entirely, while "5" is sent as the string "5".
        if (!TextUtils.isEmpty(praiseCount))
            map.put("count", praiseCount);
        NavoteRequestUtil.RequestPost("huibo/zb/room/liveInteract/add", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                final LivePraiseModel livePraiseModel = DataFactory.getInstanceByJson(LivePraiseModel.class , data);
                if (livePraiseModel.getState() == 1) {
                    // The view gets the type given by the caller together with getDz() from the
                    // response.
                    mView.livePraise(type, livePraiseModel.getDz());
                } else {
                    ToastUtils.show(livePraiseModel.getMsg());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {

            }
        });
    }

    /**
     * 分享直播间
     * @param roomId
     */
    public void requestLiveRoomQrCode(String roomId) {
        // No token is sent here; qrCodeType and the room id as scene are the only parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("qrCodeType", 8);
        map.put("scene", roomId);
        NavoteRequestUtil.RequestGET("huibo/get/mini/qrcode", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {
            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                // The progress dialog is closed before parsing, in both the success and failure
                // paths, so it is dismissed even if parsing throws.
                CoustonProgressDialog.closeDialog();
                ShareQrCodeModel shareQrCodeModel = DataFactory.getInstanceByJson(ShareQrCodeModel.class, data);
                if (shareQrCodeModel.getState() == 1) {
                    // Only getQrCode() reaches the view; the rest of the model is dropped.
                    mView.liveShareQrCode(shareQrCodeModel.getQrCode());
                } else {
                    ToastUtils.show(shareQrCodeModel.getMsg());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {
                CoustonProgressDialog.closeDialog();
            }
        });
    }

    /**
     * 获取直播间累计点赞数
     *
     * @param roomId
     */
    public void requestLiveRoomCount(String roomId) {
        // Returns sums per interaction type. Only the first entry whose type is 1 is forwarded to
        // the view. If no such entry exists, the view gets no call.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("roomId", roomId);
        NavoteRequestUtil.RequestGET("huibo/zb/room/liveInteract/sum", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                // The model is a list of per-type sums; state must be 1 before the list is
                // scanned.
                LiveRoomCountDataModel liveRoomCountDataModel = DataFactory.getInstanceByJson(LiveRoomCountDataModel.class, data);
                if (liveRoomCountDataModel.getState() == 1) {
                    // The scan sits in a try block, so an exception such as getData() returning
                    // null is printed and swallowed rather than thrown out of onSucess.
                    try {
                        for (int i = 0; i < liveRoomCountDataModel.getData().size(); i++) {
                            LiveRoomCountDataModel.DataBean dataBean = liveRoomCountDataModel.getData().get(i);
                            if (dataBean.getType() == 1) {
                                mView.liveCountData(dataBean);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.show(liveRoomCountDataModel.getMsg());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {

            }
        });
    }
}
