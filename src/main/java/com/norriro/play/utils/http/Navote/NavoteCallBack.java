/*
 * Receives request results in one of two success forms, with the body as a JSON object or as a
 * string, or in a failure form.
 */
package com.norriro.play.utils.http.Navote;

import org.json.JSONException;
import org.json.JSONObject;

public interface NavoteCallBack {
    void onSucess(int code, String message, JSONObject data) throws JSONException;

    void onSucess(int code, String message, String data) throws JSONException;

    void onFailed(int code, String message, String data);
}
