/*
 * Wraps one list of brands; getData returns null when the list was never filled.
 */
package com.norriro.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The brands of the points shop.
 */
public class BrandBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a single brand can be put into a Bundle.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String brandLogo;

        public int getId() {
            return id;
        }

        public String getBrandLogo() {
            return brandLogo;
        }
    }
}
