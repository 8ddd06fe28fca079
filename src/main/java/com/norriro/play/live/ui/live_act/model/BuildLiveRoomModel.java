/*
 * Wraps a server reply that describes a live room: a message, a state code and one DataBean with
 * the room's stream addresses, IM group, counters and goods list. The outer class, DataBean and
 * the goods element type all implement Serializable, so the object can go through Java
 * serialization.
 */
package com.norriro.play.live.ui.live_act.model;

import java.io.Serializable;
import java.util.List;

public class BuildLiveRoomModel implements Serializable {

    private String msg;
    private DataBean data;
    private int state;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    /**
     * Prints only data and leaves out msg and state. DataBean does not override toString, so that
     * part shows as the default class-and-hash text.
     */
    @Override
    public String toString() {
        return "BuildLiveRoomModel{" +
                "data=" + data +
                '}';
    }

    public static class DataBean implements Serializable{

        private String cover;
        private String imGroupId;
        private int id;
        private String pushFlow;
        private String playFlow;
        private String roomName;
        private String realNumber;
        private String allNumber;
        private int pushTime;
        /**
         * This is boxed, so getRoomType can return null, and unboxing that into an int would
         * throw.
         */
        private Integer roomType;
        private String title;
        private String userId;
        private String ico;
        private String username;
        private List<com.norriro.play.live.ui.live_act.model.ZbRoomplaygoodsVOsBean> zbRoomplaygoodsVOs;

        public String getCover() {
            return cover;
        }


        public int getId() {
            return id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public String getRoomName() {
            return roomName;
        }

        /**
         * A missing count reads as "0", so display code never gets null; an empty string is
         * returned as is.
         */
        public String getRealNumber() {
            return realNumber==null?"0":realNumber;
        }

        public String getAllNumber() {
            return allNumber==null?"0":allNumber;
        }

        public String getPlayFlow() {
            return playFlow;
        }

        public String getPushFlow() {
            return pushFlow;
        }

        public int getPushTime() {
            return pushTime;
        }

        public Integer getRoomType() {
            return roomType;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getIco() {
            return ico;
        }

        public String getUsername() {
            return username;
        }

        public List<ZbRoomplaygoodsVOsBean> getZbRoomplaygoodsVOs() {
            return zbRoomplaygoodsVOs;
        }
    }
}
