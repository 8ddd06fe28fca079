/*
 * Carries a live-room list response: a message, an int state and a list of rooms. Each room holds
 * stream addresses, counters, anchor details and the goods shown in that room. All three classes
 * in the chain implement Serializable, so a whole response or a single room can be written as one
 * object graph. Only getters exist, so fields keep 0 or null unless set from outside.
 */
package com.norriro.play.live.ui.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field therefore makes previously serialized instances unreadable.
 */
public class MainLiveListModel implements Serializable {


    private String msg;
    private int state;
    /**
     * Every element must stay Serializable, because serializing the list writes each element and
     * throws NotSerializableException for any element that is not.
     */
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

    /**
     * Declared static, not inner, so it can be created and serialized without an enclosing
     * MainLiveListModel instance.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String roomName;
        private String pushFlow;
        private String playFlow;
        private int roomType;
        private String userId;
        private String imGroupId;
        /**
         * The time fields here (pushTime, durationTime, overdueTime, planTime) are plain ints with
         * no unit or conversion applied in this class; formatting is left to callers.
         */
        private int pushTime;
        private int durationTime;
        private String playBackUrl;
        private String cover;
        private int praiseNumber;
        private String title;
        private int allNumber;
        private int fansNumber;
        private int overdueTime;
        private int planTime;
        private String username;
        private String ico;
        private int takCount;
        /**
         * Strings, as the list adapters pass them straight to setText (the anchor's own rooms).
         */
        private String orderCount;
        private String goodsCount;
        /**
         * Its elements are ZbRoomplaygoodsVOsBean, which also implements Serializable; that is
         * required for a DataBean holding this list to serialize.
         */
        private List<ZbRoomplaygoodsVOsBean> zbRoomplaygoodsVOs;

        public int getAllNumber() {
            return allNumber;
        }

        public String getCover() {
            return cover;
        }

        public int getDurationTime() {
            return durationTime;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public int getId() {
            return id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public int getOverdueTime() {
            return overdueTime;
        }

        public int getPlanTime() {
            return planTime;
        }

        public String getPlayBackUrl() {
            return playBackUrl;
        }

        public String getPlayFlow() {
            return playFlow;
        }

        public int getPraiseNumber() {
            return praiseNumber;
        }

        public String getPushFlow() {
            return pushFlow;
        }

        public int getPushTime() {
            return pushTime;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getRoomType() {
            return roomType;
        }

        public int getTakCount() {
            return takCount;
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

        public String getOrderCount() {
            return orderCount;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public List<ZbRoomplaygoodsVOsBean> getZbRoomplaygoodsVOs() {
            return zbRoomplaygoodsVOs;
        }

        /**
         * One goods entry. The sample below shows goodsType and presentPrice as numbers, yet both
         * are declared String, so callers must parse them before comparing or doing arithmetic.
         * The sample's null entries all fall on String fields, which can hold null.
         */
        public static class ZbRoomplaygoodsVOsBean implements Serializable {
            /**
             * id : 68
             * roomId : 21
             * goodsId : 1
             * goodsType : 1
             * sort : 99999
             * goodsName : null
             * cover : null
             * presentPrice : 5.3
             * originalPrice : null
             * integralNum : null
             * isFire : 1
             */

            private int id;
            /**
             * roomId, goodsId and isFire are primitive ints and cannot hold null; left unset they
             * read 0.
             */
            private int roomId;
            private int goodsId;
            private String goodsType;
            /**
             * A double, so the sample's 99999 is held as 99999.0.
             */
            private double sort;
            private String goodsName;
            private String cover;
            private String presentPrice;
            private String originalPrice;
            private String integralNum;
            private int isFire;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public int getId() {
                return id;
            }

            public int getIsFire() {
                return isFire;
            }

            public int getRoomId() {
                return roomId;
            }

            public double getSort() {
                return sort;
            }

            public String getCover() {
                return cover;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getIntegralNum() {
                return integralNum;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPresentPrice() {
                return presentPrice;
            }
        }
    }
}
