/*
 * One shared instance runs the whole update flow. init keeps the application Context that every
 * later step uses, so it must run before checkLatestVersionBackground; checkLatestVersion calls it
 * itself. check fills latestVersion and opens the prompt, and the prompt's buttons come back
 * through the VersionInfoDialogListener methods. doUpdate then reads latestVersion, downloads on a
 * worker thread and launches the installer, while progress and closing reach the prompt as
 * EventBus posts rather than direct calls.
 */
package com.norriro.play.utils.downLoad.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.norriro.play.CsipApp;
import com.norriro.play.Event.Event;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.downLoad.upgrade.event.UpgradeActivityCancelEvent;
import com.norriro.play.utils.downLoad.upgrade.event.UpgradeActivityFinishEvent;
import com.norriro.play.utils.downLoad.upgrade.internal.UpgradeHelper;
import com.norriro.play.utils.downLoad.upgrade.internal.VersionInfo;
import com.norriro.play.utils.downLoad.upgrade.internal.VersionInfoDialogListener;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.HTTPSUtils;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * The update check: asks the server for the latest version (type 1 = Android), opens
 * UpgradeActivity when its versionCode is above the installed one, and on "update now" downloads
 * the APK to Downloads/<package>.apk (PackageReceiver deletes it once installed) and hands it to
 * the installer. UpgradeActivity hears UpgradeActivityFinishEvent (show the bar),
 * Event.UpDataDownLoadProgress (percent) and UpgradeActivityCancelEvent (close).
 */
public class AppUpgradeManager implements AppUpgrade, VersionInfoDialogListener {

    private static final int PLATFORM_ANDROID = 1;
    /**
     * Built eagerly; context stays null until init runs, so init must come before any check or
     * download.
     */
    private static final AppUpgradeManager INSTANCE = new AppUpgradeManager();

    /**
     * The application context rather than an Activity, so the long-lived singleton doesn't keep a
     * closed screen alive.
     */
    private Context context;
    private VersionInfo latestVersion;

    public static AppUpgradeManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context) {
        // getApplicationContext keeps the Activity passed in from being held; the worker thread
        // and the installer launch use this context too.
        this.context = context.getApplicationContext();
    }

    @Override
    public void checkLatestVersionBackground() {
        check(false);
    }

    /** The check the user asked for: a toast tells when there is nothing newer or it failed. */
    public void checkLatestVersion(Activity activity) {
        init(activity);
        check(true);
    }

    /** The version the prompt shows; null before a check found a newer one. */
    public VersionInfo getLatestVersion() {
        return latestVersion;
    }

    /**
     * tell separates the user-asked check from the silent one: only when it is true do "nothing
     * newer" and failures reach the user as toasts.
     */
    private void check(final boolean tell) {
        UrlHandle.GetApkVersion(context, PLATFORM_ANDROID, new StringMsgParser() {
            @Override
            public void onSuccess(String data) {
                VersionInfo version = DataFactory.getInstanceByJson(VersionInfo.class, data);
                // Example: installed 12 and server 13 opens the prompt; server 12 or 11, or a
                // reply that parses to null, falls to the else branch. A failed package lookup
                // counts as version 0, so any positive versionCode is newer.
                if (version != null && version.getVersionCode() > installedVersionCode()) {
                    // Stored before the prompt starts, because the prompt reads it through
                    // getLatestVersion and doUpdate takes the download link from it.
                    latestVersion = version;
                    UpgradeActivity.startInstance(context);
                } else if (tell) {
                    ToastHelper.showToast("已是最新版本");
                }
            }

            @Override
            public void onFailed(String msg) {
                if (tell) {
                    ToastHelper.showToast(msg);
                }
            }
        });
    }

    private int installedVersionCode() {
        try {
            // Flag 0 asks for no extra package details; only versionCode is used.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Downloads the latest version on a new thread, then opens the installer. */
    @Override
    public void doUpdate(Activity activity) {
        // Read on the calling thread before the worker starts, so the download uses the version
        // shown at the tap.
        final String url = latestVersion.getDownloadUrl();
        // One fixed name per package, so each update overwrites the earlier file instead of adding
        // copies.
        final File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                UpgradeHelper.downloadTempName(context.getPackageName()));
        // Posted first so the prompt switches to its progress bar before any progress event
        // arrives.
        EventBus.getDefault().post(new UpgradeActivityFinishEvent());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, apk);
                    // Runs only when download returned without an exception; a failed download
                    // skips the installer and shows the toast instead.
                    install(apk);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastHelper.showToast("下载失败,请稍后重试");
                }
                // Outside the try, so the prompt closes on success and on failure alike.
                EventBus.getDefault().post(new UpgradeActivityCancelEvent());
            }
        }, "apk-download").start();
    }

    private void download(String url, File apk) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The app's pinned trust and host check are set before getResponseCode, which is what
        // opens the connection; plain http links skip this block.
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(CsipApp.getInstance().getSSlSocketFactory());
            ((HttpsURLConnection) connection).setHostnameVerifier(HTTPSUtils.getHostnameVerifier());
        }
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // -1 when the server sends no length; the percent then stays 0 for the whole download.
            long total = connection.getContentLength();
            // Creates Downloads if it is missing; the FileOutputStream below truncates any earlier
            // APK of the same name.
            apk.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int percent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: total 1,000,000 bytes; after two 8192-byte reads done is 16384, so
                    // 16384 * 100 / 1,000,000 = 1. Multiplying in long before dividing avoids both
                    // int overflow and rounding down to 0.
                    int now = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posting only on change keeps it to at most 101 events per download instead
                    // of one per read.
                    if (now != percent) {
                        percent = now;
                        EventBus.getDefault().post(new Event.UpDataDownLoadProgress(percent));
                    }
                }
            }
        } finally {
            // Runs after the streams have closed, on success and on a thrown IOException.
            connection.disconnect();
        }
    }

    private void install(File apk) {
        // The authority must match the provider declared for this package, or getUriForFile
        // throws; a content Uri is used because newer Android refuses file Uris handed to another
        // app.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Closes the prompt; the next check asks again. */
    @Override
    public void doRemindMeLater() {
        EventBus.getDefault().post(new UpgradeActivityCancelEvent());
    }

    /** Closes the prompt; the next check asks again. */
    @Override
    public void doIgnore() {
        EventBus.getDefault().post(new UpgradeActivityCancelEvent());
    }
}
