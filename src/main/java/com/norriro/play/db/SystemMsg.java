/*
 * Entity for one stored push message, written to SYSTEM_MSG by SystemMsgDao. Every field besides
 * the local id is text, including dates and types, and userId separates the messages of different
 * users sharing the table. The local id and the server's msgId are independent: id is the SQLite
 * rowid, while msgId is a UNIQUE column.
 */
package com.norriro.play.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A push message of the message centre, kept per user; msgId is the server's id, so storing a
 * message again replaces it.
 */
@Entity
public class SystemMsg {
    /**
     * Null until insert, when SystemMsgDao sets it from the rowid.
     */
    @Id
    private Long id;
    /**
     * Becomes MSG_ID TEXT UNIQUE. A plain insert with a msgId already stored fails with a
     * constraint error. insertOrReplace uses SQLite's REPLACE, which deletes the old row, so the
     * new row takes a fresh _id when its id is null. Several rows may still hold a null msgId.
     */
    @Unique
    private String msgId;
    private String title;
    private String remark;
    private String coverPhoto;
    /**
     * createDate and createTime are stored as text, so ordering by them compares strings, not
     * times.
     */
    private String createDate;
    private String createTime;
    private String mediaType;
    private String pushType;
    private String url;
    private String shareIcoUrl;
    private String company;
    private String companyName;
    private String supplierLogo;
    private String tempType;
    private String otherParams;
    private String shopId;
    private String userId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareIcoUrl() {
        return shareIcoUrl;
    }

    public void setShareIcoUrl(String shareIcoUrl) {
        this.shareIcoUrl = shareIcoUrl;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public void setSupplierLogo(String supplierLogo) {
        this.supplierLogo = supplierLogo;
    }

    public String getTempType() {
        return tempType;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public String getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(String otherParams) {
        this.otherParams = otherParams;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
