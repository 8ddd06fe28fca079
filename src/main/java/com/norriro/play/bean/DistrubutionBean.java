/*
 * Wraps a distribution-page response: a status code and message, a DataBean of earnings, counts
 * and amounts, and an empty SpDataBean. Every class here is plain storage with getters and
 * setters. No value is computed in this file, so any totals shown must come from the payload
 * itself. Field names mirror the keys of the sample data in the comment below.
 */
package com.norriro.play.bean;

/**
 * 分销页面数据
 */
public class DistrubutionBean {

    /**
     * data : {"auditAmounts":"150.00","totalMoney":5000.00,"lastMthUnSettledIncome":229829.00,"memberCount":540,"canPostalAmounts":"11147.00","totalConsumeMoney":23,"totalInviteCount":14,"todayInviteCount":45,"todayProfit":785867.00,"unSettledProfit":"8658.00","settledProfit":"45656.00","lastMthSettledIncome":"14569.00","thisMthPreincome":45696,"economyMoney":"520.00"}
     * msg :
     * spData : {}
     * state : 1
     */

    private DataBean data;
    private String msg;

    /**
     * SpDataBean declares no fields, so this reference only signals whether that object was
     * present.
     */
    private SpDataBean spData;
    private int state;

    public SpDataBean getSpData() {
        return spData;
    }

    public void setSpData(SpDataBean spData) {
        this.spData = spData;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Money values use mixed types. auditAmounts, unSettledProfit, settledProfit,
     * lastMthSettledIncome and economyMoney are Strings kept exactly as sent, for example
     * "150.00". totalMoney, lastMthUnSettledIncome and canPostalAmounts are float, todayProfit is
     * double, and totalConsumeMoney and thisMthPreincome are int. Callers must format or parse
     * each one according to its own type.
     */
    public static class DataBean {
        /**
         * auditAmounts : 150.00
         * totalMoney : 5000.00
         * lastMthUnSettledIncome : 229829.00
         * memberCount : 540
         * canPostalAmounts : 11147.00
         * totalConsumeMoney : 23
         * totalInviteCount : 14
         * todayInviteCount : 45
         * todayProfit : 785867.00
         * unSettledProfit : 8658.00
         * settledProfit : 45656.00
         * lastMthSettledIncome : 14569.00
         * thisMthPreincome : 45696
         * economyMoney : 520.00
         */

        private String auditAmounts; // 提现中

        /**
         * A float holds whole numbers exactly only up to 16,777,216, so the sample 229829.00 is
         * stored exactly, but larger or fractional amounts can be rounded; 0.1, for instance, is
         * stored as roughly 0.100000001.
         */
        private float totalMoney;
        private float lastMthUnSettledIncome;
        private int memberCount; // 总会员数
        private float canPostalAmounts;// 可提现
        /**
         * An int field like this one can hold no fractional part; the sample gives 23 here and
         * 45696 for thisMthPreincome.
         */
        private int totalConsumeMoney;
        private int totalInviteCount;
        private int todayInviteCount;
        /**
         * Declared double rather than float, so the sample 785867.00 and cent-level fractions keep
         * more precision than the float amounts above.
         */
        private double todayProfit; // 今日收益
        private String unSettledProfit; //  未结算收益
        private String settledProfit;  //  已结算收益
        private String lastMthSettledIncome; // 上月结算收益
        private int thisMthPreincome;
        private String economyMoney;

        public int getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public String getSettledProfit() {
            return settledProfit;
        }

        public void setSettledProfit(String settledProfit) {
            this.settledProfit = settledProfit;
        }

        public String getAuditAmounts() {
            return auditAmounts;
        }

        public void setAuditAmounts(String auditAmounts) {
            this.auditAmounts = auditAmounts;
        }

        /**
         * Returns the stored float unrounded; display code has to choose its own number of decimal
         * places.
         */
        public float getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(float totalMoney) {
            this.totalMoney = totalMoney;
        }

        public float getLastMthUnSettledIncome() {
            return lastMthUnSettledIncome;
        }

        public void setLastMthUnSettledIncome(float lastMthUnSettledIncome) {
            this.lastMthUnSettledIncome = lastMthUnSettledIncome;
        }

        public float getCanPostalAmounts() {
            return canPostalAmounts;
        }

        public void setCanPostalAmounts(float canPostalAmounts) {
            this.canPostalAmounts = canPostalAmounts;
        }

        public int getTotalConsumeMoney() {
            return totalConsumeMoney;
        }

        public void setTotalConsumeMoney(int totalConsumeMoney) {
            this.totalConsumeMoney = totalConsumeMoney;
        }

        public int getTotalInviteCount() {
            return totalInviteCount;
        }

        public void setTotalInviteCount(int totalInviteCount) {
            this.totalInviteCount = totalInviteCount;
        }

        public int getTodayInviteCount() {
            return todayInviteCount;
        }

        public void setTodayInviteCount(int todayInviteCount) {
            this.todayInviteCount = todayInviteCount;
        }

        /**
         * Returned as double, unlike the float and String amounts beside it.
         */
        public double getTodayProfit() {
            return todayProfit;
        }

        public void setTodayProfit(double todayProfit) {
            this.todayProfit = todayProfit;
        }

        public String getUnSettledProfit() {
            return unSettledProfit;
        }

        public void setUnSettledProfit(String unSettledProfit) {
            this.unSettledProfit = unSettledProfit;
        }

        public int getThisMthPreincome() {
            return thisMthPreincome;
        }

        public void setThisMthPreincome(int thisMthPreincome) {
            this.thisMthPreincome = thisMthPreincome;
        }

        public String getEconomyMoney() {
            return economyMoney;
        }

        public void setEconomyMoney(String economyMoney) {
            this.economyMoney = economyMoney;
        }

        public String getLastMthSettledIncome() {
            return lastMthSettledIncome;
        }

        public void setLastMthSettledIncome(String lastMthSettledIncome) {
            this.lastMthSettledIncome = lastMthSettledIncome;
        }
    }


    public static class SpDataBean {
    }
}
