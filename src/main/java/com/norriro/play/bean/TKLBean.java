/*
 * A single read-only string under data that stays null until set.
 */
package com.norriro.play.bean;

/**
 * A Taobao password (tkl) for a goods item.
 */
public class TKLBean {
    private String data;

    public String getData() {
        return data;
    }
}
