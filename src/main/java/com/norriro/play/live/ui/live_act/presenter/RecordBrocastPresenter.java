/*
 * Presenter for a live room screen that turns view requests into HTTP calls and passes each parsed
 * reply back to the attached view. Every request method follows the same path. It builds a
 * parameter map, usually the login token from ProfileDo plus an id, and sends it through
 * NavoteRequestUtil as GET or POST. It then parses the string body with DataFactory into a model
 * and calls one view method when the model's state is 1, or toasts the model's message otherwise.
 * The class keeps no fields of its own beyond what the base presenter holds, so the requests do
 * not depend on one another and may be called in any order. Failure callbacks do nothing, except
 * in the QR code request, which closes the progress dialog.
 */
package com.norriro.play.live.ui.live_act.presenter;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.iview.IRecordBrocastView;
import com.norriro.play.live.ui.live_act.model.AnchorLiveDataModel;
import com.norriro.play.live.ui.live_act.model.LivePraiseModel;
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

public class RecordBrocastPresenter extends BaseLivePresenter<IRecordBrocastView> {

    public RecordBrocastPresenter(IRecordBrocastView iLivePlayerView) {
        super(iLivePlayerView);
    }

    /**
     * 判断是否关注主播
     */
    public void requestFollowState(String zbId) {
        Map<String,Object> params=new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("zbId",zbId);

        // The reply is handled in the String overload of onSucess. The JSONObject overload and
        // onFailed are empty here, so a transport failure leaves the view unchanged and shows no
        // message.
        NavoteRequestUtil.RequestGET("huibo/zb/fans/state", params, new NavoteCallBack() {
            @Override
            public void onSucess(int state, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int state, String msg, String data) throws JSONException {
                SimpleModel baseModel= DataFactory.getInstanceByJson(SimpleModel.class,data);
                // State 1 means success, and the follow flag from getData goes to the view. Any
                // other state shows the server's msg as a toast.
                if (baseModel.getState()==1){
                    mView.liveFollowState(baseModel.getData());
                }else {
                    ToastUtils.show(baseModel.getMsg());
                }
            }

            @Override
            public void onFailed(int state, String msg, String data) {

            }
        });
    }


    /**
     * 关注主播
     */
    public void requestFollowAnchor(String zbId) {
        // A null or empty id returns before any request is made, so the view gets neither
        // liveFollowAnchor nor a toast.
        if (TextUtils.isEmpty(zbId)){
            return;
        }

        Map<String,Object> params=new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("zbId",zbId);

        // Following is sent as POST, while the follow state and remove calls use GET.
        NavoteRequestUtil.RequestPost("huibo/zb/fans/add", params, new NavoteCallBack() {
            @Override
            public void onSucess(int state, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int state, String msg, String data) throws JSONException {
                SimpleModel baseModel = DataFactory.getInstanceByJson(SimpleModel.class, data);
                if (baseModel.getState() == 1) {
                    mView.liveFollowAnchor();
                } else {
                    ToastUtils.show(baseModel.getMsg());
                }
            }

            @Override
            public void onFailed(int state, String msg, String data) {

            }
        });
    }

    /**
     * 取消关注
     */
    public void requestFollowRemove(String zbId) {
        // Unlike requestFollowAnchor, there is no guard here: an empty zbId is sent as is, and the
        // server's reply decides whether the view or a toast is reached.
        Map<String,Object> params=new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("zbId",zbId);

        NavoteRequestUtil.RequestGET("huibo/zb/fans/del", params, new NavoteCallBack() {
            @Override
            public void onSucess(int state, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int state, String msg, String data) throws JSONException {
                SimpleModel baseModel= DataFactory.getInstanceByJson(SimpleModel.class,data);
                if (baseModel.getState()==1){
                    mView.liveFollowRemove();
                }else {
                    ToastUtils.show(baseModel.getMsg());
                }
            }

            @Override
            public void onFailed(int state, String msg, String data) {

            }
        });
    }

    /**
     * 获取直播间数据
     */
    public void requestAnchorData(String zbId) {
        Map<String,Object> params=new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("zbId",zbId);

        NavoteRequestUtil.RequestGET("huibo/zb/data/count", params, new NavoteCallBack() {
            @Override
            public void onSucess(int state, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int state, String msg, String data) throws JSONException {
                // On success the whole AnchorLiveDataModel goes to the view, not a single field
                // taken from it.
                AnchorLiveDataModel baseModel= DataFactory.getInstanceByJson(AnchorLiveDataModel.class,data);
                if (baseModel.getState()== 1){
                    mView.liveAnchorData(baseModel);
                }else {
                    ToastUtils.show(baseModel.getMsg());
                }
            }

            @Override
            public void onFailed(int state, String msg, String data) {

            }
        });
    }


    /**
     * 添加点赞
     */
    public void requestAnchorPraise(String roomId,int type,String imUserId,String no) {
        Map<String,Object> params=new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("roomId",roomId);
        params.put("type",type);
        params.put("imUserId",imUserId);
        // The count key is added with the value 1 only when no is non-empty; for null or an empty
        // string the key is left out of the request entirely. The type key is always sent, as an
        // int.
        if (!TextUtils.isEmpty(no)){
            params.put("count",1);
        }

        NavoteRequestUtil.RequestPost("huibo/zb/room/liveInteract/add", params, new NavoteCallBack() {
            @Override
            public void onSucess(int state, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int state, String msg, String data) throws JSONException {
                LivePraiseModel baseModel= DataFactory.getInstanceByJson(LivePraiseModel.class,data);
                if (baseModel.getState()== 1){
                    // Only the dz value of the reply reaches the view.
                    mView.livePraise(baseModel.getDz());
                }else {
                    ToastUtils.show(baseModel.getMsg());
                }
            }

            @Override
            public void onFailed(int state, String msg, String data) {

            }
        });
    }

    /**
     * 分享直播间
     */
    public void requestUserShareStudio(){
        // No request is made here; sharing begins by asking the view to show its share mode
        // choice.
        mView.liveShareSelectMode();
    }

    /**
     * 获取直播间二维码
     */
    public void requestLiveRoomQrCode(String scene){
        // This request carries no token, only the QR code type and the caller's scene string.
        Map<String,Object> params=new HashMap<>();
        params.put("qrCodeType",8);
        params.put("scene",scene);

        NavoteRequestUtil.RequestGET("huibo/get/mini/qrcode", params, new NavoteCallBack() {
            @Override
            public void onSucess(int state, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int state, String msg, String data) throws JSONException {
                // The progress dialog is closed before parsing, so it closes whether or not the
                // reply's state is 1; onFailed closes it as well.
                CoustonProgressDialog.closeDialog();
                ShareQrCodeModel baseModel= DataFactory.getInstanceByJson(ShareQrCodeModel.class,data);
                if (baseModel.getState()==1){
                    mView.LiveRecShareQrCode(baseModel.getQrCode());
                }else {
                    ToastUtils.show(baseModel.getMsg());
                }
            }

            @Override
            public void onFailed(int state, String msg, String data) {
                CoustonProgressDialog.closeDialog();
            }
        });
    }
}
