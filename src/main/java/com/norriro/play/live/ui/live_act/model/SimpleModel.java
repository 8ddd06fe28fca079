/*
 * A generic reply with an int data value, a message, a state code and a text dz.
 * AnchorLiveRoomPresenter reads only state and msg from it after destroying a room.
 */
package com.norriro.play.live.ui.live_act.model;

public class SimpleModel {

    private String msg;
    private int data;
    private int state;
    private String dz;

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public String getDz() {
        return dz;
    }
}
