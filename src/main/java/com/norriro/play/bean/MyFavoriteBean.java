/*
 * Read-only list of favourite entries. Each entry keeps the goods and activity ids, a cover, a
 * platform code, a name, a validity state, prices and offer text as strings, and collection and
 * sales counts as ints.
 */
package com.norriro.play.bean;

import java.util.List;

/**
 * The user's collected goods.
 */
public class MyFavoriteBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * platform: 1 Taobao, 2 JD, 3 own shop, 5 Tmall, else PDD; state 1 is valid.
     */
    public static class DataBean {
        private String goodsId;
        private String activityId;
        private String cover;
        /**
         * An int code; any value other than 1, 2, 3 and 5 lands in the PDD case, including 4 and
         * the 0 of an unset field.
         */
        private int platform;
        private String goodsName;
        /**
         * Reads 0 when never set, and 0 is not 1, so an entry without a state counts as invalid.
         */
        private int state;
        /**
         * Both prices are text as stored; parse them before comparing them or working out a
         * saving.
         */
        private String discountPrice;
        private String originalPrice;
        private String offerContent;
        private int collectionVolume;
        private int salesVolume;

        public String getGoodsId() {
            return goodsId;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getCover() {
            return cover;
        }

        public int getPlatform() {
            return platform;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getState() {
            return state;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getOfferContent() {
            return offerContent;
        }

        public int getCollectionVolume() {
            return collectionVolume;
        }

        public int getSalesVolume() {
            return salesVolume;
        }
    }
}
