/*
 * Maps a response envelope (msg, state, imgDomain) around one DataBean describing a single order.
 * The order covers ids and order numbers, goods and spec details, prices, payment, delivery and
 * write-off codes and states, receiver and shop details, and coordinates. Everything is plain
 * storage: setters assign, getters return, and no method derives one value from another. For
 * example, no total is recomputed from singlePrice and goodsCount. Unset numeric fields read 0 and
 * unset references read null.
 */
package com.norriro.play.bean;

public class NewOrderHeXiaoBean {

    private String msg;
    /**
     * A single object, not a list, and null until set, so callers of getData must handle null
     * before reading any order field.
     */
    private DataBean data;
    /**
     * Envelope-level status, separate from the state field inside DataBean.
     */
    private int state;
    /**
     * Kept on the envelope only. DataBean.imgUrl is stored exactly as given, and no method here
     * prefixes it with imgDomain.
     */
    private String imgDomain;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    /**
     * Holds every field of one order. It is static, so it can be built on its own without a
     * NewOrderHeXiaoBean instance. The four fields after the blank line have their accessors
     * placed first in the class.
     */
    public static class DataBean {

        private String contactPhone;
        /**
         * Money-like fields mix numeric types: costPrice and freight are int; goodsTotalPrice,
         * orderTotalPrice, originalPrice, singlePrice and usedThirdPayment are float;
         * settlementPrice is double. float keeps about seven significant digits. For example,
         * 12345.67f is stored as 12345.669921875, so values can show extra digits once widened to
         * double or combined with settlementPrice.
         */
        private int costPrice;
        /**
         * createTime is an int, while deliveryDateTime and payDateTime are long. An int stops at
         * 2147483647, so of these three only the two long fields can hold a millisecond count.
         */
        private int createTime;
        /**
         * deliveryState, evaluationState, preRefundState, state, writeOffState and orderSource are
         * int codes whose meanings are not defined here. Comparisons against specific values
         * belong to calling code.
         */
        private int deliveryState;
        /**
         * Stored as a String, not a number, so sorting by it needs parsing first: as text, "10"
         * sorts before "9".
         */
        private String distance;
        private int evaluationState;
        private int freight;
        private int goodsCount;
        private int goodsId;
        private String goodsItemNO;
        private String goodsName;
        private float goodsTotalPrice;
        private int goodsType;
        private int id;
        private String imAccount;
        private String imgUrl;
        /**
         * The is-prefixed fields are int, not boolean, so their getters return int. Nothing here
         * limits them to 0 and 1; any value passed to a setter is kept.
         */
        private int isBuyLimited;
        private int isGiveVip;
        private int isMultiOrderPay;
        /**
         * No range check on either coordinate, and both default to 0.0. An unset position
         * therefore reads as 0,0 and cannot be told apart from a real point there.
         */
        private double latitude;
        private double longitude;
        private String nick;
        /**
         * id, goodsId and onlineorderId are int while shopId and userId are String, so keys of the
         * two kinds need conversion before they can be compared.
         */
        private int onlineorderId;
        /**
         * orderNum and unifyOrderNum are stored independently; nothing here links or checks one
         * against the other.
         */
        private String orderNum;
        private int orderSource;
        private float orderTotalPrice;
        private float originalPrice;
        private int payWay;
        private int preRefundState;
        private String receiverAddress;
        private String receiverName;
        /**
         * receiverPhone and contactPhone are separate fields; setting one leaves the other
         * unchanged.
         */
        private String receiverPhone;
        private double settlementPrice;
        private String shopId;
        private String shopName;
        private float singlePrice;
        /**
         * Both spec fields are single strings; splitting them into separate values happens outside
         * this class.
         */
        private String specParamsIds;
        private String specParamsName;
        /**
         * Order-level state, independent of the envelope's state field of the same name.
         */
        private int state;
        private String storeName;
        private String unitAddress;
        private int usedIntegralCount;
        private float usedThirdPayment;
        private String userId;
        private String username;
        /**
         * Kept as a String so leading zeros survive: "0012" stays "0012", where an int would hold
         * 12.
         */
        private String writeOffCode;
        private int writeOffState;

        private String goodsRemark;
        private String unifyOrderNum;
        /**
         * Unlike createTime these are long, so large epoch-style counts fit; the unit is not
         * stated in this class.
         */
        private long deliveryDateTime;
        private long payDateTime;

        public String getGoodsRemark() {
            return goodsRemark;
        }

        public void setGoodsRemark(String goodsRemark) {
            this.goodsRemark = goodsRemark;
        }

        public String getUnifyOrderNum() {
            return unifyOrderNum;
        }

        public void setUnifyOrderNum(String unifyOrderNum) {
            this.unifyOrderNum = unifyOrderNum;
        }

        public long getDeliveryDateTime() {
            return deliveryDateTime;
        }

        public void setDeliveryDateTime(long deliveryDateTime) {
            this.deliveryDateTime = deliveryDateTime;
        }

        public long getPayDateTime() {
            return payDateTime;
        }

        public void setPayDateTime(long payDateTime) {
            this.payDateTime = payDateTime;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public int getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(int costPrice) {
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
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

        /**
         * Returns the stored float unchanged; no rounding to two decimals is applied here.
         */
        public float getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public void setGoodsTotalPrice(float goodsTotalPrice) {
            this.goodsTotalPrice = goodsTotalPrice;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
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

        public int getIsBuyLimited() {
            return isBuyLimited;
        }

        public void setIsBuyLimited(int isBuyLimited) {
            this.isBuyLimited = isBuyLimited;
        }

        public int getIsGiveVip() {
            return isGiveVip;
        }

        public void setIsGiveVip(int isGiveVip) {
            this.isGiveVip = isGiveVip;
        }

        public int getIsMultiOrderPay() {
            return isMultiOrderPay;
        }

        public void setIsMultiOrderPay(int isMultiOrderPay) {
            this.isMultiOrderPay = isMultiOrderPay;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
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

        public int getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }

        public float getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public void setOrderTotalPrice(float orderTotalPrice) {
            this.orderTotalPrice = orderTotalPrice;
        }

        public float getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(float originalPrice) {
            this.originalPrice = originalPrice;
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
            return receiverName;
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

        /**
         * The only double price field; mixing it with the float prices promotes the floats to
         * double, carrying their stored error along.
         */
        public double getSettlementPrice() {
            return settlementPrice;
        }

        public void setSettlementPrice(double settlementPrice) {
            this.settlementPrice = settlementPrice;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public float getSinglePrice() {
            return singlePrice;
        }

        public void setSinglePrice(float singlePrice) {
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

        public String getUnitAddress() {
            return unitAddress;
        }

        public void setUnitAddress(String unitAddress) {
            this.unitAddress = unitAddress;
        }

        public int getUsedIntegralCount() {
            return usedIntegralCount;
        }

        public void setUsedIntegralCount(int usedIntegralCount) {
            this.usedIntegralCount = usedIntegralCount;
        }

        public float getUsedThirdPayment() {
            return usedThirdPayment;
        }

        public void setUsedThirdPayment(float usedThirdPayment) {
            this.usedThirdPayment = usedThirdPayment;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getWriteOffCode() {
            return writeOffCode;
        }

        public void setWriteOffCode(String writeOffCode) {
            this.writeOffCode = writeOffCode;
        }

        public int getWriteOffState() {
            return writeOffState;
        }

        public void setWriteOffState(int writeOffState) {
            this.writeOffState = writeOffState;
        }
    }
}
