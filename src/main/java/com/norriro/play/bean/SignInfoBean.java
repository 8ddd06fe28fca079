/*
 * Carries a message, two doubles, a nested SignAdvertInfo and an int state through a Parcel.
 * writeToParcel writes them in a fixed order, and the private constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInfoBean implements Parcelable {

    private String msg;
    private double reward;
    private double rewardTraffic;
    private SignAdvertInfo signAdvertInfo;
    private int state;

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getRewardTraffic() {
        return rewardTraffic;
    }

    public void setRewardTraffic(double rewardTraffic) {
        this.rewardTraffic = rewardTraffic;
    }

    public SignAdvertInfo getSignAdvertInfo() {
        return signAdvertInfo;
    }

    public void setSignAdvertInfo(SignAdvertInfo signAdvertInfo) {
        this.signAdvertInfo = signAdvertInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeDouble(this.reward);
        dest.writeDouble(this.rewardTraffic);
        // writeParcelable records the class name before the contents and writes a null marker when
        // signAdvertInfo is null, so a missing value comes back as null.
        dest.writeParcelable(this.signAdvertInfo, flags);
        dest.writeInt(this.state);
    }

    /**
     * Private and the only constructor, so outside code obtains instances through CREATOR.
     */
    private SignInfoBean(Parcel in) {
        msg = in.readString();
        reward = in.readDouble();
        rewardTraffic = in.readDouble();
        // SignAdvertInfo's class loader is passed so Android can find that class's CREATOR by
        // name. The read must stay between the two doubles and the int, mirroring the write.
        signAdvertInfo = (SignAdvertInfo) in.readParcelable(SignAdvertInfo.class.getClassLoader());
        state = in.readInt();
    }

    public static final Creator<SignInfoBean> CREATOR = new Creator<SignInfoBean>() {
        @Override
        public SignInfoBean createFromParcel(Parcel in) {
            return new SignInfoBean(in);
        }

        @Override
        public SignInfoBean[] newArray(int size) {
            return new SignInfoBean[size];
        }
    };
}
