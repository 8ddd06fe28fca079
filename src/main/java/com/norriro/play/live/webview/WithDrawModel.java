/*
 * Five string fields with getters only. The class is Serializable so the whole object travels as
 * one Intent extra. A caller that needs amounts must parse the values and allow for null.
 */
package com.norriro.play.live.webview;

import java.io.Serializable;

/**
 * The figures of a withdrawal that a web page hands to WithdrawCashActivity (extra
 * INTENT_WITH_DRAW, under BUNDLE_WITH_DRAW), as the page sends them: text, read as given.
 */
public class WithDrawModel implements Serializable {

    private String totalAmount;
    private String withBullCoin;
    private String withdrawRate;
    private String withdrawServiceFee;
    private String withdrawType;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWithBullCoin() {
        return withBullCoin;
    }

    public String getWithdrawRate() {
        return withdrawRate;
    }

    public String getWithdrawServiceFee() {
        return withdrawServiceFee;
    }

    public String getWithdrawType() {
        return withdrawType;
    }
}
