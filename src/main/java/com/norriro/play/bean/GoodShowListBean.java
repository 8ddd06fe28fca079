/*
 * Only the nested types matter: the outer class and DataBean hold no fields, so ShowsBean is used
 * on its own, typically as the element of a list. Each show carries the goods name, the author's
 * nick and icon, image URLs, a category name, read and praise counts, and a singleMoney amount
 * whose kind taskType decides.
 */
package com.norriro.play.bean;

import java.util.List;

/**
 * Goods shows; only the nested ShowsBean is read.
 */
public class GoodShowListBean {
    public static class DataBean {
        /**
         * One goods show; taskType 0 rewards points, else money.
         */
        public static class ShowsBean {
            private String id;
            private String goodsName;
            private String nick;
            private String ico;
            /**
             * May be null or empty when no images were given, so check it before taking the first
             * URL.
             */
            private List<String> imgUrls;
            private String goodsTypeName;
            private int readCount;
            private int praiseCount;
            /**
             * A double, so points and money share one field; taskType tells which one it holds.
             */
            private double singleMoney;
            private int taskType;

            public String getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getNick() {
                return nick;
            }

            public String getIco() {
                return ico;
            }

            public List<String> getImgUrls() {
                return imgUrls;
            }

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public int getReadCount() {
                return readCount;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public double getSingleMoney() {
                return singleMoney;
            }

            public int getTaskType() {
                return taskType;
            }
        }
    }
}
