/*
 * Read-only holder for a list of company entries, each pairing a name for display with a code,
 * which callers walk through getData; nothing in this class sets the fields.
 */
package com.norriro.play.bean;

import java.util.List;

/**
 * The express companies that a parcel can be sent back with.
 */
public class ExpressBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String companyName;
        private String companyCode;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyCode() {
            return companyCode;
        }
    }
}
