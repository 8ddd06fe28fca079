/*
 * Holds a user's cash account figures as strings. They are either parsed from the server by
 * ModeUtils.getAccountDataForServer or built locally as a placeholder by ModeUtils.getAccountData.
 */
package com.norriro.play.distribution.Bean;

public class CashAccountBean {

    /**
     * The constructor does not set these two fields, so they stay null until a setter or the JSON
     * mapping fills them.
     */
    private String hisTradeCommission;
    private String lastMthPreInCome;

    private String lastMthInCome;
    private String thisMthPreInCome;
    private String canPostalAmounts;
    private String unclaimedAmounts;

    public String getHisTradeCommission() {
        return hisTradeCommission;
    }

    public void setHisTradeCommission(String hisTradeCommission) {
        this.hisTradeCommission = hisTradeCommission;
    }

    public String getLastMthPreInCome() {
        return lastMthPreInCome;
    }

    public void setLastMthPreInCome(String lastMthPreInCome) {
        this.lastMthPreInCome = lastMthPreInCome;
    }

    /**
     * Copies the one argument into four fields. For example, ModeUtils.getAccountData passes
     * "0.00", so lastMthInCome, thisMthPreInCome, canPostalAmounts and unclaimedAmounts all read
     * "0.00". This is the only constructor, so the class has no no-argument one.
     */
    public CashAccountBean(String lastMthInCome) {
        this.lastMthInCome = lastMthInCome;
        this.thisMthPreInCome = lastMthInCome;
        this.canPostalAmounts = lastMthInCome;
        this.unclaimedAmounts = lastMthInCome;
    }

    public String getCanPostalAmounts() {
        return canPostalAmounts;
    }

    public String getLastMthInCome() {
        return lastMthInCome;
    }

    public String getThisMthPreInCome() {
        return thisMthPreInCome;
    }

    public String getUnclaimedAmounts() {
        return unclaimedAmounts;
    }

    public void setCanPostalAmounts(String canPostalAmounts) {
        this.canPostalAmounts = canPostalAmounts;
    }

    public void setLastMthInCome(String lastMthInCome) {
        this.lastMthInCome = lastMthInCome;
    }

    public void setThisMthPreInCome(String thisMthPreInCome) {
        this.thisMthPreInCome = thisMthPreInCome;
    }

    public void setUnclaimedAmounts(String unclaimedAmounts) {
        this.unclaimedAmounts = unclaimedAmounts;
    }
}
