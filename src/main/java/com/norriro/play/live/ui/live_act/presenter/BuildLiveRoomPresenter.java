/*
 * Sends the host's room-setup requests: creating a room at once, creating or editing a scheduled
 * notice, and uploading an image as a form upload. The create and notice methods post the token
 * from ProfileDo with title, cover and a goods JSON string; the upload sends only the file. Each
 * response string is parsed with DataFactory and reaches mView only when the model's state is 1.
 * Creating and editing a notice share one view callback, buildLiveRoomNotice, so the view cannot
 * tell them apart from the call alone.
 */
package com.norriro.play.live.ui.live_act.presenter;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.norriro.play.ProfileDo;
import com.norriro.play.live.base.presenter.BaseLivePresenter;
import com.norriro.play.live.ui.live_act.iview.IBuildLiveRoomView;
import com.norriro.play.live.ui.live_act.model.BuildLiveNoticeModel;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.model.SimpleStringDataModel;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildLiveRoomPresenter extends BaseLivePresenter<IBuildLiveRoomView> {
    public BuildLiveRoomPresenter(IBuildLiveRoomView iVBaseView) {
        super(iVBaseView);
    }

    /**
     * title, cover and goodsJson are sent as given; goodsJson must already be a JSON string, as
     * nothing here builds or checks it.
     */
    public void requestAddLiveRoom(String title, String cover, String goodsJson) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("title", title);
        map.put("cover", cover);
        map.put("goodsJson", goodsJson);
        NavoteRequestUtil.RequestPost("huibo/zb/room/add", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                // Parsing and the view call are wrapped in try/catch, so a malformed body only
                // prints a stack trace and the user sees nothing.
                try {
                    BuildLiveRoomModel buildLiveRoomModel = DataFactory.getInstanceByJson(BuildLiveRoomModel.class, data);
                    if (buildLiveRoomModel.getState() == 1) {
                        mView.buildLiveRoomResult(buildLiveRoomModel.getData());
                    } else {
                        // On a non-1 state this toasts the msg argument given to the callback, not
                        // the model's own message.
                        ToastUtils.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {
                ToastUtils.show(msg);
            }
        });
    }

    public void requestAddLiveNotice(String title, String cover, String planTime, String goodsJson) {
        // planTime is the only field checked; null or "" toasts a prompt and returns before any
        // request is made.
        if (TextUtils.isEmpty(planTime)) {
            ToastUtils.show("请选择预告时间");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("title", title);
        map.put("planTime", planTime);
        map.put("cover", cover);
        map.put("goodsJson", goodsJson);
        NavoteRequestUtil.RequestPost("huibo/zb/room/notice", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {
            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                try {
                    BuildLiveNoticeModel buildLiveNoticeModel = DataFactory.getInstanceByJson(BuildLiveNoticeModel.class, data);
                    // Only state 1 reaches the view; any other state ends here without a toast.
                    if (buildLiveNoticeModel.getState() == 1) {
                        buildLiveNoticeModel.getData();
                        mView.buildLiveRoomNotice(buildLiveNoticeModel.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Same checks and parameters as requestAddLiveNotice plus the id of the notice to edit, posted
     * to notice/edit.
     */
    public void requestEditLiveNotice(String title, String cover, String planTime, String id, String goodsJson) {
        if (TextUtils.isEmpty(planTime))  {
            ToastUtils.show("请选择预告时间");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("title", title);
        map.put("planTime", planTime);
        map.put("cover", cover);
        map.put("id", id);
        map.put("goodsJson", goodsJson);
        NavoteRequestUtil.RequestPost("huibo/zb/room/notice/edit", map, new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {
            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                try {
                    BuildLiveNoticeModel buildLiveNoticeModel = DataFactory.getInstanceByJson(BuildLiveNoticeModel.class, data);
                    if (buildLiveNoticeModel.getState() == 1) {
                        buildLiveNoticeModel.getData();
                        mView.buildLiveRoomNotice(buildLiveNoticeModel.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {
                ToastUtils.show(msg);
            }
        });
    }

    public void uploadLiveImg(File file) {
        // The file goes through the form upload helper with no token or other parameters in this
        // call.
        NavoteRequestUtil.RequestUpdateImageFormType("huibo/img/upload",file,new NavoteCallBack() {
            @Override
            public void onSucess(int statusCode, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int statusCode, String msg, String data) throws JSONException {
                SimpleStringDataModel simpleStringDataModel = DataFactory.getInstanceByJson(SimpleStringDataModel.class , data);
                if (simpleStringDataModel.getState() == 1) {
                    // On state 1 the string from getData() goes to the view; any other state is
                    // dropped without a message, while transport failures below are toasted.
                    mView.uploadLiveImg(simpleStringDataModel.getData());
                }
            }

            @Override
            public void onFailed(int statusCode, String msg, String error) {
                ToastUtils.show(msg);
            }
        });
    }
}
