/*
 * Holds a list of entries, each pairing an image path with its link; getData is null until the
 * list is filled.
 */
package com.norriro.play.bean;

import java.util.List;

/**
 * Channel icons or banners: each with its image (urlPath) and its link (targetHref).
 */
public class ChanneWeblEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String urlPath;
        private String targetHref;

        public String getUrlPath() {
            return urlPath;
        }

        public String getTargetHref() {
            return targetHref;
        }
    }
}
