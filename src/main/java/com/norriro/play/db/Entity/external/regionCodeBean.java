/*
 * Region entity that greenDAO maps to REGION_CODE_BEAN through regionCodeBeanDao, and that also
 * travels between Android components as a Parcelable. Its field order matches the table's column
 * order. The Parcel constructor and writeToParcel must read and write the fields in that same
 * sequence.
 */
package com.norriro.play.db.Entity.external;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A row of the read-only region table (assets/region.csv): a province (grade "1") or one of its
 * cities (grade "2"), with city_num its code and city_name its name. pid is the province's code on
 * the province and its cities alike, the province first. areanum and area_code hold a district
 * that the picker fetched from the server.
 */
@Entity
public class regionCodeBean implements Parcelable {
    /**
     * id stays null until the row is inserted; regionCodeBeanDao then writes the rowid back, so
     * seeding an empty table gives ids 1, 2, 3 and so on in file order.
     */
    @Id
    private Long id;
    private String pid;
    private String grade;
    private String city_num;
    private String city_name;
    /**
     * areanum and area_code are never filled from region.csv, so they stay null in seeded rows.
     */
    private String areanum;
    private String area_code;

    public regionCodeBean() {
    }

    protected regionCodeBean(Parcel in) {
        // readValue with Long's class loader pairs with writeValue, which, unlike writeLong,
        // carries a null id through the Parcel.
        id = (Long) in.readValue(Long.class.getClassLoader());
        pid = in.readString();
        grade = in.readString();
        city_num = in.readString();
        city_name = in.readString();
        areanum = in.readString();
        area_code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(pid);
        dest.writeString(grade);
        dest.writeString(city_num);
        dest.writeString(city_name);
        dest.writeString(areanum);
        dest.writeString(area_code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<regionCodeBean> CREATOR = new Creator<regionCodeBean>() {
        @Override
        public regionCodeBean createFromParcel(Parcel in) {
            return new regionCodeBean(in);
        }

        @Override
        public regionCodeBean[] newArray(int size) {
            return new regionCodeBean[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCity_num() {
        return city_num;
    }

    public void setCity_num(String city_num) {
        this.city_num = city_num;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getAreanum() {
        return areanum;
    }

    public void setAreanum(String areanum) {
        this.areanum = areanum;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }
}
