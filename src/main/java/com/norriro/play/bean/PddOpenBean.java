/*
 * Filled through its setters. url can be set, but this class has no getter for it, so only goodsId
 * and pid can be read back here.
 */
package com.norriro.play.bean;

/**
 * What opens a PDD goods item in the PDD app.
 */
public class PddOpenBean {
    private String goodsId;
    private String pid;
    private String url;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
