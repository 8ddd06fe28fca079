/*
 * Two strings with lower-case getters; the name must be URL-decoded before it is shown.
 */
package com.norriro.play.bean;

/**
 * The advertiser of an advert: its URL-encoded name and its phone.
 */
public class BuinessBean {
    private String name;
    private String tel;

    public String getname() {
        return name;
    }

    public String gettel() {
        return tel;
    }
}
