/*
 * Carries settings for opening a web page: title, URL, remark, icon, an id, share title/URL/remark
 * and several display flags. It implements `Parcelable` so it can travel in an Intent or Bundle.
 * `writeToParcel` and the `Parcel` constructor must handle the twelve fields in the same order and
 * with the same types, because a parcel has no field names. Defaults set in field initializers
 * apply only to the no-argument constructor, since unparceling overwrites every field.
 */
package com.norriro.play.live.ui.order.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewBean implements Parcelable {
    String title;
    String url;
    String remark;
    String ico;
    String numId;
    String shareTitle;
    String shareUrl;
    String shareRemark;
    /**
     * Round-trips through the parcel as a single byte like the other booleans; it is false unless
     * set.
     */
    boolean isRefash;
    /**
     * Starts as true for a bean made with the no-argument constructor.
     */
    boolean hastitle = true;


    public boolean isHastitle() {
        return hastitle;
    }

    public void setHastitle(boolean hastitle) {
        this.hastitle = hastitle;
    }

    public boolean isRefash() {
        return isRefash;
    }

    public void setRefash(boolean refash) {
        isRefash = refash;
    }

    /**
     * Declared among the accessors but still initialized before any constructor body runs.
     * `isType` starts at 0 and `isShare` at true.
     */
    int isType = 0;
    boolean isShare = true;

    public WebViewBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsType() {
        return isType;
    }

    public void setIsType(int isType) {
        this.isType = isType;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getNumId() {
        return numId;
    }

    public void setNumId(String numId) {
        this.numId = numId;
    }


    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareRemark() {
        return shareRemark;
    }

    public void setShareRemark(String shareRemark) {
        this.shareRemark = shareRemark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: title, url, remark, isType, isShare, ico, numId, shareTitle, shareUrl,
        // shareRemark, isRefash, hastitle. Any new field must be added at the same position here
        // and in the reading constructor.
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.remark);
        dest.writeInt(this.isType);
        // A boolean becomes byte 1 or 0, and the reader turns any nonzero byte back into true.
        dest.writeByte(this.isShare ? (byte) 1 : (byte) 0);
        dest.writeString(this.ico);
        dest.writeString(this.numId);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareRemark);
        dest.writeByte(this.isRefash ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hastitle ? (byte) 1 : (byte) 0);
    }

    protected WebViewBean(Parcel in) {
        // Reads in exactly the order `writeToParcel` wrote. For example, swapping two `readString`
        // calls would silently place the url text in title.
        this.title = in.readString();
        this.url = in.readString();
        this.remark = in.readString();
        this.isType = in.readInt();
        this.isShare = in.readByte() != 0;
        this.ico = in.readString();
        this.numId = in.readString();
        this.shareTitle = in.readString();
        this.shareUrl = in.readString();
        this.shareRemark = in.readString();
        this.isRefash = in.readByte() != 0;
        this.hastitle = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<WebViewBean> CREATOR = new Creator<WebViewBean>() {
        @Override
        public WebViewBean createFromParcel(Parcel source) {
            return new WebViewBean(source);
        }

        @Override
        public WebViewBean[] newArray(int size) {
            return new WebViewBean[size];
        }
    };
}
