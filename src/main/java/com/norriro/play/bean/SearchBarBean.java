/*
 * Pairs a platform code, kept as a string, with its keyword; compare the codes with equals, not
 * ==.
 */
package com.norriro.play.bean;

/**
 * A search bar hint per platform ("0" to "6").
 */
public class SearchBarBean {
    private String platform;
    private String keyword;

    public String getPlatform() {
        return platform;
    }

    public String getKeyword() {
        return keyword;
    }
}
