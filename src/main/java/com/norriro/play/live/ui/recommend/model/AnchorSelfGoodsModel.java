/*
 * Response model for the anchor's self-run goods list: a message, a state code and a list of
 * entries. The entries add commission amounts, goods type, a top flag and a points count to the
 * fields AnchorGoodsModel carries.
 */
package com.norriro.play.live.ui.recommend.model;

import java.util.List;

/**
 * Self-run goods response from the same endpoint as AnchorGoodsModel, parsed with more fields;
 * this class is not Serializable.
 */
public class AnchorSelfGoodsModel {
    private String msg;
    private int state;

    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    /**
     * AnchorSelfGoodsPresenter forwards the model without testing this value, so the view has to
     * check it.
     */
    public int getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Entry of the self-run list; unlike AnchorGoodsModel.DataBean it does not implement
     * Serializable, so it cannot be put into an Intent extra as a Serializable.
     */
    public static class DataBean {
        /**
         * Commission amounts are doubles, like salePriceMin, so fractional values are kept after
         * parsing.
         */
        private double anchormanCommissions;
        private String auditRemark;
        private int auditState;
        private String cover;
        private int createTime;
        private double directSharerCommissions;
        private String goodsName;
        private int goodsType;
        private int id;
        private String integralRange;
        /**
         * An int flag rather than a boolean; the code here never tests it, so it carries whatever
         * value the response sends.
         */
        private int isInternalTop;
        private int integralNum;

        /**
         * This getter sits among the field declarations but works like the others, returning
         * integralNum unchanged.
         */
        public int getIntegralNum() {
            return integralNum;
        }

        /**
         * A double, as in AnchorGoodsModel, so fractional prices are kept.
         */
        private double salePriceMin;
        private int salesVolume;
        private String shopId;
        private int state;
        private int totalInventory;

        public double getAnchormanCommissions() {
            return anchormanCommissions;
        }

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

        public double getDirectSharerCommissions() {
            return directSharerCommissions;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getId() {
            return id;
        }

        public String getIntegralRange() {
            return integralRange;
        }

        public int getIsInternalTop() {
            return isInternalTop;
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
