/*
 * Read-only parse target with getters and no setters, so values come only from parsing the answer,
 * and absent numbers stay 0.
 */
package com.norriro.play.live.ui.live_act.model;

/**
 * Answer of closing a live room: its figures (duration in seconds, visitors, likes, new fans,
 * orders).
 */
public class LiveRoomCloseModel {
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

    public static class DataBean {
        /**
         * In seconds: for example, 3725 is 1 h 2 min 5 s (3725 / 3600 = 1, remainder 125; 125 / 60
         * = 2, remainder 5).
         */
        private int durationTime;
        private int allNumber;
        private int praiseNumber;
        private int fansNumber;
        private int orderCount;

        public int getDurationTime() {
            return durationTime;
        }

        public int getAllNumber() {
            return allNumber;
        }

        public int getPraiseNumber() {
            return praiseNumber;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public int getOrderCount() {
            return orderCount;
        }
    }
}
