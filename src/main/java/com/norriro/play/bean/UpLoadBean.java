/*
 * Describes one image slot by a local Uri, a remote URL string, a default flag and an index. The
 * field initializers run before either constructor body. So new UpLoadBean() gives isdefault false
 * and index 0, and new UpLoadBean(true) then overwrites only the flag.
 */
package com.norriro.play.bean;

import android.net.Uri;

public class UpLoadBean {
    private Uri img;
    private String imgurl;
    private boolean isdefault = false;
    private int index = 0;

    public UpLoadBean() {

    }
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public UpLoadBean(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public boolean isIsdefault() {
        return isdefault;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public Uri getImg() {
        return img;
    }

    public void setImg(Uri img) {
        this.img = img;
    }
}
