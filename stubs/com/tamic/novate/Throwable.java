/*
 * Stand-in for Novate (com.tamic.novate), which no registry serves: a small working replacement
 * with only what the app calls, doing real HTTP over the served OkHttp, Retrofit and RxJava 1.
 */
package com.tamic.novate;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/** A failed request: a code (the HTTP status for an HTTP error, else one of Novate's) and a message. */
public class Throwable extends Exception {
    private static final int UNKNOWN = 1000;
    private static final int CONNECT_FAILED = 1002;
    private static final int SSL_FAILED = 1005;
    private static final int TIMEOUT = 1006;

    private final int code;

    Throwable(java.lang.Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Sorts a failure by its first cause of a known kind. */
    static Throwable of(java.lang.Throwable e) {
        for (java.lang.Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof Throwable) {
                return (Throwable) t;
            } else if (t instanceof HttpException) {
                return new Throwable(e, ((HttpException) t).code(), t.getMessage());
            } else if (t instanceof SocketTimeoutException) {
                return new Throwable(e, TIMEOUT, "网络连接超时");
            } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
                return new Throwable(e, CONNECT_FAILED, "网络连接失败");
            } else if (t instanceof SSLException) {
                return new Throwable(e, SSL_FAILED, "安全连接失败");
            }
        }
        return new Throwable(e, UNKNOWN, "未知错误");
    }
}
