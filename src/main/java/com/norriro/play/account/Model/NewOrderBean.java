/*
 * Holds a response made of a message, a numeric state and a list of DataBean entries, each
 * carrying one order's fields for goods, pricing, delivery, payment and refund. It only stores and
 * returns values, with no checks or derived fields. Both classes implement Serializable, so
 * instances can be written and read through Java serialization.
 */
package com.norriro.play.account.Model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and makes earlier serialized data unreadable.
 */
public class NewOrderBean  implements Serializable {

    private String msg;
    /**
     * Top-level status number of the response, separate from the per-order state inside DataBean;
     * it is 0 until set.
     */
    private int state;
    /**
     * Null until setData is called, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    /**
     * Plain setter; a null message is stored as given.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are visible in this
     * bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an enclosing NewOrderBean and can be created and
     * serialized on its own; it must stay Serializable for the outer data list to serialize.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String userId;
        private String unifyOrderNum;
        private String storeName;
        private String receiverAddress;
        private String receiverPhone;
        private String contactPhone;
        private int payWay;
        private String deliveryNO;
        private String couriercompanyCode;
        /**
         * Values with an is prefix, such as this one, isMultiOrderPay and isTeaCashCouponOrd, are
         * stored as int rather than boolean, so any integer the source gives is kept as is.
         */
        private int isGiveVip;
        private String shopName;
        private int deliveryState;
        private int evaluationState;
        private String specParamsName;
        private String specParamsIds;
        private int goodsCount;
        private int goodsId;
        private String goodsName;
        /**
         * Money amounts are double, so sums and comparisons carry binary rounding; freight, by
         * contrast, is an int and cannot hold a fractional amount.
         */
        private double singlePrice;
        private String imgUrl;
        /**
         * Held as a String, unlike the int counts, so it keeps whatever text the source provides,
         * and any arithmetic needs a parse first.
         */
        private String usedIntegralCount;
        private int freight;
        private int preRefundState;
        /**
         * Per-order state number, independent of the response-level state in the outer class;
         * deliveryState, evaluationState and preRefundState are further separate ints.
         */
        private int state;
        /**
         * Stored as int, so a value beyond Integer.MAX_VALUE cannot be held here.
         */
        private int createTime;
        private String orderNum;
        private int isMultiOrderPay;
        private double goodsTotalPrice;
        private double orderTotalPrice;
        private double costPrice;
        private String goodsItemNO;
        private double usedThirdPayment;
        private int goodsType;
        private String teaSwapCoupon;
        private int isTeaCashCouponOrd;
        /**
         * Unset primitives default to 0 and unset Strings to null, so a real 0 cannot be told
         * apart from a missing value.
         */
        private int onlineorderId;
        private int orderSource;

        /**
         * Accessors only read or write their field; setters overwrite the value without range or
         * null checks.
         */
        public int getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getIsTeaCashCouponOrd() {
            return isTeaCashCouponOrd;
        }

        public void setIsTeaCashCouponOrd(int isTeaCashCouponOrd) {
            this.isTeaCashCouponOrd = isTeaCashCouponOrd;
        }

        public String getTeaSwapCoupon() {
            return teaSwapCoupon;
        }

        public void setTeaSwapCoupon(String teaSwapCoupon) {
            this.teaSwapCoupon = teaSwapCoupon;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getCouriercompanyCode() {
            return couriercompanyCode;
        }

        public void setCouriercompanyCode(String couriercompanyCode) {
            this.couriercompanyCode = couriercompanyCode;
        }

        public int getIsGiveVip() {
            return isGiveVip;
        }

        public void setIsGiveVip(int isGiveVip) {
            this.isGiveVip = isGiveVip;
        }

        public String getDeliveryNO() {
            return deliveryNO;
        }

        public void setDeliveryNO(String deliveryNO) {
            this.deliveryNO = deliveryNO;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getDeliveryState() {
            return deliveryState;
        }

        public void setDeliveryState(int deliveryState) {
            this.deliveryState = deliveryState;
        }

        public int getEvaluationState() {
            return evaluationState;
        }

        public void setEvaluationState(int evaluationState) {
            this.evaluationState = evaluationState;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsItemNO() {
            return goodsItemNO;
        }

        public void setGoodsItemNO(String goodsItemNO) {
            this.goodsItemNO = goodsItemNO;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public void setGoodsTotalPrice(double goodsTotalPrice) {
            this.goodsTotalPrice = goodsTotalPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getIsMultiOrderPay() {
            return isMultiOrderPay;
        }

        public void setIsMultiOrderPay(int isMultiOrderPay) {
            this.isMultiOrderPay = isMultiOrderPay;
        }

        /**
         * An int kept apart from the String orderNum and unifyOrderNum fields; none of these is
         * checked against another.
         */
        public int getOnlineorderId() {
            return onlineorderId;
        }

        public void setOnlineorderId(int onlineorderId) {
            this.onlineorderId = onlineorderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public double getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public void setOrderTotalPrice(double orderTotalPrice) {
            this.orderTotalPrice = orderTotalPrice;
        }

        public int getPayWay() {
            return payWay;
        }

        public void setPayWay(int payWay) {
            this.payWay = payWay;
        }

        public int getPreRefundState() {
            return preRefundState;
        }

        public void setPreRefundState(int preRefundState) {
            this.preRefundState = preRefundState;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Not checked against goodsCount or goodsTotalPrice; any relation between them is left to
         * whoever fills the bean.
         */
        public double getSinglePrice() {
            return singlePrice;
        }

        public void setSinglePrice(double singlePrice) {
            this.singlePrice = singlePrice;
        }

        public String getSpecParamsIds() {
            return specParamsIds;
        }

        public void setSpecParamsIds(String specParamsIds) {
            this.specParamsIds = specParamsIds;
        }

        public String getSpecParamsName() {
            return specParamsName;
        }

        public void setSpecParamsName(String specParamsName) {
            this.specParamsName = specParamsName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getUnifyOrderNum() {
            return unifyOrderNum;
        }

        public void setUnifyOrderNum(String unifyOrderNum) {
            this.unifyOrderNum = unifyOrderNum;
        }

        public String getUsedIntegralCount() {
            return usedIntegralCount;
        }

        public void setUsedIntegralCount(String usedIntegralCount) {
            this.usedIntegralCount = usedIntegralCount;
        }

        public double getUsedThirdPayment() {
            return usedThirdPayment;
        }

        public void setUsedThirdPayment(double usedThirdPayment) {
            this.usedThirdPayment = usedThirdPayment;
        }

        /**
         * Kept as a String, unlike id and goodsId, which are int.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
