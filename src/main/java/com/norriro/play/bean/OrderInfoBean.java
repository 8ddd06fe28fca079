/*
 * Carries a summary of one order between Android components as a Parcel: seven String fields and
 * an int payWay. writeToParcel and the Parcel constructor, reached through CREATOR, must list the
 * fields in the same order with matching types. Money and count values are Strings here, so they
 * hold whatever text was set, and any arithmetic needs parsing first.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfoBean implements Parcelable {

    private String orderNum;
    private String consumeTime;
    private String storeName;
    private String shouldPayMoney;
    private String totalMoney;
    private String integralConvertCash;
    private String integralCount;

    private int payWay;

    /**
     * Seven readString calls followed by one readInt, mirroring writeToParcel. payWay comes last
     * in both methods. Inserting a field before it in only one method would make readInt consume
     * string data and shift every later value.
     */
    protected OrderInfoBean(Parcel in) {
        orderNum = in.readString();
        consumeTime = in.readString();
        storeName = in.readString();
        shouldPayMoney = in.readString();
        totalMoney = in.readString();
        integralConvertCash = in.readString();
        integralCount = in.readString();
        // A Parcel int cannot be null, so a payWay that was never set is written and read back as
        // 0.
        payWay = in.readInt();
    }

    /**
     * Must stay public, static, final and named CREATOR, because Android looks it up by that name
     * when unparcelling.
     */
    public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel in) {
            return new OrderInfoBean(in);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    };

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getShouldPayMoney() {
        return shouldPayMoney;
    }

    public void setShouldPayMoney(String shouldPayMoney) {
        this.shouldPayMoney = shouldPayMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getIntegralConvertCash() {
        return integralConvertCash;
    }

    public void setIntegralConvertCash(String integralConvertCash) {
        this.integralConvertCash = integralConvertCash;
    }

    public String getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(String integralCount) {
        this.integralCount = integralCount;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNum);
        dest.writeString(consumeTime);
        dest.writeString(storeName);
        dest.writeString(shouldPayMoney);
        dest.writeString(totalMoney);
        dest.writeString(integralConvertCash);
        dest.writeString(integralCount);
        dest.writeInt(payWay);
    }
}
