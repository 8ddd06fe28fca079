/*
 * A Parcelable value holding an action button's id, title and colour index, so it can be passed
 * between screens in an Intent or Bundle.
 */
package com.norriro.play.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One button of ActionSheetActivity: its id (returned as "selected"), its title and a colour
 * index.
 */
public class ActionItem implements Parcelable {

    public int Id;
    public String title;
    public int color;

    public ActionItem(int Id, String title, int color) {
        this.Id = Id;
        this.title = title;
        this.color = color;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (int, String, int); changing
     * one side alone mixes up the values.
     */
    protected ActionItem(Parcel in) {
        Id = in.readInt();
        title = in.readString();
        color = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(title);
        dest.writeInt(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds Parcelable objects through this static CREATOR field, so unparcelling fails
     * without it.
     */
    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel in) {
            return new ActionItem(in);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }
    };
}
