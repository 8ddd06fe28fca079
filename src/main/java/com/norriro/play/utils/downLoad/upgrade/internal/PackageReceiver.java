/*
 * Deletes a downloaded package file after a broadcast. If the intent's data string equals the name
 * from UpgradeHelper.downloadTempName or one fixed package literal, it removes the file with that
 * temp name from the public Downloads directory.
 */
package com.norriro.play.utils.downLoad.upgrade.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class PackageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getDataString();
        String downloadTempName = UpgradeHelper.downloadTempName(context.getPackageName());
        // A null or empty data string fails TextUtils.isEmpty, so nothing is deleted.
        if(!TextUtils.isEmpty(packageName) && (downloadTempName.equals(packageName) || packageName.equals("com.hh.csipsimple"))){
            //删除缓存文件
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            // Adds a separator only when it is missing, so a Downloads path without a trailing
            // slash gets one before the file name.
            if (!filePath.endsWith(File.separator)) {
                filePath = filePath + File.separator;
            }
            filePath = filePath + downloadTempName;
            File apkFile = new File(filePath);
            if(apkFile.exists()){
                apkFile.delete();
            }

        }

    }




}
