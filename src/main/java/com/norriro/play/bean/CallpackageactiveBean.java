/*
 * Holds the text for one call-package offer: a title, info text, and received and recharge money
 * amounts, all kept as strings.
 */
package com.norriro.play.bean;

public class CallpackageactiveBean {

    private String view_title;
    private String view_info;
    private String receivedMoney;
    private String rechargeMoney;


    /**
     * Leaves all four fields null; this is the form a reflective parser can use.
     */
    public CallpackageactiveBean() {}
    /**
     * Sets only the title and info; both money fields stay null until their setters run.
     */
    public CallpackageactiveBean(String view_title, String view_info) {
        this.view_title = view_title;
        this.view_info = view_info;
    }

    public String getReceivedMoney() {
        return receivedMoney;
    }

    public void setReceivedMoney(String receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getView_info() {
        return view_info;
    }

    public void setView_info(String view_info) {
        this.view_info = view_info;
    }

    public String getView_title() {
        return view_title;
    }

    public void setView_title(String view_title) {
        this.view_title = view_title;
    }
}
