/*
 * Holds a single string under data, and getData returns it unchanged.
 */
package com.norriro.play.bean;

/**
 * The user's Taobao relation id.
 */
public class URLBean {
    private String data;

    public String getData() {
        return data;
    }
}
