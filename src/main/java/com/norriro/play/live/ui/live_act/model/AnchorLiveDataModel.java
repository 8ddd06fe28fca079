/*
 * Holds one server reply about an anchor's live figures: a message, a state code, counters for
 * rooms, duration, orders, likes, fans, platgoods and allNumber, an expiry date kept as text, and
 * a list of open type. Values are read only through getters, and nothing here computes or checks
 * them.
 */
package com.norriro.play.live.ui.live_act.model;

import java.util.List;

public class AnchorLiveDataModel {

    private String msg;
    private int roomCount;
    private int durationTime;
    private int orderCount;
    private int state;
    private int likeCount;
    private int fansCount;
    private int platgoodsCount;
    private int allNumber;
    private String anchormanExpiryDate;
    /**
     * The element type is left open, so readers must cast each item.
     */
    private List<?> data;

    public String getAnchormanExpiryDate() {
        return anchormanExpiryDate;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public String getMsg() {
        return msg;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getState() {
        return state;
    }

    public List<?> getData() {
        return data;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public int getAllNumber() {
        return allNumber;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getPlatgoodsCount() {
        return platgoodsCount;
    }
}
