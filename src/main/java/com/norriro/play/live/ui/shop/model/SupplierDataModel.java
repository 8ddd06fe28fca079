/*
 * Carries one response: a message, a numeric state and a single DataBean of summary figures, all
 * read-only. Neither level has setters, so values arrive only through reflection or by reading a
 * serialized instance. Otherwise every field keeps its Java default.
 */
package com.norriro.play.live.ui.shop.model;

import java.io.Serializable;

/**
 * Implements Serializable, as does its DataBean. With no serialVersionUID declared, the JVM
 * computes one from the fields, so changing any field breaks reading bytes written before the
 * change.
 */
public class SupplierDataModel implements Serializable {

    private String msg;
    private DataBean data;
    private int state;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public static class DataBean implements Serializable {

        /**
         * Field declarations are interleaved with getters further down. Their position in the
         * source has no effect on behaviour.
         */
        private int todayOrderCount;
        private String todayOrderTransMoney;
        private String transMoney;
        /**
         * deposit is the only double here. The other money figures, such as transMoney, rate and
         * canPostalAmounts, are Strings and need a parse such as new BigDecimal(rate) before any
         * arithmetic. That parse throws NumberFormatException on non-numeric text.
         */
        private double deposit;

        public double getDeposit() {
            return deposit;
        }
        private String canPostalAmounts;
        public String getCanPostalAmounts() {
            return canPostalAmounts;
        }

        private String rate;

        public String getRate() {
            return rate;
        }

        private int goodsCount;

        public int getGoodsCount() {
            return goodsCount;
        }

        /**
         * validCount is a String, while the other counts such as todayOrderCount and goodsCount
         * are ints, so it cannot be summed with them without parsing.
         */
        private String validCount;
        private String toAllOrderTransMoney;
        private int toAllOrderCount;
        private String lastMthPreInCome;
        private int toMthOrderCount;
        private String toMthOrderTransMoney;
        private int partnersRestDay;
        private String hisTradeCommission;
        private String thisMthPreInCome;
        private String yesterdayPreInCome;
        private String realName;
        private String shopName;
        private String supplierLogo;
        private String roleName;

        public String getHisTradeCommission() {
            return hisTradeCommission;
        }

        public String getLastMthPreInCome() {
            return lastMthPreInCome;
        }

        public int getPartnersRestDay() {
            return partnersRestDay;
        }

        public String getRealName() {
            return realName;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSupplierLogo() {
            return supplierLogo;
        }

        public String getThisMthPreInCome() {
            return thisMthPreInCome;
        }

        public int getToAllOrderCount() {
            return toAllOrderCount;
        }

        public String getToAllOrderTransMoney() {
            return toAllOrderTransMoney;
        }

        public int getToMthOrderCount() {
            return toMthOrderCount;
        }

        public String getToMthOrderTransMoney() {
            return toMthOrderTransMoney;
        }

        public int getTodayOrderCount() {
            return todayOrderCount;
        }

        public String getTodayOrderTransMoney() {
            return todayOrderTransMoney;
        }

        public String getTransMoney() {
            return transMoney;
        }

        public String getValidCount() {
            return validCount;
        }

        public String getYesterdayPreInCome() {
            return yesterdayPreInCome;
        }
    }
}
