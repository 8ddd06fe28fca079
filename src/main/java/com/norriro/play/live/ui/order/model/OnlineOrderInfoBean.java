/*
 * A read-only holder for an order detail answer: the order itself in Data, the refund record in
 * Refundlog, and the comments in commentList next to commentCount and imgDomain. Every type has
 * private fields and getters only, so values are set once by parsing and then only read.
 */
package com.norriro.play.live.ui.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * One seller order with its refund log and the comments on its goods (huibo/zb/onlineorder/detail),
 * parsed from the whole answer. Times are in seconds.
 */
public class OnlineOrderInfoBean {

    /**
     * Returned as is; joining it to a relative path is left to the code that reads it.
     */
    private String imgDomain;
    /**
     * Held apart from commentList; nothing here checks that it matches the list's size.
     */
    private int commentCount;
    private List<CommentListBean> commentList;
    /**
     * The order's refund record. As an object field it stays null when the answer carries none.
     */
    private Refundlog refundlog;
    private Data data;

    public String getImgDomain() {
        return imgDomain;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public Refundlog getRefundlog() {
        return refundlog;
    }

    public Data getData() {
        return data;
    }

    /**
     * The order's buyer, goods, amounts, payment, receiver and shipment, as plain values to be
     * shown.
     */
    public static class Data {
        private String orderNum;
        private String imAccount;
        private String userId;
        private String username;
        private String nick;
        private int state;
        private int goodsType;
        private int goodsId;
        private String goodsName;
        private String specParamsName;
        private int goodsCount;
        private String imgUrl;
        /**
         * Price fields are doubles, so when joined to text they print in Java's double form: 12.5
         * as "12.5" and 12 as "12.0".
         */
        private double goodsTotalPrice;
        /** Paid amount; the 话呗 used come on top of it for the goods total. */
        private double orderTotalPrice;
        /**
         * The number of 话呗 used. Following orderTotalPrice's note, 90.0 paid with 10.0 used gives
         * a goods total of 100.0.
         */
        private double usedIntegralCount;
        private int payWay;
        /**
         * In seconds like every time here, so 60 means one minute after the epoch. Code working in
         * milliseconds must multiply it by 1000.
         */
        private long createTime;
        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;
        private String deliveryNO;
        private String couriercompanyName;
        /**
         * The courier company is given both as a name and as a code, next to the tracking number
         * deliveryNO.
         */
        private String couriercompanyCode;

        public String getOrderNum() {
            return orderNum;
        }

        public String getImAccount() {
            return imAccount;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getNick() {
            return nick;
        }

        public int getState() {
            return state;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSpecParamsName() {
            return specParamsName;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public double getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public double getUsedIntegralCount() {
            return usedIntegralCount;
        }

        public int getPayWay() {
            return payWay;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getDeliveryNO() {
            return deliveryNO;
        }

        public String getCouriercompanyName() {
            return couriercompanyName;
        }

        public String getCouriercompanyCode() {
            return couriercompanyCode;
        }
    }

    /**
     * The order's refund: the money and 话呗 returned, the reason, and when the refund was applied
     * for and audited.
     */
    public static class Refundlog {
        private int id;
        /**
         * Money and 话呗 are refunded separately, just as the order's price splits money paid from
         * 话呗 used.
         */
        private double refundMoney;
        private double refundIntegralNum;
        private String refundReason;
        /**
         * Both times are in seconds. A time missing from the answer reads as 0, since a long field
         * defaults to 0.
         */
        private long applyTime;
        private long auditTime;

        public int getId() {
            return id;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public double getRefundIntegralNum() {
            return refundIntegralNum;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public long getAuditTime() {
            return auditTime;
        }
    }

    /**
     * A buyer's comment; Serializable, as the reply screen takes it as its "item" extra. ico may
     * be relative to imgDomain.
     */
    public static class CommentListBean implements Serializable {
        /**
         * The comment's id travels with the other fields, so the reply screen gets it inside the
         * serialized item.
         */
        private int id;
        private String ico;
        private String nick;
        private String createTimeStr;
        private String content;

        public int getId() {
            return id;
        }

        public String getIco() {
            return ico;
        }

        public String getNick() {
            return nick;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getContent() {
            return content;
        }
    }
}
