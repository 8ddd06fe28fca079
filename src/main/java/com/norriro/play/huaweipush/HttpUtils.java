/*
 * Sends the device's push ids to the server for the signed-in user and passes the server's reply
 * message to a StringMsgParser; the request is made through NavoteRequestUtil and its result
 * arrives through a callback.
 */
package com.norriro.play.huaweipush;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests of the Huawei push part: the device's HMS push token uploaded for the signed-in user.
 */
public class HttpUtils {

    /** Uploads the HMS push token (and the Getui client id, if any) with the device type. */
    public static void PutPushCid(String pushId, String clientId, final StringMsgParser parser) {
        // The body pairs the signed-in user's token with both push ids, so the server can link the
        // ids to that user.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("pushId", pushId);
        params.put("geTuiId", clientId);
        // Reads 0 when no device type was ever stored.
        params.put("deviceType", CsipSharedPreferences.getInt(CsipSharedPreferences.DEVICE_TYPE, 0));
        NavoteRequestUtil.RequestPost("huibo/user/pushid", params, new NavoteCallBack() {
            // This overload is left empty, so only the string-data overload below reports success
            // to the parser.
            @Override
            public void onSucess(int code, String message, JSONObject data) {
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                // Only the message reaches the parser; the returned data is not passed on.
                parser.onSuccess(message);
            }

            @Override
            public void onFailed(int code, String message, String data) {
                parser.onFailed(message);
            }
        });
    }
}
