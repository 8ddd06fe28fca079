/*
 * Read-only block data: with no constructor or setters, both fields stay null unless filled by
 * other means.
 */
package com.norriro.play.main.model;

/**
 * One operation block of huibo/zst/muilpart/modules: its layout mode and its picture.
 */
public class OperationEntity {
    private String layoutMode;
    private String imgUrl;

    public String getLayoutMode() {
        return layoutMode;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
