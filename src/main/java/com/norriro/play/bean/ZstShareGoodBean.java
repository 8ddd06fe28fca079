/*
 * Share payload made of the goods data, a list of images and a QR code as Base64 text. Every part
 * is Serializable so the whole object can pass through Java serialization.
 */
package com.norriro.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An own-shop goods item to share; goodsDetailCode is its QR code as a Base64 image.
 */
public class ZstShareGoodBean implements Serializable {
    private DataBean data;
    /**
     * A list of image URLs that may be null or empty when absent.
     */
    private List<LstBiGoodsimgsBean> lstBiGoodsimgs;
    /**
     * A Base64 string; decode it to bytes before building an image from it.
     */
    private String goodsDetailCode;

    public DataBean getData() {
        return data;
    }

    public List<LstBiGoodsimgsBean> getLstBiGoodsimgs() {
        return lstBiGoodsimgs;
    }

    public String getGoodsDetailCode() {
        return goodsDetailCode;
    }

    public static class DataBean implements Serializable {
        private String goodsName;
        private String goodsRemark;
        /**
         * Prices, points and preIncome are doubles, so binary rounding applies; format them, for
         * example to two decimals, before showing them.
         */
        private double presentPrice;
        private double originalPrice;
        private double integralNum;
        private double preIncome;
        /**
         * An int flag that reads 0 when never set.
         */
        private int isMemberArea;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsRemark() {
            return goodsRemark;
        }

        public double getPresentPrice() {
            return presentPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getIntegralNum() {
            return integralNum;
        }

        public double getPreIncome() {
            return preIncome;
        }

        public int getIsMemberArea() {
            return isMemberArea;
        }
    }

    public static class LstBiGoodsimgsBean implements Serializable {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
