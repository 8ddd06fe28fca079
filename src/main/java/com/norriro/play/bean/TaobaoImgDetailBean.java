/*
 * One read-only string under data, the page URL, which stays null until set.
 */
package com.norriro.play.bean;

/**
 * The URL of a Taobao goods item's detail page.
 */
public class TaobaoImgDetailBean {
    private String data;

    public String getData() {
        return data;
    }
}
