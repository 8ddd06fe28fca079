/*
 * A generic reply with string data. The goods-explain request in AnchorLiveRoomPresenter checks
 * only its state for 1 and shows msg otherwise.
 */
package com.norriro.play.live.ui.live_act.model;

public class SimpleStringDataModel {
    private String msg;
    private String data;
    private int state;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public int getState() {
        return state;
    }
}
