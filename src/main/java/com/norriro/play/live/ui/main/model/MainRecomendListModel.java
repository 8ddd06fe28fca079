/*
 * Holds a recommended-goods response: a URL, a count, a message, an int state and a list of goods
 * rows. Each row carries prices, commission rates and a client-side selection flag. Unlike
 * MainLiveListModel, neither class here implements Serializable, so instances cannot be passed
 * where a Serializable is required.
 */
package com.norriro.play.live.ui.main.model;

import java.util.List;

/**
 * Recommended goods list; state 1 marks success (the sample below shows 100).
 */
public class MainRecomendListModel {

    /**
     * state : 100
     * msg : SUCCESS
     * count : 1
     */

    private String url;
    /**
     * Read as given; nothing here checks it against the size of data.
     */
    private int count;
    private String msg;
    private int state;
    /**
     * Stays null if never filled; getData returns this list itself, not a copy.
     */
    private List<DataBean> data;

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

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
     * Prices and commission rates are doubles here, whereas the goods bean in MainLiveListModel
     * holds prices as Strings.
     */
    public static class DataBean {
        /**
         * anchormanCommissions : 0.09
         * directSharerCommissions : 0.09
         * goodsAttrId : 0
         * goodsId : 1
         * goodsName : 随便起一个直播名
         * id : 1
         * presentPrice : 0.2
         * putaway : 1
         * sort : 99999.0
         */

        private double anchormanCommissions;
        private String cover;
        private String mainCover;
        private double directSharerCommissions;
        private int goodsAttrId;
        private int goodsId;
        private String goodsName;
        private int id;
        private double presentPrice;
        private int putaway;
        private double sort;

        /**
         * Not part of the sample payload. It defaults to false and changes only through
         * setSelecte, so it records a selection made on the client.
         */
        private boolean isSelecte;

        public boolean isSelecte() {
            return isSelecte;
        }

        public void setSelecte(boolean selecte) {
            isSelecte = selecte;
        }

        public double getAnchormanCommissions() {
            return anchormanCommissions;
        }

        /**
         * anchormanCommissions and the selection flag are the only fields with setters; every
         * other field is read-only once filled.
         */
        public void setAnchormanCommissions(double anchormanCommissions) {
            this.anchormanCommissions = anchormanCommissions;
        }

        public String getCover() {
            return cover;
        }

        public String getMainCover() {
            return mainCover;
        }

        public double getDirectSharerCommissions() {
            return directSharerCommissions;
        }

        public int getGoodsAttrId() {
            return goodsAttrId;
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

        public double getPresentPrice() {
            return presentPrice;
        }

        public int getPutaway() {
            return putaway;
        }

        public double getSort() {
            return sort;
        }
    }
}
