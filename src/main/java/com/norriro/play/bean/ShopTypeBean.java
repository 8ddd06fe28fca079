/*
 * An empty outer class with an empty nested DataBean; neither holds any fields.
 */
package com.norriro.play.bean;

/**
 * A shop type; only its DataBean type is used (Event.CloseShopType).
 */
public class ShopTypeBean {
    public static class DataBean {
    }
}
