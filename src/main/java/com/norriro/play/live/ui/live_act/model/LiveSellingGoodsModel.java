/*
 * Holds a server reply that lists goods, each DataBean with prices, commission, an integral count,
 * the userId and two int flags. isSelecte is the one field callers can change, through setSelecte,
 * so a list can mark the rows it has chosen.
 */
package com.norriro.play.live.ui.live_act.model;

import java.util.List;

public class LiveSellingGoodsModel {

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

    /**
     * Has the same fields as ZbRoomplaygoodsVOsBean except goodsState and goodsType, plus the
     * isSelecte mark. The two are separate types, so converting between them means copying field
     * by field.
     */
    public static class DataBean {

        private String cover;
        private int integralNum;
        private double anchormanCommissions;
        private double originalPrice;
        private double presentPrice;
        private String goodsName;
        private int goodsId;
        private int id;
        private String userId;
        /**
         * The Java default is false, and only setSelecte changes it after the object is built.
         */
        private boolean isSelecte;
        private int isFire;    //是否在直播间推荐
        private int nowGoods;  //当前直播商品

        public boolean isSelecte() {
            return isSelecte;
        }

        public void setSelecte(boolean selecte) {
            isSelecte = selecte;
        }

        public double getAnchormanCommissions() {
            return anchormanCommissions;
        }

        public String getCover() {
            return cover;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getId() {
            return id;
        }

        public int getIntegralNum() {
            return integralNum;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getPresentPrice() {
            return presentPrice;
        }

        public String getUserId() {
            return userId;
        }
        public int getIsFire() {
            return isFire;
        }

        public int getNowGoods() {
            return nowGoods;
        }
    }
}
