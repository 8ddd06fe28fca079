/*
 * Holds one coupon's details (dates, remark, money amounts, title, number, multiple-store flag,
 * state, type, discount rate and a ShopStore) and can travel between Android components in a
 * Parcel. writeToParcel writes the twelve fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order. CREATOR is the static entry point Android uses to rebuild
 * single instances and arrays from a Parcel.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardDetailBean implements Parcelable {
    private  String startDate;
    private  String endDate;
    private  String remark;
    private  String consumeMoney;
    private  String couponMoney;
    private  String couponTitle;
    private String couponNum;
    private String isMultipleStore;
    private  String state;
    private ShopStore shopStore;
    private int couponType;
    private  String discountRate;

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public ShopStore getShopStore() {
        return shopStore;
    }

    public void setShopStore(ShopStore shopStore) {
        this.shopStore = shopStore;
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
    public String getIsMultipleStore() {
        return isMultipleStore;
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

    public void setIsMultipleStore(String isMultipleStore) {
        this.isMultipleStore = isMultipleStore;
    }

    /**
     * Returns 0, meaning the contents flag no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The write order here is the wire format. The Parcel constructor must read the same fields in
     * the same sequence, so a new field has to go in at the same position in both places.
     * Otherwise every later value shifts; for example, inserting a string before state would make
     * the constructor read it into state and read state into the ShopStore slot.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(remark);
        parcel.writeString(consumeMoney);
        parcel.writeString(couponMoney);
        parcel.writeString(couponTitle);
        parcel.writeString(couponNum);
        parcel.writeString(isMultipleStore);
        parcel.writeString(state);
        // Writes the store as a nested Parcelable with the same flags; a null store is written as
        // a null marker and reads back as null.
        parcel.writeParcelable(shopStore,flags);
        parcel.writeInt(couponType);
        parcel.writeString(discountRate);
    }

    /**
     * Plain constructor for normal creation and parsers; strings start null and couponType starts
     * at 0.
     */
    public CardDetailBean() {
    }



    /**
     * Rebuilds an instance by reading fields in the exact order writeToParcel wrote them.
     */
    protected CardDetailBean(Parcel parcel) {
        startDate = parcel.readString();
        endDate = parcel.readString();
        remark = parcel.readString();
        consumeMoney = parcel.readString();
        couponMoney = parcel.readString();
        couponTitle = parcel.readString();
        couponNum = parcel.readString();
        isMultipleStore = parcel.readString();
        state = parcel.readString();
        // Passes ShopStore's class loader so the nested Parcelable's class can be resolved while
        // unparcelling.
        shopStore = parcel.readParcelable(ShopStore.class.getClassLoader());
        couponType = parcel.readInt();
        discountRate = parcel.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate a typed
     * array of the requested size with null slots.
     */
    public static final Creator<CardDetailBean> CREATOR = new Creator<CardDetailBean>() {
        @Override
        public CardDetailBean createFromParcel(Parcel in) {
            return new CardDetailBean(in);
        }

        @Override
        public CardDetailBean[] newArray(int size) {
            return new CardDetailBean[size];
        }
    };
}
