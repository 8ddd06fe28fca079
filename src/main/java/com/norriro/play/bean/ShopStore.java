/*
 * Parcelable, so it can pass between Android components. writeToParcel writes id, name and
 * address, and the Parcel constructor reads them back in that same order.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop store that a card or coupon belongs to.
 */
public class ShopStore implements Parcelable {
    private String id;
    private String name;
    private String address;

    public ShopStore() {
    }

    /**
     * Reads in the exact order that writeToParcel wrote; a new field must go at the same position
     * in both, or every later value shifts.
     */
    protected ShopStore(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel, or to make
     * an array of them.
     */
    public static final Creator<ShopStore> CREATOR = new Creator<ShopStore>() {
        @Override
        public ShopStore createFromParcel(Parcel in) {
            return new ShopStore(in);
        }

        @Override
        public ShopStore[] newArray(int size) {
            return new ShopStore[size];
        }
    };
}
