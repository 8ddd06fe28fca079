/*
 * Only select has a setter; the spec names and value names are read-only to callers.
 */
package com.norriro.play.live.ui.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * One specification of a goods (e.g. colour) with its values; select marks the value the buyer
 * picked in the buy sheet.
 */
public class LstGoodsspecModel implements Serializable {

    private String specName;
    private List<LstGoodsspecparamsBean> lstGoodsspecparams;

    public String getSpecName() {
        return specName;
    }

    public List<LstGoodsspecparamsBean> getLstGoodsspecparams() {
        return lstGoodsspecparams;
    }

    /**
     * Also Serializable, because the outer class's list holds these and serializing the outer
     * object writes them too.
     */
    public static class LstGoodsspecparamsBean implements Serializable {
        private String specParamName;
        private boolean select;

        public String getSpecParamName() {
            return specParamName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
