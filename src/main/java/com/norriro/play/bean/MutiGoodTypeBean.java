/*
 * Read-only list of categories, each an id and a name as strings; getData returns the stored list
 * itself, not a copy.
 */
package com.norriro.play.bean;

import java.util.List;

/**
 * Goods categories of a platform page.
 */
public class MutiGoodTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
