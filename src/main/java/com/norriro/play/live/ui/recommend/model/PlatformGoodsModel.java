/*
 * Holds one page of recommended platform goods with the answer's msg and state. Each row carries
 * two ids, a cover, a name, a price, a 话呗 amount and the anchor's commission.
 */
package com.norriro.play.live.ui.recommend.model;

import java.io.Serializable;
import java.util.List;

/**
 * The platform goods an anchor recommends (huibo/zb/plat/goods/page). A row is Serializable, as
 * the list is kept with SPUtils.putList.
 */
public class PlatformGoodsModel {

    private String msg;
    private int state;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the recommendation's own id (removal sends it), goodsId the goods it names.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int goodsId;
        private String cover;
        private String goodsName;
        /**
         * The price is kept as text, while the 话呗 amount and the commission are doubles, so only
         * those two can be compared or added without parsing.
         */
        private String presentPrice;
        private double integralNum;
        /**
         * Joined to text, a double prints as "3.0" for 3.
         */
        private double anchormanCommissions;

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getCover() {
            return cover;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public double getIntegralNum() {
            return integralNum;
        }

        public double getAnchormanCommissions() {
            return anchormanCommissions;
        }
    }
}
