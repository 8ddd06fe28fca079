/*
 * Holds the values for one payment: identifiers and the method as Strings, the total and points as
 * doubles, and the amount due as a String. It only stores and returns fields. Nothing checks that
 * shouldPayMoney agrees with totalMoney or integralCount.
 */
package com.norriro.play.bean;

/**
 * 支付对象
 */
public class PayForZSTBean {

    private String activeNum;//活动号
    private String payWay;//支付方式
    private double totalMoney;//金额
    private double integralCount;//积分
    private String storeId;//门店id
    private String shouldPayMoney;//应付金额

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getActiveNum() {
        return activeNum;
    }

    public void setActiveNum(String activeNum) {
        this.activeNum = activeNum;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getIntegralCount() {
        return integralCount;
    }

    /**
     * Takes an int although the field is a double, so the value widens: 150 becomes 150.0. A
     * fractional points value cannot be set through this method.
     */
    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getShouldPayMoney() {
        return shouldPayMoney;
    }

    public void setShouldPayMoney(String shouldPayMoney) {
        this.shouldPayMoney = shouldPayMoney;
    }
}
