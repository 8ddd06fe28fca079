/*
 * Holds one ad entry: an image link, a target link, a color value, an image id and two boolean
 * flags, read from JSON through Gson name mappings.
 */
package com.norriro.play.bean;

import com.google.gson.annotations.SerializedName;

public class ADInfo {
    private String colorValue;
    /**
     * Both flags start false and stay false unless a setter or the parser changes them.
     */
    private boolean istomain=false;
    private boolean isnative=false;

    private int imgid;

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * Gson fills this from the key imghref or the alternate key imgUrl; with neither key present
     * it keeps the empty-string default, not null.
     */
    @SerializedName(value = "imghref" ,alternate ={"imgUrl"} )
    String imghref = "";
    /**
     * Read from targethref or the alternate targetHref; it defaults to an empty string in the same
     * way as imghref.
     */
    @SerializedName(value = "targethref" ,alternate ={"targetHref"} )
    String targethref = "";

    public boolean isIstomain() {
        return istomain;
    }

    public void setIstomain(boolean istomain) {
        this.istomain = istomain;
    }

    public boolean isIsnative() {
        return isnative;
    }

    public void setIsnative(boolean isnative) {
        this.isnative = isnative;
    }


    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public String getImghref() {
        return imghref;
    }

    public void setImghref(String imghref) {
        this.imghref = imghref;
    }

    public String getTargethref() {
        return targethref;
    }

    public void setTargethref(String targethref) {
        this.targethref = targethref;
    }


}
