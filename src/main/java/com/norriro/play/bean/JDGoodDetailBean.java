/*
 * Top level carries the collection flag, the image-text page URL, a coupon list and the goods
 * data. Every nested type is Serializable as well, which Java serialization needs across the whole
 * object graph; a field of a non-serializable type would make writing the object fail.
 */
package com.norriro.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A JD goods item's details; collectionState 0 means not collected.
 */
public class JDGoodDetailBean implements Serializable {
    private int collectionState;
    private String jdImgTextUrl;
    /**
     * A list, unlike the single coupon object of the Taobao bean; it is null when absent, so check
     * it before indexing.
     */
    private List<CouponDataBean> couponData;
    private DataBean data;

    public int getCollectionState() {
        return collectionState;
    }

    public String getJdImgTextUrl() {
        return jdImgTextUrl;
    }

    public List<CouponDataBean> getCouponData() {
        return couponData;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * beginTime and endTime are in seconds; couponList is the coupon link.
     */
    public static class DataBean implements Serializable {
        private String skuName;
        private String picUrl;
        private String materiaUrl;
        /**
         * Prices, discount and both commissions are strings, so they are returned as stored and
         * must be parsed before comparing or adding them.
         */
        private String wlPrice;
        private String wlPrice_after;
        private String discount;
        /**
         * Seconds, stored as long; multiply by 1000 before handing them to Date or comparing with
         * System.currentTimeMillis(), for example 60 becomes 60000 ms.
         */
        private long beginTime;
        private long endTime;
        private String couponList;
        private String commonShareCommission;
        private String vipShareCommission;
        private String cname;
        /**
         * Null when absent; check it before indexing.
         */
        private List<String> small_images;

        public String getSkuName() {
            return skuName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getMateriaUrl() {
            return materiaUrl;
        }

        public String getWlPrice() {
            return wlPrice;
        }

        public String getWlPrice_after() {
            return wlPrice_after;
        }

        public String getDiscount() {
            return discount;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getCouponList() {
            return couponList;
        }

        public String getCommonShareCommission() {
            return commonShareCommission;
        }

        public String getVipShareCommission() {
            return vipShareCommission;
        }

        public String getCname() {
            return cname;
        }

        public List<String> getSmall_images() {
            return small_images;
        }
    }

    public static class CouponDataBean implements Serializable {
        /**
         * Read against num: with remainNum 30 and num 100, 70 coupons are gone.
         */
        private int remainNum;
        private int num;

        public int getRemainNum() {
            return remainNum;
        }

        public int getNum() {
            return num;
        }
    }
}
