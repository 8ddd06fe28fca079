/*
 * Holds a package price as a double and a payment method as a String. Setters store values as
 * given, without validation.
 */
package com.norriro.play.bean;

public class PayForVipBean {

    private double packagePrice;
    private String payWay;

    public double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
