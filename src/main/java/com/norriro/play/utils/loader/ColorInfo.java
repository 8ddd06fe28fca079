/*
 * A mutable record shared between the banner loader, which writes both colours once an image
 * loads, and the header, which reads them; both colours are 0 until then.
 */
package com.norriro.play.utils.loader;

/**
 * One banner image and the colours taken from it, which the home header fades between.
 */
public class ColorInfo {

    private String imgUrl;
    private int vibrantColor;
    private int mutedColor;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getVibrantColor() {
        return vibrantColor;
    }

    public void setVibrantColor(int vibrantColor) {
        this.vibrantColor = vibrantColor;
    }

    public int getMutedColor() {
        return mutedColor;
    }

    public void setMutedColor(int mutedColor) {
        this.mutedColor = mutedColor;
    }
}
