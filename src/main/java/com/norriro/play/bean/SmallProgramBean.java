/*
 * Read-only data under one DataBean: an image URL, the mini program path, a service name and a
 * username.
 */
package com.norriro.play.bean;

/**
 * A WeChat mini program to open.
 */
public class SmallProgramBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * applets_path "000" means: copy the service name instead of opening a mini program.
     */
    public static class DataBean {
        private String imgUrl;
        /**
         * Compare it with equals; a null path is not "000", so it does not take the copy case.
         */
        private String applets_path;
        private String wxServiceName;
        private String applets_username;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getApplets_path() {
            return applets_path;
        }

        public String getWxServiceName() {
            return wxServiceName;
        }

        public String getApplets_username() {
            return applets_username;
        }
    }
}
