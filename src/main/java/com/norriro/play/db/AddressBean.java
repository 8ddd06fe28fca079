/*
 * Holds one delivery address and carries it between Android components as a Parcelable. Several
 * getter and setter pairs reach the same field under two names, so changing one changes what the
 * other returns. The region is kept once, in its '/'-joined form, and getArea derives the shown
 * form from it on each call. The Parcel constructor and writeToParcel must handle the fields in
 * the same order.
 */
package com.norriro.play.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address as the server lists it (huibo/user/receiptAddress/get).
 */
public class AddressBean implements Parcelable {
    private String id;
    private String receiver;
    private String receiverPhone;
    private String regionInfo;
    private String areaCode;
    private String receiverAddress;
    private String postCode;
    /**
     * A new address starts as not default ("0"); the Parcel constructor overwrites this with
     * whatever was written, including null.
     */
    private String isDefault = "0";

    public AddressBean() {
    }

    /** The receiver's name. */
    public String getName() {
        return receiver;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added in one place
     * but not at the same position in the other shifts every later field.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        receiver = in.readString();
        receiverPhone = in.readString();
        regionInfo = in.readString();
        areaCode = in.readString();
        receiverAddress = in.readString();
        postCode = in.readString();
        isDefault = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(receiver);
        dest.writeString(receiverPhone);
        dest.writeString(regionInfo);
        dest.writeString(areaCode);
        dest.writeString(receiverAddress);
        dest.writeString(postCode);
        dest.writeString(isDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel rebuilds an AddressBean through this field, which must stay public, static
     * and named CREATOR.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    /**
     * getAddId/setAddId and getId/setId reach the same id field, as getName/setName and
     * getReceiver reach receiver.
     */
    public String getAddId() {
        return id;
    }

    public void setAddId(String addId) {
        id = addId;
    }

    public void setName(String name) {
        receiver = name;
    }

    public String getPhone() {
        return receiverPhone;
    }

    public void setPhone(String phone) {
        receiverPhone = phone;
    }

    /** The region as shown: its levels run together ("浙江省杭州市西湖区"). */
    public String getArea() {
        // A null region stays null rather than becoming empty, and since every '/' is removed, the
        // result can't be split back into its levels.
        return regionInfo == null ? null : regionInfo.replace("/", "");
    }

    /** Sets the region from its shown form, while no form with separators is held. */
    public void setArea(String area) {
        // Any non-null region blocks this, including one set by an earlier setArea: setArea("A")
        // then setArea("B") keeps "A", while setAreaUtf8 always overwrites.
        if (regionInfo == null) {
            regionInfo = area;
        }
    }

    /** The region as the server keeps it, its levels joined by '/' ("浙江省/杭州市/西湖区"). */
    public String getAreaUtf8() {
        return regionInfo;
    }

    public void setAreaUtf8(String areaUtf8) {
        regionInfo = areaUtf8;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /** The street and house number. */
    public String getAddress() {
        return receiverAddress;
    }

    public void setAddress(String address) {
        receiverAddress = address;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /** "1" for the default address, "0" otherwise. */
    public String getAddressSelect() {
        return isDefault;
    }

    public void setAddressSelect(String addressSelect) {
        isDefault = addressSelect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRegionInfo() {
        return regionInfo;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
