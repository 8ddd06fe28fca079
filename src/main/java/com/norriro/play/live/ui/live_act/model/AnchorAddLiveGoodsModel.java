/*
 * Carries one goods entry between screens and into goodsJson. It is Serializable, so a list of
 * these can be put in an Intent or Bundle.
 */
package com.norriro.play.live.ui.live_act.model;

import java.io.Serializable;

/**
 * One goods of a new room or notice, sent in goodsJson; isFire "1" marks the hot goods.
 */
public class AnchorAddLiveGoodsModel implements Serializable {
    private String cover;
    private String goodsId;
    private String goodsType;
    /**
     * A string flag, not a boolean, so compare it with "1" as text; null or any other value is not
     * hot.
     */
    private String isFire;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getIsFire() {
        return isFire;
    }

    public void setIsFire(String isFire) {
        this.isFire = isFire;
    }
}
