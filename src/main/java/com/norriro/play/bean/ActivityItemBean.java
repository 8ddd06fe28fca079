/*
 * Holds a card number and password; they can be set but not read back through this class.
 */
package com.norriro.play.bean;

/**
 * The recharge-card answer; the card number and password are set on it after parsing.
 */
public class ActivityItemBean {
    private String cardnum;
    private String cardpwd;

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public void setCardpwd(String cardpwd) {
        this.cardpwd = cardpwd;
    }
}
