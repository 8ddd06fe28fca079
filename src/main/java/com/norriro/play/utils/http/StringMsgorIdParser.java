/*
 * Same shape as StringMsgParser, except that onFailed adds an int code that callers can branch on.
 */
package com.norriro.play.utils.http;

import org.json.JSONException;

/**
 * Callback of a UrlHandle request whose callers need the failure's state code as well as its
 * message.
 */
public interface StringMsgorIdParser {

    void onSuccess(String data) throws JSONException;

    void onFailed(int code, String msg);
}
