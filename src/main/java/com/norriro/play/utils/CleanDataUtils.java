/*
 * Measures and empties the app's internal cache folder, and the external one too when external
 * storage is mounted. Sizes are summed file by file and shown in K, M, G or T. Clearing removes
 * everything inside the folders but keeps the folders themselves.
 */
package com.norriro.play.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The size of the app's caches (internal and external) and their deletion.
 */
public class CleanDataUtils {

    /** The caches' total size as text, e.g. "0K", "1.25M". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes what dir holds; dir itself stays. */
    private static void deleteDir(File dir) {
        // Null covers both a missing cache dir and a plain file, which has no children to remove.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The contents go first, because a directory can only be deleted once it is empty.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"K", "M", "G", "T"};
        // Starts in K, so anything under 1024 bytes shows as a fraction. 1,310,720 bytes is 1280K,
        // and one more step gives "1.25M". The loop stops at T.
        double value = size / 1024;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
