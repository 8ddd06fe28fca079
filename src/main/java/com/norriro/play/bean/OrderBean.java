/*
 * Flat read-only record of one order: a state code, the reporting time already formatted as text,
 * the order number, the goods name and the shop name. An unset state reads as 0, which is the case
 * with no goods details.
 */
package com.norriro.play.bean;

/**
 * One shopping order of the user's customers; state 0 has no goods details yet.
 */
public class OrderBean {
    private int state;
    private String reportingTimeStr;
    private String orderNum;
    private String name;
    private String shopName;

    public int getState() {
        return state;
    }

    public String getReportingTimeStr() {
        return reportingTimeStr;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getName() {
        return name;
    }

    public String getShopName() {
        return shopName;
    }
}
