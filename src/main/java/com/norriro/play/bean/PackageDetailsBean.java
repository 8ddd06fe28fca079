/*
 * Two read-only strings, amount and salesPrice; parse them before any arithmetic.
 */
package com.norriro.play.bean;

/**
 * A data package: its amount in MB and its price.
 */
public class PackageDetailsBean {
    private String amount;
    private String salesPrice;

    public String getAmount() {
        return amount;
    }

    public String getSalesPrice() {
        return salesPrice;
    }
}
