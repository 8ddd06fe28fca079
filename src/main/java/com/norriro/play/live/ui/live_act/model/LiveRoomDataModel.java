/*
 * Holds the reply for one live room as fetched by AnchorLiveRoomPresenter.requestLivePull. That
 * method treats state 1 as success and passes getData() to the view, and shows msg otherwise.
 * DataBean carries the room's identity, its stream and playback addresses, counters kept as text,
 * the anchor's name and ico, and the goods shown in the room.
 */
package com.norriro.play.live.ui.live_act.model;

import java.util.List;

public class LiveRoomDataModel {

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

    public static class DataBean {

        private String cover;
        private int id;
        private String imGroupId;
        private String roomName;
        private String playFlow;
        private String playBackUrl;
        private String pushFlow;
        private int pushTime;
        private String title;
        private String userId;
        private String fansNumber;
        private String praiseNumber;
        private Integer durationTime;
        private String ico;
        private String allNumber;
        private String username;
        /**
         * Unlike in BuildLiveRoomModel, roomType here is a primitive int, so it defaults to 0
         * rather than null if never set.
         */
        private int roomType;
        private List<ZbRoomplaygoodsVOsBean> zbRoomplaygoodsVOs;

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

        public String getIco() {
            return ico;
        }

        public String getAllNumber() {
            // Null becomes "0". fansNumber and praiseNumber get no such fallback and can return
            // null.
            return allNumber==null?"0":allNumber;
        }

        public String getUsername() {
            return username;
        }

        public String getPlayFlow() {
            return playFlow;
        }

        public String getPlayBackUrl() {
            return playBackUrl;
        }

        public String getPushFlow() {
            return pushFlow;
        }

        public int getPushTime() {
            return pushTime;
        }

        public int getRoomType() {
            return roomType;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getFansNumber() {
            return fansNumber;
        }

        public String getPraiseNumber() {
            return praiseNumber;
        }

        public Integer getDurationTime() {
            // A null duration is replaced by 0 and autoboxed back, so this getter never returns
            // null even though its type is Integer.
            return durationTime==null?0:durationTime;
        }

        public List<ZbRoomplaygoodsVOsBean> getZbRoomplaygoodsVOs() {
            return zbRoomplaygoodsVOs;
        }


    }
}
