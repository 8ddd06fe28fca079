/*
 * Wraps the call-related HTTP requests as static helpers. Each helper builds a parameter map and
 * adds the session token from ProfileDo. It sends the map through NavoteRequestUtil and relays the
 * outcome to the caller's parser. Each anonymous callback passes only one of the two success forms
 * to the parser and leaves the other empty, so which form NavoteRequestUtil uses decides whether
 * the parser hears of success. On failure, every helper tells the parser and also shows the
 * message as a toast.
 */
package com.norriro.play.utils.http;

import android.content.Context;

import com.norriro.play.ProfileDo;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TeleconferenceHttp {

    /**
     * 开始电话会议
     */
    public static void  startDialBack(Context context, String phone, final StringMsgorIdParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("number",  phone);
        // The token is read when the request is built, so the request carries whatever token
        // ProfileDo holds at that moment.
        map.put("token", ProfileDo.getInstance().getToken());
        // Here only the string success form reaches the parser; the JSON form below does nothing.
        NavoteRequestUtil.RequestPost("huibo/v3/singlecall/callback", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonData) throws JSONException {
            }

            @Override
            public void onFailed(int code, String message, String data) {
                // This helper passes the failure code to the parser along with the message, while
                // stopDialBack and getConferenceState pass the message alone.
                parser.onFailed(code,message);
                ToastHelper.showToast(message);
            }
        });
    }


    /**
     * 结束电话通话
     */
    public static void stopDialBack(Context context, String numbers, final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("number", numbers);
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestPost("huibo/singlecall/end", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonData) throws JSONException {
            }

            @Override
            public void onFailed(int code, String message, String data) {
                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }


    public static void  endConference(Context context, String cmdid, String extension, final StringMsgParser parser) {
    }


    /**
     * 获取电话会议状态
     */
    public static void getConferenceState(Context context, String phone, final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        // This endpoint takes the plural key numbers, unlike the number key used by the two
        // dial-back requests.
        map.put("numbers",  phone);
        map.put("token", ProfileDo.getInstance().getToken());
        // This is a GET, and here only the JSON success form reaches the parser.
        NavoteRequestUtil.RequestGET("huibo/extension/state", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonData) throws JSONException {
                // getString throws JSONException when the data key is absent, and the declared
                // throws passes that exception on instead of calling onFailed.
                String dd=jsonData.getString("data");
                parser.onSuccess(dd);
            }

            @Override
            public void onFailed(int code, String message, String data) {
                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

}
