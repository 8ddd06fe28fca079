/*
 * Carries one contact's profile as strings and can be passed between Android components as a
 * Parcelable. The setters for nick, cityName, remarkName and signature URL-decode non-empty input
 * as UTF-8 before storing it, while every other setter stores its argument unchanged.
 * writeToParcel writes all twelve fields in a fixed order and the private Parcel constructor reads
 * them back in that same order, assigning fields directly, so restored values are not decoded a
 * second time.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ImFriendBean implements Parcelable {
    private String ico ;
    private String phone ;
    private String nick ;
    private String gender ;
    private String cityName ;
    private String remarkName ;
    private String birthYear ;
    private String birthDay ;
    private String signature ;
    private String isFriend ;
    private String accountId ;
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Public no-argument constructor for building an instance field by field; every field starts
     * null.
     */
    public ImFriendBean() {
    }

    public void setIco(String ico) {
        this.ico = ico ;
    }

    public String getIco() {
        return ico ;
    }

    public void setPhone(String phone) {
        this.phone = phone ;
    }

    public String getPhone() {
        return phone ;
    }

    /**
     * Decoding turns percent escapes and '+' into characters, so "Tom%20Lee" is stored as "Tom
     * Lee" and "a+b" as "a b"; null and empty input skip decoding and are stored as given. Passing
     * an already decoded value decodes it again, so a stored "a+b" sent back through this setter
     * becomes "a b".
     */
    public void setNick(String nick) {
        if(nick != null && !TextUtils.isEmpty(nick)){
            try {
                nick = URLDecoder.decode(nick , "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Only UnsupportedEncodingException is caught, and then the undecoded text is
                // kept; other exceptions from decode, such as one for a malformed escape, reach
                // the caller.
                e.printStackTrace();
            }
        }
        this.nick = nick ;
    }

    public String getNick() {
        return nick ;
    }

    public void setGender(String gender) {
        this.gender = gender ;
    }

    public String getGender() {
        return gender ;
    }

    public void setCityName(String cityName) {
        if(cityName != null && !TextUtils.isEmpty(cityName)){
            try {
                cityName = URLDecoder.decode(cityName , "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.cityName = cityName ;
    }

    public String getCityName() {
        return cityName ;
    }

    public void setRemarkName(String remarkName) {
        if(remarkName != null && !TextUtils.isEmpty(remarkName)){
            try {
                remarkName = URLDecoder.decode(remarkName , "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.remarkName = remarkName ;
    }

    public String getRemarkName() {
        return remarkName ;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear ;
    }

    public String getBirthYear() {
        return birthYear ;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay ;
    }

    public String getBirthDay() {
        return birthDay ;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend ;
    }

    public String getIsFriend() {
        return isFriend ;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId ;
    }

    public String getAccountId() {
        return accountId ;
    }

    public void setSignature(String signature) {
        if(signature != null && !TextUtils.isEmpty(signature)){
            try {
                signature = URLDecoder.decode(signature , "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.signature = signature ;
    }

    /**
     * Returns the decoded signature stored by setSignature; the getter is spelled getSignture, so
     * callers must use that spelling.
     */
    public String getSignture() {
        return signature ;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors; every field written is a plain
        // string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor below; swapping or
        // inserting a field on one side only shifts every later value into the wrong field.
        dest.writeString(this.ico);
        dest.writeString(this.nick);
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.cityName);
        dest.writeString(this.remarkName);
        dest.writeString(this.birthYear);
        dest.writeString(this.birthDay);
        dest.writeString(this.signature) ;
        dest.writeString(this.isFriend) ;
        dest.writeString(this.accountId) ;
        dest.writeString(this.username);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; fields are set directly, bypassing the
     * decoding setters.
     */
    private ImFriendBean(Parcel in) {
        this.ico = in.readString();
        this.nick = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.cityName = in.readString();
        this.remarkName = in.readString();
        this.birthYear = in.readString();
        this.birthDay = in.readString();
        this.signature = in.readString() ;
        this.isFriend = in.readString() ;
        this.accountId = in.readString() ;
        this.username = in.readString();
    }

    public static final Parcelable.Creator<ImFriendBean> CREATOR = new Parcelable.Creator<ImFriendBean>() {
        @Override
        public ImFriendBean createFromParcel(Parcel in) {
            return new ImFriendBean(in);
        }

        @Override
        public ImFriendBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for Android to fill
            // when unparceling arrays.
            return new ImFriendBean[size];
        }
    };
}
