/*
 * onSuccess may throw JSONException from the implementer's parsing; onFailed receives text only.
 */
package com.norriro.play.utils.http;

import org.json.JSONException;

/**
 * Callback of a UrlHandle request: the payload on success, the server's or the network's message
 * on failure.
 */
public interface StringMsgParser {

    void onSuccess(String data) throws JSONException;

    void onFailed(String msg);
}
