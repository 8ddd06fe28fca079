/*
 * Holds the goods category list together with the answer's msg and state; each category has a
 * display name and an idPath.
 */
package com.norriro.play.live.ui.recommend.model;

import java.util.List;

/**
 * The platform goods categories (huibo/goods/type): one tab each, whose goods are listed by
 * their idPath.
 */
public class PlatformClassifyModel {

    private String msg;
    /**
     * The answer's status code and message, returned as is; nothing here reads them.
     */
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

    public static class DataBean {
        private String typeName;
        /** The category's path, which huibo/goods/index takes as typeIdPath. */
        private String idPath;

        public String getTypeName() {
            return typeName;
        }

        public String getIdPath() {
            return idPath;
        }
    }
}
