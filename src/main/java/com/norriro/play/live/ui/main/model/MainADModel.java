/*
 * Holds an ad response: an int ret code and a list of bids. Each bid carries its creative (image,
 * title, description), landing targets (web URL, deeplink, h5_src) and lists of tracking URLs for
 * show, click, deeplink, download and install events. The classes declare only getters and nothing
 * here assigns a field. Values must therefore be filled from outside, for example by reflection;
 * otherwise they stay 0 or null.
 */
package com.norriro.play.live.ui.main.model;

import java.util.List;

public class MainADModel {


    /**
     * Nothing in this class interprets ret; if it is never filled it reads 0.
     */
    private int ret;
    /**
     * Stays null, not empty, if never filled, so callers must null-check before iterating.
     */
    private List<BidsBean> bids;

    public int getRet() {
        return ret;
    }

    public List<BidsBean> getBids() {
        return bids;
    }

    /**
     * One ad. The list getters return the stored list itself, not a copy, so a caller that
     * modifies one changes this bean.
     */
    public static class BidsBean {

        private String image_url;  // 图片地址
        private String title;  // 标题
        private String url;  // 网页落地页
        private String deeplink_url;  // 应用/小程序落地页
        private String h5_src;
        private int ad_type; // 广告type
        private String bid_id; // 本条广告的id
        private List<String> show_urls; // 曝光url list
        private List<String> click_urls; // 点击url list
        private List<String> deeplink_report; // deeplink监测url
        private List<String> start_download_urls; // 开始下载上报地址
        private List<String> finish_download_urls; // 完成上报地址
        private String desc; // 描述信息
        private List<String> start_install_urls; // 开始安装上报地址
        private List<String> finish_install_urls; // 完成上报地址

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getDeeplink_url() {
            return deeplink_url;
        }

        public String getH5_src() {
            return h5_src;
        }

        public int getAd_type() {
            return ad_type;
        }

        public String getBid_id() {
            return bid_id;
        }

        public List<String> getShow_urls() {
            return show_urls;
        }

        public List<String> getClick_urls() {
            return click_urls;
        }

        public List<String> getDeeplink_report() {
            return deeplink_report;
        }

        public List<String> getStart_download_urls() {
            return start_download_urls;
        }

        public List<String> getFinish_download_urls() {
            return finish_download_urls;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getStart_install_urls() {
            return start_install_urls;
        }

        public List<String> getFinish_install_urls() {
            return finish_install_urls;
        }
    }
}
