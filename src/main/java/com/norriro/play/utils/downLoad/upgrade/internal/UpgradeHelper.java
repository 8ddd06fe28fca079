/*
 * Derives the update file's name from the package name alone, so every download of one app reuses
 * one file.
 */
package com.norriro.play.utils.downLoad.upgrade.internal;

/**
 * Names of the downloaded update.
 */
public class UpgradeHelper {

    /** The APK's file name in the public Downloads folder, e.g. "com.norriro.play.apk". */
    public static String downloadTempName(String packageName) {
        return packageName + ".apk";
    }
}
