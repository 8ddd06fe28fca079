/*
 * Carries an IM account, icon and nickname for one group and passes them between Android
 * components through a Parcel. writeToParcel writes the three Strings in a fixed order, and the
 * private constructor reads them back in that same order. Adding or reordering a field therefore
 * means changing both together.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupsBean implements Parcelable{
    private String imAccount;
    private String ico;
    private String nick;
    public void setImAccount(String imAccount)
    {
        this.imAccount = imAccount;
    }
    public String getImAccount()
    {
        return this.imAccount;
    }
    public void setIco(String ico)
    {
        this.ico = ico;
    }
    public String getIco()
    {
        return this.ico;
    }
    public void setNick(String nick)
    {
        this.nick = nick;
    }
    public String getNick()
    {
        return this.nick;
    }
    /**
     * Android uses this creator to rebuild instances from a Parcel; newArray returns an array of
     * nulls of the requested size.
     */
    public static Parcelable.Creator<GroupsBean> CREATOR = new Parcelable.Creator<GroupsBean>() {
        @Override
        public GroupsBean createFromParcel(Parcel source) {
            return new GroupsBean(source);
        }

        @Override
        public GroupsBean[] newArray(int size) {
            return new GroupsBean[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imAccount);
        dest.writeString(ico);
        dest.writeString(nick);
    }
    private  GroupsBean(Parcel src)
    {
        imAccount = src.readString();
        ico = src.readString();
        nick = src.readString();
    }

    public void GroupsBean()
    {

    }
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
