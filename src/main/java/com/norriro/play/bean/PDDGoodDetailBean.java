/*
 * Detail answer made of a collection flag and one DataBean, all Serializable so the graph can pass
 * through Java serialization. Amounts are plain ints and times are longs, so the caller scales
 * them before display.
 */
package com.norriro.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A PDD goods item's details; collectionState 0 means not collected.
 */
public class PDDGoodDetailBean implements Serializable {
    private int collectionState;
    private DataBean data;

    public int getCollectionState() {
        return collectionState;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Prices are in cents; coupon times are in seconds.
     */
    public static class DataBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String category_id;
        /**
         * Both image lists may be null when absent; check them before indexing.
         */
        private List<String> goods_gallery_urls;
        private String goods_thumbnail_url;
        private String goods_image_url;
        private List<String> small_images;
        /**
         * Cents as an int: 1999 means 19.99; divide by 100.0 rather than 100 so the fraction is
         * not lost to integer division.
         */
        private int min_group_price;
        /**
         * Also in cents, on the same scale as min_group_price, so the two subtract directly: 1999
         * − 500 = 1499, which is 14.99.
         */
        private int coupon_discount;
        private int sold_quantity;
        /**
         * Seconds as long; multiplying by 1000 for milliseconds stays in long range.
         */
        private long coupon_start_time;
        private long coupon_end_time;
        /**
         * Read against the total: remain 20 of total 100 means 80 have been claimed.
         */
        private int coupon_remain_quantity;
        private int coupon_total_quantity;
        private String commonShareCommission;
        private String vipShareCommission;
        private String short_url;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getCategory_id() {
            return category_id;
        }

        public List<String> getGoods_gallery_urls() {
            return goods_gallery_urls;
        }

        public String getGoods_thumbnail_url() {
            return goods_thumbnail_url;
        }

        public String getGoods_image_url() {
            return goods_image_url;
        }

        public List<String> getSmall_images() {
            return small_images;
        }

        public int getMin_group_price() {
            return min_group_price;
        }

        public int getCoupon_discount() {
            return coupon_discount;
        }

        public int getSold_quantity() {
            return sold_quantity;
        }

        public long getCoupon_start_time() {
            return coupon_start_time;
        }

        public long getCoupon_end_time() {
            return coupon_end_time;
        }

        public int getCoupon_remain_quantity() {
            return coupon_remain_quantity;
        }

        public int getCoupon_total_quantity() {
            return coupon_total_quantity;
        }

        public String getCommonShareCommission() {
            return commonShareCommission;
        }

        public String getVipShareCommission() {
            return vipShareCommission;
        }

        public String getShort_url() {
            return short_url;
        }
    }
}
