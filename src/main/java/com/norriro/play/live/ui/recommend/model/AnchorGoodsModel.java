/*
 * Response model for a goods list: a message, a state code and a list of goods entries. Each entry
 * holds audit data, cover, name, id, minimum sale price, sales volume, shop id, state and stock.
 * Both classes implement Serializable, so an instance can be put into an Intent extra or a Bundle.
 */
package com.norriro.play.live.ui.recommend.model;

import java.io.Serializable;
import java.util.List;

public class AnchorGoodsModel implements Serializable {

    private String msg;
    private int state;

    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    /**
     * AnchorGoodsPresenter does not test this value; the view receives the whole model and must
     * check state itself.
     */
    public int getState() {
        return state;
    }

    /**
     * Nothing here initializes data, so it stays null unless parsing fills it.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String auditRemark;
        /**
         * An int code, unlike auditRemark, which is free text.
         */
        private int auditState;
        private String cover;
        private int createTime;
        private String goodsName;
        private int id;
        private String integralRange;
        /**
         * A double, as in AnchorSelfGoodsModel for the same endpoint, so fractional prices are kept.
         */
        private double salePriceMin;
        private int salesVolume;
        private String shopId;
        private int state;
        /**
         * An int count, separate from salesVolume; neither is derived from the other here.
         */
        private int totalInventory;

        public String getAuditRemark() {
            return auditRemark;
        }

        public int getAuditState() {
            return auditState;
        }

        public String getCover() {
            return cover;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getId() {
            return id;
        }

        public String getIntegralRange() {
            return integralRange;
        }

        public double getSalePriceMin() {
            return salePriceMin;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public String getShopId() {
            return shopId;
        }

        public int getState() {
            return state;
        }

        public int getTotalInventory() {
            return totalInventory;
        }
    }
}
