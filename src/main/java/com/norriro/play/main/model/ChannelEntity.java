/*
 * Holds one serializable channel entry: a title, optional tips text, an int tag, an int image id
 * or a url, and small-layout and web-image flags. The three constructors each fill a different
 * subset of fields, and any field left out keeps its default of null, 0 or false. getImage_url and
 * setImage_url read and write the same image_id field as getImage_id and setImage_id.
 */
package com.norriro.play.main.model;

import java.io.Serializable;

public class ChannelEntity implements Serializable {
    private String title;
    private String tips;
    private int tag;
    private int image_id;
    private boolean issmall = false;
    private String url;
    private boolean iswebimg = false;

    public ChannelEntity() {

    }

    public ChannelEntity(String title, int tag, boolean issmall, String url, boolean iswebimg) {
        this.title = title;
        this.tag = tag;
        this.issmall = issmall;
        this.url = url;
        this.iswebimg = iswebimg;
    }

    /**
     * Argument order is title, tips, image_id, tag; ModelUtil.getChannelData builds its entries
     * this way, passing true for issmall.
     */
    public ChannelEntity(String title, String tips, int image_id, int tag, boolean issmall) {
        this.title = title;
        this.tips = tips;
        this.image_id = image_id;
        this.tag = tag;
        this.issmall = issmall;
    }

    /**
     * Here tag comes before image_id, the reverse of the five-argument form, and issmall stays
     * false; ModelUtil.getTopDefaultChannelData uses this form.
     */
    public ChannelEntity(String title, String tips, int tag, int image_id) {
        this.title = title;
        this.tips = tips;
        this.image_id = image_id;
        this.tag = tag;
    }

    public boolean isIswebimg() {
        return iswebimg;
    }

    public void setIswebimg(boolean iswebimg) {
        this.iswebimg = iswebimg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public boolean isIssmall() {
        return issmall;
    }

    public void setIssmall(boolean issmall) {
        this.issmall = issmall;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Despite the name, this returns the int image_id, the same value as getImage_id.
     */
    public int getImage_url() {
        return image_id;
    }

    public void setImage_url(int type_url) {
        this.image_id = type_url;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return this.tag;
    }
}
