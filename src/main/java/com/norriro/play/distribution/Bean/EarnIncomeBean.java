/*
 * Models one page of income records returned by the income and amount log requests in ModeUtils,
 * which parse it and post it in an event together with the next page number. It carries the page's
 * records in data, per-period totals in countZstamountlog and an inviter ratio. Gson's
 * @SerializedName alternates let one class read two response shapes, because the same field
 * accepts either of two keys.
 */
package com.norriro.play.distribution.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述：收益列表
 */

public class EarnIncomeBean {


    /**
     * A primitive double, so it reads 0.0 rather than null when the response has no such key.
     */
    private double inviterYieldRatio;

    public double getInviterYieldRatio() {
        return inviterYieldRatio;
    }

    public void setInviterYieldRatio(double inviterYieldRatio) {
        this.inviterYieldRatio = inviterYieldRatio;
    }



    /**
     * Records of the page. This stays null if the key is absent, so a reader must check it before
     * iterating.
     */
    private List<DataBean> data;

    /**
     * Gson fills this list from either "countZstamountlog" or "countPreincomeOrderlog", so both
     * log responses land here. Changing the value or the alternate list would leave one of the two
     * keys unread.
     */
    @SerializedName(value = "countZstamountlog",alternate = {"countPreincomeOrderlog"})
    private List<CountZstamountlogBean> countZstamountlog;
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<CountZstamountlogBean> getCountZstamountlog() {
        return countZstamountlog;
    }

    public void setCountZstamountlog(List<CountZstamountlogBean> countZstamountlog) {
        this.countZstamountlog = countZstamountlog;
    }

    /**
     * One record of the list. Its numeric fields are primitives, so missing keys read as 0, while
     * missing strings read as null.
     */
    public static class DataBean {

        /**
         * Read from "checkTime" or, in the other response shape, from "transTime".
         */
        @SerializedName(value = "checkTime",alternate = {"transTime"})
        private int checkTime;
        private String createDateTimeStr;
        /**
         * Numeric creation time, kept next to its preformatted text createDateTimeStr; neither
         * value is derived from the other here.
         */
        private int createTime;
        private double fenChengRate;
        private String incomeProviderId;
        private double incomeRatio;
        private String orderNum;
        /**
         * Read from "orderType" or "platform", so both response shapes share this one int field.
         */
        @SerializedName(value = "orderType",alternate = {"platform"})
        private int orderType;
        private double payMoney;
        /**
         * A long, unlike the int ids and times beside it, so values past the int range still fit.
         */
        private long productId;
        private String remark;
        private int state;
        private String title;
        private String topType;
        private String transDate;
        public String getTransDate() {
            return transDate;
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        /**
         * Declared after its accessors; field order in the class has no effect on the mapping.
         */
        private String transType;

        private double transMoney;
        private int transPlatform;
        private String username;

        public int getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(int checkTime) {
            this.checkTime = checkTime;
        }

        public String getCreateDateTimeStr() {
            return createDateTimeStr;
        }

        public void setCreateDateTimeStr(String createDateTimeStr) {
            this.createDateTimeStr = createDateTimeStr;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public double getFenChengRate() {
            return fenChengRate;
        }

        public void setFenChengRate(double fenChengRate) {
            this.fenChengRate = fenChengRate;
        }

        public String getIncomeProviderId() {
            return incomeProviderId;
        }

        public void setIncomeProviderId(String incomeProviderId) {
            this.incomeProviderId = incomeProviderId;
        }

        public String getTopType() {
            return topType;
        }

        public void setTopType(String topType) {
            this.topType = topType;
        }

        public double getIncomeRatio() {
            return incomeRatio;
        }

        public void setIncomeRatio(double incomeRatio) {
            this.incomeRatio = incomeRatio;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public double getTransMoney() {
            return transMoney;
        }

        public void setTransMoney(double transMoney) {
            this.transMoney = transMoney;
        }

        public int getTransPlatform() {
            return transPlatform;
        }

        public void setTransPlatform(int transPlatform) {
            this.transPlatform = transPlatform;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One total row: the summed money and order count for the period named in transDate, with
     * transTime kept as a long.
     */
    public static class CountZstamountlogBean {
        private double totalMoney;
        private int totalOrder;
        private String transDate;
        private long transTime;

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getTotalOrder() {
            return totalOrder;
        }

        public void setTotalOrder(int totalOrder) {
            this.totalOrder = totalOrder;
        }

        public String getTransDate() {
            return transDate;
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }

        public long getTransTime() {
            return transTime;
        }

        public void setTransTime(long transTime) {
            this.transTime = transTime;
        }
    }
}
