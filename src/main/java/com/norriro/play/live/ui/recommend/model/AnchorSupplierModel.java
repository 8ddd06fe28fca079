/*
 * Response model for the staff check: a message, a state code and one data object holding an
 * isShop flag and a deposit amount.
 */
package com.norriro.play.live.ui.recommend.model;

public class AnchorSupplierModel {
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

    public static class DataBean {
        private  int isShop;
        private  double deposit;

        /**
         * AnchorShopPresenter forwards data to the view only when this returns 1.
         */
        public int getIsShop() {
            return isShop;
        }

        public double getDeposit() {
            return deposit;
        }
    }
}
