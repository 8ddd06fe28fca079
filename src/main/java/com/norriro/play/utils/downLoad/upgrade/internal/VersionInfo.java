/*
 * Read-only holder filled by DataFactory.getInstanceByJson; AppUpgradeManager compares versionCode
 * with the installed app and downloads from downloadUrl.
 */
package com.norriro.play.utils.downLoad.upgrade.internal;

/**
 * The latest version, as huibo/app/version/v2 gives it under "data".
 */
public class VersionInfo {

    private int versionCode;
    /**
     * An int flag, not a boolean; compare it with 1.
     */
    private int isForceUpdate;
    private String content;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    /** 1 when the update is forced (the prompt can't be closed). */
    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    /** The release notes, one per line. */
    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
