/*
 * Built directly from a title and a second text; only the title can be read back.
 */
package com.norriro.play.bean;

/**
 * A notice of the home page's notice bar: its title and a second line.
 */
public class DynamicBean {
    private String title;
    private String content;

    public DynamicBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }
}
