/*
 * Holds one record made of four strings, the received amount, date, remark and symbol, and
 * implements DetailItemInterface so it can be handled through that type.
 */
package com.norriro.play.bean;

import com.norriro.play.account.activity.widget.DetailItemInterface;

public class RedPacketRecordBean implements DetailItemInterface {

    /**
     * The amount is kept as text, so no parsing or rounding happens here; empty or non-numeric
     * text is stored unchanged.
     */
    private String receivedmoney;
    private String rechargeDate;
    private String rechargeRemark;
    private String symbol;

    public String getReceivedmoney() {
        return receivedmoney;
    }

    public void setReceivedmoney(String receivedmoney) {
        this.receivedmoney = receivedmoney;
    }

    public String getRechargeDate() {
        return rechargeDate;
    }

    public void setRechargeDate(String rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public String getRechargeRemark() {
        return rechargeRemark;
    }

    public void setRechargeRemark(String rechargeRemark) {
        this.rechargeRemark = rechargeRemark;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
