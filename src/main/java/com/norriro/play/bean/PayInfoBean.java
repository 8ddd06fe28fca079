/*
 * Carries ten payment values, an int type and nine strings, and lets them pass between Android
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel. The Parcel
 * constructor, reached through CREATOR, reads them back in the same fixed order, so the two lists
 * must always be changed together.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayInfoBean implements Parcelable {

    /**
     * The only int field; it is written and read first, so every parcel of this class starts with
     * it.
     */
    private int type;
    private String productType;
    private String receivePhone;
    private String reValue;
    private String value;
    private String data;
    private String orderNum;
    private String orderInfo;
    private String ordertime;
    private String givedata;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getReValue() {
        return reValue;
    }

    public void setReValue(String reValue) {
        this.reValue = reValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getGivedata() {
        return givedata;
    }

    public void setGivedata(String givedata) {
        this.givedata = givedata;
    }

    /**
     * No-arg constructor for building an instance through the setters before it is parceled; every
     * string starts as null and type starts as 0.
     */
    public PayInfoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, which differs from the field declaration
     * order (value before reValue, data before productType). Swapping two reads does not fail; it
     * silently puts strings into the wrong fields. Strings written as null come back as null.
     */
    public PayInfoBean(Parcel in) {
        type = in.readInt();
        value = in.readString();
        reValue = in.readString();
        data = in.readString();
        productType = in.readString();
        receivePhone = in.readString();
        orderNum = in.readString();
        orderInfo = in.readString();
        ordertime = in.readString();
        givedata = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(value);
        dest.writeString(reValue);
        dest.writeString(data);
        dest.writeString(productType);
        dest.writeString(receivePhone);
        dest.writeString(orderNum);
        dest.writeString(orderInfo);
        dest.writeString(ordertime);
        dest.writeString(givedata);
    }

    /**
     * Android finds this public static field by name to rebuild instances; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PayInfoBean> CREATOR = new Parcelable.Creator<PayInfoBean>() {
        @Override
        public PayInfoBean createFromParcel(Parcel source) {
            return new PayInfoBean(source);
        }

        @Override
        public PayInfoBean[] newArray(int size) {
            return new PayInfoBean[size];
        }
    };
}
