/*
 * Describes one item of goods attached to a live room. It appears in the room models'
 * zbRoomplaygoodsVOs and is passed to AnchorLiveRoomPresenter.requestSetSelling. It is
 * Serializable so it can travel inside the serializable BuildLiveRoomModel, and all its fields are
 * read only through getters.
 */
package com.norriro.play.live.ui.live_act.model;

import java.io.Serializable;

public class ZbRoomplaygoodsVOsBean implements Serializable {
    private int goodsState;
    private String goodsType;
    private int isFire;    //是否在直播间推荐
    private int nowGoods;  //当前直播商品

    public int getGoodsState() {
        return goodsState;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getIsFire() {
        return isFire;
    }

    public int getNowGoods() {
        return nowGoods;
    }

    private double anchormanCommissions;
    private String cover;
    private int goodsId;
    private String goodsName;
    private int id;
    private int integralNum;
    private double originalPrice;
    private double presentPrice;
    private String userId;

    public double getAnchormanCommissions() {
        return anchormanCommissions;

    }

    public String getCover() {
        return cover;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * This id, not goodsId, is what requestSetSelling sends as the item to explain.
     */
    public int getId() {
        return id;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPresentPrice() {
        return presentPrice;
    }

    public String getUserId() {
        return userId;
    }
}
