/*
 * Carries the details of a coupon gift (count, store name, logo and two money amounts) entirely as
 * Strings, with plain accessors and no validation of any value.
 */
package com.norriro.play.bean;

/**
 * 赠送卡卷的bean
 */
public class CouponGiveBean {

    /**
     * couponNum : 赠送卡券数
     * storeName : 商铺名称
     * supplierLogo : 商铺logo
     */
    private String couponNum;
    private String storeName;
    private String supplierLogo;
    /**
     * Both money amounts are kept as text, so any arithmetic needs parsing first, and a null or
     * blank value passes through unchanged.
     */
    private String consumeMoney;
    private String couponMoney;

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public void setSupplierLogo(String supplierLogo) {
        this.supplierLogo = supplierLogo;
    }
}
