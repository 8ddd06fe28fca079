/*
 * Holds a server reply for an order list as a message, an int state and a list of order rows, each
 * row a flat `DataBean` of product, price, receiver, shop and user fields. Both classes are plain
 * getter/setter holders with no logic except one null check, in `getReceiverName`. Both implement
 * `Serializable`, so a whole reply or a single row can be written as one object graph. Neither
 * class declares a `serialVersionUID`, so Java derives one from the class's shape. Adding,
 * removing or retyping a field therefore makes copies serialized before the change unreadable.
 */
package com.norriro.play.live.ui.order.model;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * Reply-level text, kept apart from the per-row fields; it stays null until it is set.
     */
    private String msg;
    /**
     * Reply-level status code. It is separate from `DataBean.state`, and an unset value reads as 0
     * like every primitive field here.
     */
    private int state;
    /**
     * The setter stores the given list reference as is. The getter returns null if nothing was set
     * and an empty list if the reply had no rows, so callers must check for both.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be created and deserialized without an outer `OrderBean`. It must
     * stay `Serializable` for the enclosing reply to serialize with its rows.
     */
    public static class DataBean implements Serializable {

        /**
         * The four money-like amounts (`costPrice`, `goodsTotalPrice`, `orderTotalPrice`,
         * `singlePrice`) are binary doubles. A value such as 0.1 is not held exactly, so sums need
         * rounding before display or comparison.
         */
        private double costPrice;
        /**
         * A 32-bit int that cannot hold anything above 2147483647; a wider value must be changed
         * to long here and in both accessors.
         */
        private int createTime;
        private int deliveryState;
        private int evaluationState;
        /**
         * Unlike the price fields, this is an int, so it can hold only whole numbers.
         */
        private int freight;
        private int goodsCount;
        private int goodsId;
        private String goodsItemNO;
        private String goodsName;
        private double goodsTotalPrice;
        private int id;
        private String imAccount;
        private String imgUrl;
        /**
         * A flag kept as an int rather than a boolean, so any nonzero value, not only 1, is
         * possible.
         */
        private int isMultiOrderPay;
        private int onlineorderId;
        private String orderNum;
        private double orderTotalPrice;
        private int payWay;
        private int preRefundState;
        private String receiverAddress;
        private String receiverName;
        private String receiverPhone;
        private String shopName;
        private double singlePrice;
        private String specParamsIds;
        private String specParamsName;
        /**
         * Row-level state, distinct from the outer reply's `state`; both read 0 when unset.
         */
        private int state;
        /**
         * Stored as a String, unlike the int counts around it, so it needs parsing before any
         * arithmetic.
         */
        private String usedIntegralCount;
        private double usedThirdPayment;
        private String userId;
        private String nick;
        private String storeName;
        private String userName;
        private int goodsType;
        private String teaSwapCoupon;
        /**
         * Another int flag, reading 0 when unset, in the same style as `isMultiOrderPay`.
         */
        private int isTeaCashCouponOrd;

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getTeaSwapCoupon() {
            return teaSwapCoupon;
        }

        public void setTeaSwapCoupon(String teaSwapCoupon) {
            this.teaSwapCoupon = teaSwapCoupon;
        }

        public int getIsTeaCashCouponOrd() {
            return isTeaCashCouponOrd;
        }

        public void setIsTeaCashCouponOrd(int isTeaCashCouponOrd) {
            this.isTeaCashCouponOrd = isTeaCashCouponOrd;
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

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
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

        public String getReceiverName() {
            // Of the String getters, only this one maps null to "", so callers can use the
            // receiver name without a null check. Every other String getter can return null.
            return receiverName == null ? "" : receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
