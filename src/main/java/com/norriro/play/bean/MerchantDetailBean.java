/*
 * Holds seven String fields about a merchant and lets Android pass them between components as a
 * Parcel. writeToParcel writes the fields in a fixed sequence. The Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. A null String survives the round trip as
 * null. The getters and setters only store and return the fields.
 */
package com.norriro.play.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantDetailBean implements Parcelable {

    private String storeCount;
    private String shopName;
    private String remark;
    private String legalPersonPhone;
    private String imServiceNum;
    private String deal_cate_match_row;
    private String supplierLogo;

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. supplierLogo comes
     * before deal_cate_match_row here, even though the fields are declared the other way round.
     * Adding, removing or reordering a field means changing both methods together, or every later
     * value lands in the wrong field.
     */
    protected MerchantDetailBean(Parcel in) {
        storeCount = in.readString();
        shopName = in.readString();
        remark = in.readString();
        legalPersonPhone = in.readString();
        imServiceNum = in.readString();
        supplierLogo = in.readString();
        deal_cate_match_row = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<MerchantDetailBean> CREATOR = new Creator<MerchantDetailBean>() {
        @Override
        public MerchantDetailBean createFromParcel(Parcel in) {
            return new MerchantDetailBean(in);
        }

        @Override
        public MerchantDetailBean[] newArray(int size) {
            return new MerchantDetailBean[size];
        }
    };

    public String getDeal_cate_match_row() {
        return deal_cate_match_row;
    }

    public void setDeal_cate_match_row(String deal_cate_match_row) {
        this.deal_cate_match_row = deal_cate_match_row;
    }

    public String getImServiceNum() {
        return imServiceNum;
    }

    public void setImServiceNum(String imServiceNum) {
        this.imServiceNum = imServiceNum;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public void setSupplierLogo(String supplierLogo) {
        this.supplierLogo = supplierLogo;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeCount);
        dest.writeString(shopName);
        dest.writeString(remark);
        dest.writeString(legalPersonPhone);
        dest.writeString(imServiceNum);
        dest.writeString(supplierLogo);
        dest.writeString(deal_cate_match_row);
    }
}
