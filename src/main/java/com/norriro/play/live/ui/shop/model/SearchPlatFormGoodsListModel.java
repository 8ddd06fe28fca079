/*
 * Holds a reply for a platform goods search: state, msg and a list of goods rows, which
 * IPlatformGoodsView delivers to the view. Both the reply and each row extend BaseDataModel. The
 * row fields mirror ClassifyGoodsListModel.DataBean, except that salePriceMax is a String here.
 * isSelecte is the only field declared in these classes that has a setter.
 */
package com.norriro.play.live.ui.shop.model;

import com.norriro.play.base.BaseDataModel;

import java.util.List;

public class SearchPlatFormGoodsListModel extends BaseDataModel {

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
     * One search result row; id identifies the goods, and isSelecte holds the row's selection
     * state.
     */
    public static class DataBean extends BaseDataModel{

        private int id;
        private String shopId;
        private String shopName;
        private String cover;
        private String originalPriceRange;
        /**
         * Kept as a String, unlike the double in the category model, so callers must parse it
         * before doing arithmetic.
         */
        private String salePriceMax;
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
         * Defaults to false until setSelecte changes it; the getter is named isSelecte, not
         * getIsSelecte.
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

        public String getSalePriceMax() {
            return salePriceMax;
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
