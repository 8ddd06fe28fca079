/*
 * Two lists with the same shape, where each entry pairs remark text with a sortField value; data
 * holds the filters and lstSpGoodssortrulesettings holds the sort tabs. Both lists are returned as
 * stored and are null when absent.
 */
package com.norriro.play.bean;

import java.util.List;

/**
 * A platform's goods filters ("data") and its sort tabs.
 */
public class GoodSortBean {
    private List<DataBean> data;
    private List<LstSpGoodssortrulesettingsBean> lstSpGoodssortrulesettings;

    public List<DataBean> getData() {
        return data;
    }

    public List<LstSpGoodssortrulesettingsBean> getLstSpGoodssortrulesettings() {
        return lstSpGoodssortrulesettings;
    }

    public static class DataBean {
        private String remark;
        private String sortField;

        public String getRemark() {
            return remark;
        }

        public String getSortField() {
            return sortField;
        }
    }

    /**
     * Has the same fields as DataBean but is a separate type, so the two lists cannot be mixed up
     * by type.
     */
    public static class LstSpGoodssortrulesettingsBean {
        private String remark;
        private String sortField;

        public String getRemark() {
            return remark;
        }

        public String getSortField() {
            return sortField;
        }
    }
}
