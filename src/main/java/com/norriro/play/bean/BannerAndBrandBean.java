/*
 * Groups three lists from one answer; each getter returns its list, or null if the list was never
 * filled.
 */
package com.norriro.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A platform page's banner ads ("data"), brands and channels.
 */
public class BannerAndBrandBean {
    private List<ADInfo> data;
    private List<BrandListBean> brandList;
    private List<ChannelListBean> channelList;

    public List<ADInfo> getData() {
        return data;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    /**
     * Serializable, so one brand can be put into a Bundle or an Intent extra.
     */
    public static class BrandListBean implements Serializable {
        private int id;
        private String brandLogo;

        public int getId() {
            return id;
        }

        public String getBrandLogo() {
            return brandLogo;
        }
    }

    /**
     * openMode: 0 custom search, 1 web page, 2 the platform's own app.
     */
    public static class ChannelListBean implements Serializable {
        private String channelName;
        private String channelImg;
        /**
         * An absent openMode reads as 0, which the mapping above treats as custom search.
         */
        private int openMode;
        private String targetHref;
        private String keyWords;
        private int platform;

        public String getChannelName() {
            return channelName;
        }

        public String getChannelImg() {
            return channelImg;
        }

        public int getOpenMode() {
            return openMode;
        }

        public String getTargetHref() {
            return targetHref;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public int getPlatform() {
            return platform;
        }
    }
}
