/*
 * Top level holds the collection flag, one DataBean and one CouponDataBean, all Serializable so
 * the graph can pass through Java serialization.
 */
package com.norriro.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A Taobao or Tmall goods item's details and coupon; collectionState 0 means not collected.
 */
public class TaoBaoGoodDetailBean implements Serializable {
    private int collectionState;
    private DataBean data;
    private CouponDataBean couponData;

    public int getCollectionState() {
        return collectionState;
    }

    public DataBean getData() {
        return data;
    }

    public CouponDataBean getCouponData() {
        return couponData;
    }

    /**
     * user_type 1 is a Tmall item.
     */
    public static class DataBean implements Serializable {
        private String num_iid;
        private String title;
        /**
         * Reads 0 when never set, and 0 is not 1, so an item without user_type is treated as a
         * Taobao item.
         */
        private int user_type;
        private String tbkPwd;
        private String item_url;
        /**
         * thumb and small_images may be null when absent, so check them before indexing.
         */
        private List<String> thumb;
        private String pic_url;
        /**
         * coupon_price and volume are text as stored; parse them before any arithmetic.
         */
        private String coupon_price;
        private String volume;
        private String commonShareCommission;
        private String vipShareCommission;
        private String coupon_click_url;
        private List<String> small_images;

        public String getNum_iid() {
            return num_iid;
        }

        public String getTitle() {
            return title;
        }

        public int getUser_type() {
            return user_type;
        }

        public String getTbkPwd() {
            return tbkPwd;
        }

        /**
         * tbkPwd is the only field with a setter, so it is the one detail value that callers can
         * replace after the object exists.
         */
        public void setTbkPwd(String tbkPwd) {
            this.tbkPwd = tbkPwd;
        }

        public String getItem_url() {
            return item_url;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getVolume() {
            return volume;
        }

        public String getCommonShareCommission() {
            return commonShareCommission;
        }

        public String getVipShareCommission() {
            return vipShareCommission;
        }

        public String getCoupon_click_url() {
            return coupon_click_url;
        }

        public List<String> getSmall_images() {
            return small_images;
        }
    }

    public static class CouponDataBean implements Serializable {
        private String coupon_activity_id;
        /**
         * The amount is text, so parse it before subtracting it from a price.
         */
        private String coupon_amount;
        /**
         * Unlike the long seconds of the PDD bean, these times are strings here, so parse them
         * before comparing.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        /**
         * Read against the total: remain 80 of total 100 means 20 have been used.
         */
        private int coupon_remain_count;
        private int coupon_total_count;

        public String getCoupon_activity_id() {
            return coupon_activity_id;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public int getCoupon_remain_count() {
            return coupon_remain_count;
        }

        public int getCoupon_total_count() {
            return coupon_total_count;
        }
    }
}
