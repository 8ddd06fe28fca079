/*
 * Only DataBean holds data. It implements MultiItemEntity from BaseRecyclerViewAdapterHelper,
 * whose getItemType lets a multi-type adapter choose a layout for each item. The outer class is an
 * empty shell.
 */
package com.norriro.play.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Goods of the points shop; only the nested DataBean is read.
 */
public class IntegerGoodBean {
    /**
     * One goods item; originalPriceRange reads "min-max", itemType picks the list layout.
     */
    public static class DataBean implements MultiItemEntity {
        private String id;
        private String cover;
        private String goodsName;
        /**
         * Prices, the price range and integralNum are text, so they are returned as stored and
         * must be parsed before any arithmetic.
         */
        private String salePriceMin;
        private String originalPriceRange;
        private String shopName;
        /**
         * isMemberArea and isFreefreight are int flags rather than booleans, and both read as 0
         * when never set.
         */
        private int isMemberArea;
        private String integralNum;
        private int isFreefreight;
        private int commentCount;
        private String goodCommentRate;
        /**
         * Returned through getItemType, the MultiItemEntity method; it is 0 when never set, so all
         * such items take the layout registered for type 0.
         */
        private int itemType;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSalePriceMin() {
            return salePriceMin;
        }

        public String getOriginalPriceRange() {
            return originalPriceRange;
        }

        public String getShopName() {
            return shopName;
        }

        public int getIsMemberArea() {
            return isMemberArea;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public int getIsFreefreight() {
            return isFreefreight;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getGoodCommentRate() {
            return goodCommentRate;
        }

        public int getItemType() {
            return itemType;
        }
    }
}
