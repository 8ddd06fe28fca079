/*
 * Carries three strings through a Parcel. writeToParcel and the private Parcel constructor use the
 * same order, cardEffectUrl, shareUrl, shopName, and CREATOR is how outside code gets an instance.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignAdvertInfo implements Parcelable {

    private String cardEffectUrl;
    private String shareUrl;
    private String shopName;

    public String getCardEffectUrl() {
        return cardEffectUrl;
    }

    public void setCardEffectUrl(String cardEffectUrl) {
        this.cardEffectUrl = cardEffectUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the private constructor; swapping one side
        // moves strings into the wrong fields without any error.
        dest.writeString(this.cardEffectUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shopName);
    }

    /**
     * Private, and the class declares no other constructor, so instances are built only through
     * CREATOR, which SignInfoBean also relies on when it reads its nested value.
     */
    private SignAdvertInfo(Parcel in) {
        cardEffectUrl = in.readString();
        shareUrl = in.readString();
        shopName = in.readString();
    }

    public static final Creator<SignAdvertInfo> CREATOR = new Creator<SignAdvertInfo>() {
        @Override
        public SignAdvertInfo createFromParcel(Parcel in) {
            return new SignAdvertInfo(in);
        }

        @Override
        public SignAdvertInfo[] newArray(int size) {
            return new SignAdvertInfo[size];
        }
    };
}
