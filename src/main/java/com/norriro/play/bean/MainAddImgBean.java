/*
 * Holds a list-style response: a message, an int state, a useOutside string, and a list of
 * DataBean entries that each describe one image with its path, link target, ordering number and
 * type codes. Both the outer class and the static nested DataBean implement Serializable, so the
 * whole structure can be written with Java serialization, provided the List implementation
 * assigned to data is serializable too.
 */
package com.norriro.play.bean;

import java.io.Serializable;
import java.util.List;

public class MainAddImgBean implements Serializable {

    private String useOutside;
    private String msg;
    private int state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * May be null when no list was assigned; callers should check before iterating.
     */
    private List<DataBean> data;



    public List<DataBean> getData() {
        return data;
    }

    /**
     * useOutside has a getter but no setter, so it stays null unless the field is written
     * directly.
     */
    public String getUseOutside() {
        return useOutside;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so entries hold no reference to an outer MainAddImgBean and serialize on their own.
     */
    public static class DataBean implements Serializable{

        /**
         * Neither class declares serialVersionUID, so Java derives one from the class shape;
         * adding or removing fields changes it and stops older serialized data from loading.
         */
        private int createTime;
        private int id;
        private int imgType;
        private int orderNumber;
        private String shopId;
        private String srcName;
        private int state;
        private String targetHref;
        private int terminalType;
        private String urlPath;


        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getImgType() {
            return imgType;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        /**
         * Stored as given; nothing here sorts entries by this number.
         */
        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getSrcName() {
            return srcName;
        }

        public void setSrcName(String srcName) {
            this.srcName = srcName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTargetHref() {
            return targetHref;
        }

        public void setTargetHref(String targetHref) {
            this.targetHref = targetHref;
        }

        public int getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(int terminalType) {
            this.terminalType = terminalType;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }
    }

}
