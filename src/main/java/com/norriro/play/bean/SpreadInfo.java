/*
 * Holds spread data: an expiry given both as a date string and as a seconds count, a QR URL and QR
 * content, an image domain and a list of SpreadImgBean carousel entries.
 */
package com.norriro.play.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpreadInfo {

    String expireDate;
    long expireSeconds;
    /**
     * Gson fills this field from a JSON key named either expQrurl or data, and writes it back out
     * as expQrurl.
     */
    @SerializedName(value = "expQrurl",alternate = "data")
    String expQrurl;

    /**
     * Only a getter exists. expQrContent is package-private, so it is set by same-package code or
     * by reflection.
     */
    public String getExpQrContent() {
        return expQrContent;
    }

    String expQrContent;
    String imgDomain;
    List<SpreadImgBean> listKtCarousel;


    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public long getExpireSeconds() {
        return expireSeconds;
    }

    public void setExpireSeconds(long expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public String getExpQrurl() {
        return expQrurl;
    }

    public void setExpQrurl(String expQrurl) {
        this.expQrurl = expQrurl;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public List<SpreadImgBean> getListKtCarousel() {
        return listKtCarousel;
    }

    public void setListKtCarousel(List<SpreadImgBean> listKtCarousel) {
        this.listKtCarousel = listKtCarousel;
    }


}
