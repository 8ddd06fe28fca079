/*
 * Holds one reply for a category goods list: a state code, a message and a list of goods rows.
 * ClassifyGoodsListFragment receives the rows through IClassifyGoodsView and shows them in its
 * adapter. Each row carries display data such as name, cover, prices, commissions and sales
 * counts. It also holds an isSelecte flag, which requestPlatformState flips as the user toggles
 * the goods.
 */
package com.norriro.play.live.ui.shop.model;

import java.util.List;

/**
 * Only msg and data can be replaced from outside; state has only a getter.
 */
public class ClassifyGoodsListModel {

    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods row; most fields have only getters. The fragment uses id as the key it stores, as
     * a string, in the selected-id list.
     */
    public static class DataBean {

        private int id;
        private String shopId;
        private String shopName;
        private String cover;
        private String originalPriceRange;
        /**
         * salePriceMax is a double here while salePriceMin is a String, so the two need different
         * handling when shown.
         */
        private double salePriceMax;
        private double directSharerCommissions;
        private double anchormanCommissions;
        private String salePriceMin;
        private String goodsName;
        private String integralRange;
        private int salesVolume;
        private double goodCommentRate;
        private int commentCount;
        private int integralNum;
        private int isFreefreight;
        private int isMemberArea;
        /**
         * Selection flag that the fragment's toggle sets together with the row's icon, kept in
         * step with the selected-id list.
         */
        private boolean isSelecte;

        public boolean isSelecte() {
            return isSelecte;
        }

        public void setSelecte(boolean selecte) {
            isSelecte = selecte;
        }

        public int getId() {
            return id;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getCover() {
            return cover;
        }

        public String getOriginalPriceRange() {
            return originalPriceRange;
        }

        public double getSalePriceMax() {
            return salePriceMax;
        }

        public void setSalePriceMax(double salePriceMax) {
            this.salePriceMax = salePriceMax;
        }

        public double getDirectSharerCommissions() {
            return directSharerCommissions;
        }

        public double getAnchormanCommissions() {
            return anchormanCommissions;
        }

        public String getSalePriceMin() {
            return salePriceMin;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getIntegralRange() {
            return integralRange;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public double getGoodCommentRate() {
            return goodCommentRate;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getIntegralNum() {
            return integralNum;
        }

        public int getIsFreefreight() {
            return isFreefreight;
        }

        public int getIsMemberArea() {
            return isMemberArea;
        }
    }
}
