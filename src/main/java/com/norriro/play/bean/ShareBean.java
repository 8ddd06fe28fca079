/*
 * Mutable holder filled through setters before a share, with title and content text, a page url, a
 * smallurl, an image, a path and the type code. Which fields matter depends on type, so callers
 * set the ones that their type uses.
 */
package com.norriro.play.bean;

/**
 * What a share sends. type: 0 (the default) a web page, 2 a mini program, else an image.
 */
public class ShareBean {
    private String title;
    private String content;
    private String url;
    private String smallurl;
    /**
     * Image source used by the image case, which is any type other than 0 and 2.
     */
    private String shareImage;
    private String sharePath;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSmallurl() {
        return smallurl;
    }

    public void setSmallurl(String smallurl) {
        this.smallurl = smallurl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getSharePath() {
        return sharePath;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    /**
     * Returns the int type code despite its is prefix; compare the result with 0 and 2 to pick the
     * case.
     */
    public int isType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
