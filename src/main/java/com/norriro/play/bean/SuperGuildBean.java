/*
 * Models a response carrying a msg, an int state and four lists of navigation channels. Each
 * nested channel class has the same five properties: channel name, image, open mode, platform and
 * target link. They have plain accessors and no behaviour. A reader takes one list per source from
 * the getters and walks its entries. Nothing here validates or links the lists, so a list that is
 * never set stays null rather than empty.
 */
package com.norriro.play.bean;

import java.util.List;

public class SuperGuildBean {

    /**
     * msg and state are kept exactly as received, with no checks. state reads 0 when never set,
     * since int fields start at zero.
     */
    private String msg;
    private int state;
    /**
     * Field names keep their underscores. With field-name JSON mapping, each one reads the key of
     * the same name, so renaming a field changes which key fills it.
     */
    private List<Nav365quanBean> nav_365quan;
    private List<NavPingDuoDuoChannelBean> nav_pingDuoDuoChannel;
    private List<NavJingDongChannelBean> nav_jingDongChannel;
    private List<NavTaoBaoChannelBean> nav_taoBaoChannel;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns null until setNav_365quan is called or the data fills the field, so callers need a
     * null check before iterating.
     */
    public List<Nav365quanBean> getNav_365quan() {
        return nav_365quan;
    }

    /**
     * Stores the given list reference as is, without a copy, so later changes to that list show
     * through the getter.
     */
    public void setNav_365quan(List<Nav365quanBean> nav_365quan) {
        this.nav_365quan = nav_365quan;
    }

    public List<NavPingDuoDuoChannelBean> getNav_pingDuoDuoChannel() {
        return nav_pingDuoDuoChannel;
    }

    public void setNav_pingDuoDuoChannel(List<NavPingDuoDuoChannelBean> nav_pingDuoDuoChannel) {
        this.nav_pingDuoDuoChannel = nav_pingDuoDuoChannel;
    }

    public List<NavJingDongChannelBean> getNav_jingDongChannel() {
        return nav_jingDongChannel;
    }

    public void setNav_jingDongChannel(List<NavJingDongChannelBean> nav_jingDongChannel) {
        this.nav_jingDongChannel = nav_jingDongChannel;
    }

    public List<NavTaoBaoChannelBean> getNav_taoBaoChannel() {
        return nav_taoBaoChannel;
    }

    public void setNav_taoBaoChannel(List<NavTaoBaoChannelBean> nav_taoBaoChannel) {
        this.nav_taoBaoChannel = nav_taoBaoChannel;
    }

    /**
     * openMode and platform are ints and default to 0 when absent. channelName, channelImg and
     * targetHref default to null.
     */
    public static class Nav365quanBean {

        private String channelName;
        private String channelImg;
        private int openMode;
        private int platform;
        private String targetHref;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelImg() {
            return channelImg;
        }

        public void setChannelImg(String channelImg) {
            this.channelImg = channelImg;
        }

        public int getOpenMode() {
            return openMode;
        }

        public void setOpenMode(int openMode) {
            this.openMode = openMode;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getTargetHref() {
            return targetHref;
        }

        public void setTargetHref(String targetHref) {
            this.targetHref = targetHref;
        }
    }

    /**
     * Same shape as Nav365quanBean but a separate type, so a list of one cannot be assigned to a
     * field declared for another.
     */
    public static class NavPingDuoDuoChannelBean {

        private String channelName;
        private String channelImg;
        private int openMode;
        private int platform;
        private String targetHref;


        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelImg() {
            return channelImg;
        }

        public void setChannelImg(String channelImg) {
            this.channelImg = channelImg;
        }

        public int getOpenMode() {
            return openMode;
        }

        public void setOpenMode(int openMode) {
            this.openMode = openMode;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getTargetHref() {
            return targetHref;
        }

        public void setTargetHref(String targetHref) {
            this.targetHref = targetHref;
        }
    }

    /**
     * Another copy of the five-property channel shape. Changes to one nested class are not shared
     * by the others, so each must be edited on its own.
     */
    public static class NavJingDongChannelBean {

        private String channelName;
        private String channelImg;
        private int openMode;
        private int platform;
        private String targetHref;


        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelImg() {
            return channelImg;
        }

        public void setChannelImg(String channelImg) {
            this.channelImg = channelImg;
        }

        public int getOpenMode() {
            return openMode;
        }

        public void setOpenMode(int openMode) {
            this.openMode = openMode;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getTargetHref() {
            return targetHref;
        }

        public void setTargetHref(String targetHref) {
            this.targetHref = targetHref;
        }

    }

    /**
     * Here platform is declared before openMode, unlike its siblings. Declaration order doesn't
     * affect the getters or name-based mapping.
     */
    public static class NavTaoBaoChannelBean {

        private String channelName;
        private String channelImg;
        private int platform;
        private int openMode;
        private String targetHref;


        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelImg() {
            return channelImg;
        }

        public void setChannelImg(String channelImg) {
            this.channelImg = channelImg;
        }

        public int getOpenMode() {
            return openMode;
        }

        public void setOpenMode(int openMode) {
            this.openMode = openMode;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getTargetHref() {
            return targetHref;
        }

        public void setTargetHref(String targetHref) {
            this.targetHref = targetHref;
        }
    }
}
