/*
 * Parse target for the answer; callers act on state and msg.
 */
package com.norriro.play.live.ui.live_act.model;

/**
 * Answer of creating or editing a notice; data is the notice's room.
 */
public class BuildLiveNoticeModel {
    private String msg;
    private int state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Declares no fields, so whatever the answer's data holds is dropped when parsed.
     */
    public static class DataBean {
    }
}
