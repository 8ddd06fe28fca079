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
    private String isDefault = "0";

    public AddressBean() {
    }

    /** The receiver's name. */
    public String getName() {
        return receiver;
    }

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
}
