/*
 * Wraps a response made of a message, a numeric state and a list of cash records. Each record is a
 * DataBean whose fields can only be read. Neither level has setters, and neither is Serializable,
 * so every value keeps Java's default (null, 0 or 0.0) unless filled by reflection. In that case
 * getData returns null rather than an empty list.
 */
package com.norriro.play.live.ui.shop.model;

import java.util.List;

public class SupplierCashListModel {

    private String msg;
    private int state;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Money appears in two forms: actualTransMoney and actualTransRate are doubles, while
         * transMoney is a String. Comparing them needs a parse such as
         * Double.parseDouble(transMoney), which throws NullPointerException when transMoney is
         * null and NumberFormatException on non-numeric text.
         */
        private double actualTransMoney;
        private double actualTransRate;
        private String biStaffId;
        private int id;
        private int platform;
        private int providerType;
        private String relationKey;
        private String remark;
        private String shopId;
        private String title;
        /**
         * The date is stored both as separate transYear, transMonth and transDay ints and as the
         * single long transTime. Nothing here keeps the parts consistent with the long.
         */
        private int transDay;
        private String transMoney;
        private int transMonth;
        private int transState;
        private long transTime;
        private String transType;
        private int transYear;

        public double getActualTransMoney() {
            return actualTransMoney;
        }

        public double getActualTransRate() {
            return actualTransRate;
        }

        public String getBiStaffId() {
            return biStaffId;
        }

        public int getId() {
            return id;
        }

        public int getPlatform() {
            return platform;
        }

        public int getProviderType() {
            return providerType;
        }

        public String getRelationKey() {
            return relationKey;
        }

        public String getRemark() {
            return remark;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTitle() {
            return title;
        }

        public int getTransDay() {
            return transDay;
        }

        public String getTransMoney() {
            return transMoney;
        }

        public int getTransMonth() {
            return transMonth;
        }

        public int getTransState() {
            return transState;
        }

        public long getTransTime() {
            return transTime;
        }

        public String getTransType() {
            return transType;
        }

        public int getTransYear() {
            return transYear;
        }

    }
}
