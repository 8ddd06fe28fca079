/*
 * Carries a server reply made of a message, a state code and an int dz value, read through getters
 * only.
 */
package com.norriro.play.live.ui.live_act.model;

public class LivePraiseModel {

    private String msg;
    private int state;
    private int dz;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public int getDz() {
        return dz;
    }
}
