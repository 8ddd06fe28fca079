/*
 * Read-only parse target.
 */
package com.norriro.play.live.ui.live_act.model;

/**
 * Answer of starting a notice's live: the room, with the push URL to use now, so that it can go
 * to AnchorLiveRoomActivity as its room.
 */
public class NoticeStartLiveModel {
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
     * Adds nothing to its parent, so it has exactly the room fields and can be passed wherever a
     * BuildLiveRoomModel.DataBean is expected.
     */
    public static class DataBean extends BuildLiveRoomModel.DataBean {
    }
}
