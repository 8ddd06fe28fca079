/*
 * Holds a response with a message, an int state, a scrolling text, an advertiser object and a list
 * of banner entries, each an IndexBannerBean. Every member is a plain getter or setter with no
 * checks or copies, so null lists and null strings pass through unchanged.
 */
package com.norriro.play.bean;

import java.util.List;

public class ShopActivityBean {

    private AdvertiserBean advertiser;
    private String msg;
    private String scrollText;
    private int state;
    /**
     * Null until setIndexBanner is called, so callers should check for null before iterating.
     */
    private List<IndexBannerBean> indexBanner;

    public AdvertiserBean getAdvertiser() {
        return advertiser;
    }

    public void setAdvertiser(AdvertiserBean advertiser) {
        this.advertiser = advertiser;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getScrollText() {
        return scrollText;
    }

    public void setScrollText(String scrollText) {
        this.scrollText = scrollText;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's banners.
     */
    public List<IndexBannerBean> getIndexBanner() {
        return indexBanner;
    }

    public void setIndexBanner(List<IndexBannerBean> indexBanner) {
        this.indexBanner = indexBanner;
    }

    public static class AdvertiserBean {
    }

    /**
     * Static nested class, so banner entries can be created without an outer ShopActivityBean.
     */
    public static class IndexBannerBean {

        private int cardAdvertId;
        private String imghref;
        /**
         * An int, not a boolean, so any int value is accepted and stored unchanged.
         */
        private int isbackground;
        /**
         * The only double among the banner fields, so fractional values such as 1.5 are kept
         * exactly as given rather than truncated.
         */
        private double sortNumber;
        private String targethref;
        private int terminalType;

        public int getCardAdvertId() {
            return cardAdvertId;
        }

        public void setCardAdvertId(int cardAdvertId) {
            this.cardAdvertId = cardAdvertId;
        }

        public String getImghref() {
            return imghref;
        }

        public void setImghref(String imghref) {
            this.imghref = imghref;
        }

        public int getIsbackground() {
            return isbackground;
        }

        public void setIsbackground(int isbackground) {
            this.isbackground = isbackground;
        }

        public double getSortNumber() {
            return sortNumber;
        }

        public void setSortNumber(double sortNumber) {
            this.sortNumber = sortNumber;
        }

        public String getTargethref() {
            return targethref;
        }

        public void setTargethref(String targethref) {
            this.targethref = targethref;
        }

        public int getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(int terminalType) {
            this.terminalType = terminalType;
        }
    }
}
