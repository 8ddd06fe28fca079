/*
 * Carries one server reply whose payload is a single string, alongside a message and a state code.
 */
package com.norriro.play.live.ui.live_act.model;

public class IMSignModel {

    private String msg;
    private String data;
    private int state;

    public int getState() {
        return state;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
