/*
 * Holds a failed binding's state, message and the account type already bound.
 */
package com.norriro.play.bean;

/**
 * The failure body of a phone binding; msg is URL-encoded, hasBindType 1 is WeChat, 4 Alipay.
 */
public class BindAccoutErrorBean {
    private int state;
    private String msg;
    /**
     * An absent value reads as 0, which is neither WeChat nor Alipay.
     */
    private int hasBindType;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public int getHasBindType() {
        return hasBindType;
    }
}
