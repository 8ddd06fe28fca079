/*
 * Holds one error-log upload: the app version, the log content and a device type, all as Strings
 * with plain accessors. Nothing limits their length or rejects null.
 */
package com.norriro.play.bean;

/**
 * 上传错误日志的java
 */
public class ErrorLogBean {

    /**
     * appVersion : 版本号
     * logContent : 堆栈信息
     */

    private String appVersion;
    private String logContent;
    /**
     * Not among the keys listed above; it stays null unless set separately.
     */
    private String deviceType;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
