/*
 * Holds a coupon summary with the same fields as CardDetailBean except the multiple-store flag,
 * and supports Android Parcel transfer. Its parcel order differs from CardDetailBean's, with
 * couponNum written third, right after the two dates, so a parcel written by one class cannot be
 * read correctly by the other. getStrDate and setStrDate are aliases for the start date, and
 * getCREATOR exposes the same CREATOR instance.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInfoBean implements Parcelable {
    private  String startDate;
    private  String endDate;
    private  String remark;
    private  String consumeMoney;
    private  String couponMoney;
    private  String couponTitle;
    private  String discountRate;
    private String couponNum;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    /**
     * Declared between accessors; as an int it is 0 when never set or parsed.
     */
    private int couponType;

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    private  String state;
    private ShopStore shopStore;

    /**
     * Returns the same static CREATOR instance that Android uses for unparcelling.
     */
    public static Creator<CardInfoBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads startDate, the same field as getStartDate; setStrDate likewise writes it, so the two
     * accessor pairs always see one shared value.
     */
    public String getStrDate() {
        return startDate;
    }

    public void setStrDate(String startDate) {
        this.startDate = startDate;
    }

    public ShopStore getShopStore() {
        return shopStore;
    }

    public void setShopStore(ShopStore shopStore) {
        this.shopStore = shopStore;
    }
    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }
    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }
    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: startDate, endDate, couponNum, remark, consumeMoney, couponMoney, couponTitle,
     * state, shopStore, couponType, discountRate. The Parcel constructor must mirror this sequence
     * exactly. For example, moving couponNum after remark in only one of the two places would swap
     * those two values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(couponNum);
        parcel.writeString(remark);
        parcel.writeString(consumeMoney);
        parcel.writeString(couponMoney);
        parcel.writeString(couponTitle);
        parcel.writeString(state);
        // A null store is written as a null marker and comes back as null.
        parcel.writeParcelable(shopStore,flags);
        parcel.writeInt(couponType);
        parcel.writeString(discountRate);

    }

    public CardInfoBean() {
    }



    /**
     * Reads the eleven fields in the same sequence writeToParcel wrote them; any change to one
     * sequence must be matched in the other.
     */
    protected CardInfoBean(Parcel parcel) {
        startDate = parcel.readString();
        endDate = parcel.readString();
        couponNum = parcel.readString();
        remark = parcel.readString();
        consumeMoney = parcel.readString();
        couponMoney = parcel.readString();
        couponTitle = parcel.readString();
        state = parcel.readString();
        // Uses ShopStore's class loader so the nested object's class can be found during
        // unparcelling.
        shopStore = parcel.readParcelable(ShopStore.class.getClassLoader());
        couponType = parcel.readInt();
        discountRate = parcel.readString();

    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate an array of
     * the given size whose slots start null.
     */
    public static final Creator<CardInfoBean> CREATOR = new Creator<CardInfoBean>() {
        @Override
        public CardInfoBean createFromParcel(Parcel in) {
            return new CardInfoBean(in);
        }

        @Override
        public CardInfoBean[] newArray(int size) {
            return new CardInfoBean[size];
        }
    };
}
