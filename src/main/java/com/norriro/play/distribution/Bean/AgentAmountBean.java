/*
 * Holds one agent's account figures as plain strings: fee, freeze ratio, withdrawable and frozen
 * amounts, referee income ratio, received fee and service rate. ModeUtils.getAgentDataForSever
 * builds it from the server's JSON through DataFactory and posts it in an event, so these field
 * names are what the response keys must match.
 */
package com.norriro.play.distribution.Bean;

public class AgentAmountBean {

    /**
     * Every value stays a String as received, so no rounding or number parsing happens here, and a
     * field whose key is missing stays null.
     */
    private String agentFee;
    private String amountsFreezRatio;
    private String canPostalAmounts;
    private String frozenMoney;
    private String refereeIncomeRatio;
    private String receivedAgentFee;
    private String serviceRate;

    public String getAgentFee() {
        return agentFee;
    }

    public void setAgentFee(String agentFee) {
        this.agentFee = agentFee;
    }

    public String getAmountsFreezRatio() {
        return amountsFreezRatio;
    }

    public void setAmountsFreezRatio(String amountsFreezRatio) {
        this.amountsFreezRatio = amountsFreezRatio;
    }

    public String getRefereeIncomeRatio() {
        return refereeIncomeRatio;
    }

    public void setRefereeIncomeRatio(String refereeIncomeRatio) {
        this.refereeIncomeRatio = refereeIncomeRatio;
    }

    public String getReceivedAgentFee() {
        return receivedAgentFee;
    }

    public void setReceivedAgentFee(String receivedAgentFee) {
        this.receivedAgentFee = receivedAgentFee;
    }

    public String getCanPostalAmounts() {
        return canPostalAmounts;
    }

    public void setCanPostalAmounts(String canPostalAmounts) {
        this.canPostalAmounts = canPostalAmounts;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }
    public String getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }
}
