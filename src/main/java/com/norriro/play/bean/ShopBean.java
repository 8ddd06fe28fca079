/*
 * Carries two strings through an Android Parcel as a Parcelable. The Parcel constructor, reached
 * through CREATOR, reads them in the same order writeToParcel writes them.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopBean implements Parcelable {

    private String shopName;
    private String supplierLogo;

    /**
     * The only constructor. Because it is protected, code outside the package and its subclasses
     * gets instances through CREATOR. It reads supplierLogo first and shopName second, matching
     * writeToParcel rather than the field order.
     */
    protected ShopBean(Parcel in) {
        supplierLogo = in.readString();
        shopName = in.readString();
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public void setSupplierLogo(String supplierLogo) {
        this.supplierLogo = supplierLogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.supplierLogo);
        dest.writeString(this.shopName);
    }

    public static final Creator<ShopBean> CREATOR = new Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel in) {
            return new ShopBean(in);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };
}
