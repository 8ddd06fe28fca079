/*
 * Carries one order number through a getter and a setter; it is null until set.
 */
package com.norriro.play.bean;

/**
 * The Alipay order parsed from an order payment's "biz_content", with the order number set
 * from the answer's "ordernum".
 */
public class AiPayInfo {
    private String ordernum;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
}
