/*
 * Sums arrive as a list rather than as named fields, so a reader scans data for the entry with the
 * type it wants. A type that is not sent is absent from the list, not 0.
 */
package com.norriro.play.live.ui.live_act.model;

import java.util.List;

/**
 * A room's interaction sums, one per type (1 likes, 4 joins).
 */
public class LiveRoomCountDataModel {
    private String msg;
    private int state;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private int sum;

        public int getType() {
            return type;
        }

        public int getSum() {
            return sum;
        }
    }
}
