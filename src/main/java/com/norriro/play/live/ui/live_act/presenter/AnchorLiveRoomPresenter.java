/*
 * Sends the anchor's live room requests through NavoteRequestUtil and passes the results to the
 * IAnchorLiveRoomView held in mView. Each method builds a params map, most of them with the
 * ProfileDo token, and registers an anonymous NavoteCallBack. The real work happens in the String
 * form of onSucess, which parses the body with DataFactory and treats state 1 as success. On any
 * other state most calls show the server msg as a toast, and what onFailed does differs from call
 * to call. Room ids are passed as int in some calls and as String in others.
 */
package com.norriro.play.live.ui.live_act.presenter;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.iview.IAnchorLiveRoomView;
import com.norriro.play.live.ui.live_act.model.LiveRoomCloseModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomCountDataModel;
import com.norriro.play.live.ui.live_act.model.LiveRoomDataModel;
import com.norriro.play.live.ui.live_act.model.NoticeStartLiveModel;
import com.norriro.play.live.ui.live_act.model.SimpleModel;
import com.norriro.play.live.ui.live_act.model.SimpleStringDataModel;
import com.norriro.play.live.ui.live_act.model.ZbRoomplaygoodsVOsBean;
import com.norriro.play.live.ui.live_act.wx_share.ShareQrCodeModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.view.CoustonProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks use mView from BaseLivePresenter directly, so results go to whichever view was given
 * to the constructor.
 */
public class AnchorLiveRoomPresenter extends BaseLivePresenter<IAnchorLiveRoomView> {
    public AnchorLiveRoomPresenter(IAnchorLiveRoomView iAnchorLiveRoomView) {
        super(iAnchorLiveRoomView);
    }

    /**
     * Requests a mini program QR code with qrCodeType 8 and the room id as scene, and sends no
     * token. On state 1 the code goes to requestQrCode; otherwise msg is toasted.
     */
    public void requestLiveRoomQrCode(int id){
        Map<String, Object> params = new HashMap<>();
        params.put("qrCodeType", 8);
        params.put("scene", id);
        NavoteRequestUtil.RequestGET("huibo/get/mini/qrcode", params, new NavoteCallBack() {
            @Override
            public void onSucess(int reqCode, String msg, JSONObject response) throws JSONException {

            }
            @Override
            public void onSucess(int reqCode, String msg, String json) throws JSONException {
                // Closing the dialog before parsing means it also goes away on error replies, and
                // onFailed closes it too, so it ends on either path.
                CoustonProgressDialog.closeDialog();
                ShareQrCodeModel shareQrCodeModel = DataFactory.getInstanceByJson(ShareQrCodeModel.class,json);
                if (shareQrCodeModel.getState()==1){
                    mView.requestQrCode(shareQrCodeModel.getQrCode());
                }else {
                    ToastUtils.show(shareQrCodeModel.getMsg());
                }
            }

            @Override
            public void onFailed(int reqCode, String msg, String json) {
                CoustonProgressDialog.closeDialog();
            }
        });
    }


    /**
     * 关闭直播间
     */
    public void requestCloseLiveRoom(String id){
        // Ends the room. On state 1 the LiveRoomCloseModel.DataBean summary goes to
        // closeLiveResult. Parse and view errors are caught and only printed, and a failed request
        // does not reach the view.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("id", id);
        NavoteRequestUtil.RequestGET("huibo/zb/room/close", params, new NavoteCallBack() {
                @Override
                public void onSucess(int reqCode, String msg, JSONObject response) throws JSONException {
                }

                @Override
                public void onSucess(int reqCode, String msg, String json) throws JSONException {
                    try {
                        LiveRoomCloseModel liveRoomCloseModel = DataFactory.getInstanceByJson(LiveRoomCloseModel.class,json);
                        if (liveRoomCloseModel.getState()==1){
                            LiveRoomCloseModel.DataBean dataBean=liveRoomCloseModel.getData();
                            mView.closeLiveResult(dataBean);
                        }else {
                            ToastUtils.show(liveRoomCloseModel.getMsg());
                        }
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int reqCode, String msg, String json) {
                }
            });
    }

    /**
     * 销毁直播间
     */
    public void requestCloseLiveRoomDes(String id){
        // Unlike requestCloseLiveRoom, a success, a rejected state and a failed request all end in
        // destroyLiveResult. Only an exception while parsing skips that call, and it is just
        // printed.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("id", id);
        NavoteRequestUtil.RequestGET("huibo/zb/room/destroy", params, new NavoteCallBack() {
            @Override
            public void onSucess(int reqCode, String msg, JSONObject response) throws JSONException {
            }

            @Override
            public void onSucess(int reqCode, String msg, String json) throws JSONException {
                try {
                    SimpleModel simpleModel = DataFactory.getInstanceByJson(SimpleModel.class,json);
                    if (simpleModel.getState()==1){
                        mView.destroyLiveResult();
                    }else {
                        // The toast comes first, and then the view goes on exactly as it does on
                        // success.
                        ToastUtils.show(simpleModel.getMsg());
                        mView.destroyLiveResult();
                    }
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailed(int reqCode, String msg, String json) {
                mView.destroyLiveResult();
            }
        });
    }


    /**
     * Posts the room id to the carry endpoint. On state 1 the reply's data goes to noticeStart,
     * and other states are dropped without a toast.
     */
    public void requestNoticeStartLive(int id){
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("id", id);
        NavoteRequestUtil.RequestPost("huibo/zb/room/carry", params, new NavoteCallBack() {
            @Override
            public void onSucess(int reqCode, String msg, JSONObject response) throws JSONException {
                // This is the only JSONObject success form that does anything, and it only logs.
                Log.e("tag","msg "+msg);
            }

            @Override
            public void onSucess(int reqCode, String msg, String json) throws JSONException {
                try {
                    NoticeStartLiveModel noticeStartLiveModel = DataFactory.getInstanceByJson(NoticeStartLiveModel.class,json);
                    if (noticeStartLiveModel.getState()==1){
                        mView.noticeStart(noticeStartLiveModel.getData());
                    }
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailed(int reqCode, String msg, String json) {
                Log.e("tag","msg "+msg);
            }
        });
    }

    /**
     * 主播直播间流
     */
    public void requestLivePull(int roomId){
        // Fetches the room by id and hands LiveRoomDataModel.DataBean to liveRoomData on state 1,
        // or toasts msg otherwise. Unlike the close and notice calls, there is no try block here.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("id", roomId);
        NavoteRequestUtil.RequestGET("huibo/zb/room/get", params, new NavoteCallBack() {
            @Override
            public void onSucess(int reqCode, String msg, JSONObject response) throws JSONException {
            }

            @Override
            public void onSucess(int reqCode, String msg, String json) throws JSONException {
                LiveRoomDataModel liveRoomDataModel = DataFactory.getInstanceByJson(LiveRoomDataModel.class,json);
                if (liveRoomDataModel.getState()==1){
                    mView.liveRoomData(liveRoomDataModel.getData());
                }else {
                    ToastUtils.show(liveRoomDataModel.getMsg());
                }
            }

            @Override
            public void onFailed(int reqCode, String msg, String json) {
                // Shows the msg of the failed request, not a field of a server reply.
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 主播讲解商品
     */
    public void requestSetSelling(ZbRoomplaygoodsVOsBean goods,int roomId){
        // Asks the server to mark goods as being explained. It sends the goods row id, not
        // goodsId, together with roomId. The callback holds the same goods object and passes it to
        // liveSetSelling only on state 1, so the view learns which item is current without another
        // lookup.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("id", goods.getId());
        params.put("roomId", roomId);
        NavoteRequestUtil.RequestGET("huibo/zb/room/goods/explain", params, new NavoteCallBack() {
            @Override
            public void onSucess(int reqCode, String msg, JSONObject response) throws JSONException {
            }

            @Override
            public void onSucess(int reqCode, String msg, String json) throws JSONException {
                SimpleStringDataModel simpleStringDataModel = DataFactory.getInstanceByJson(SimpleStringDataModel.class,json);
                if (simpleStringDataModel.getState()==1){
                    mView.liveSetSelling(goods);
                }else {
                    ToastUtils.show(simpleStringDataModel.getMsg());
                }
            }

            @Override
            public void onFailed(int reqCode, String msg, String json) {
            }
        });
    }

    /**
     * 主播获取在线人数
     */
    public void requestLiveRoomCount(String roomId){
        // Fetches the interaction sums for the room and forwards each entry whose type is 4 to
        // liveAnchorData, in list order; entries of other types are skipped.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("roomId", roomId);
        NavoteRequestUtil.RequestGET("huibo/zb/room/liveInteract/sum", params, new NavoteCallBack() {
            @Override
            public void onSucess(int reqCode, String msg, JSONObject response) throws JSONException {
            }

            @Override
            public void onSucess(int reqCode, String msg, String json) throws JSONException {
                // This is parsed outside the try, so only the list walk and the view calls are
                // guarded.
                LiveRoomCountDataModel data = DataFactory.getInstanceByJson(LiveRoomCountDataModel.class,json);
                if (data.getState()==1){
                    try {
                        for (int i = 0; i <data.getData().size() ; i++) {
                            LiveRoomCountDataModel.DataBean dataBean= data.getData().get(i);
                            if (dataBean.getType()==4){
                                mView.liveAnchorData(dataBean);
                            }
                        }
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                }else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            public void onFailed(int reqCode, String msg, String json) {
            }
        });
    }
}
