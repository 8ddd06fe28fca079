/*
 * List of categories that callers walk via getData. Each entry keeps its idPath as text, a type
 * name, and a list of ADInfo banners that may be null or empty.
 */
package com.norriro.play.bean;

import java.util.List;

/**
 * Goods categories, each with its id path, name and banner ads.
 */
public class IntegerTypeAndBanerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String idPath;
        private String typeName;
        private List<ADInfo> advertImgs;

        public String getIdPath() {
            return idPath;
        }

        public String getTypeName() {
            return typeName;
        }

        public List<ADInfo> getAdvertImgs() {
            return advertImgs;
        }
    }
}
