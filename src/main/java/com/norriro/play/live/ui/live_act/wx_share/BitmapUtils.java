/*
 * Captures a View as a JPEG under external storage and shares an image path to WeChat through
 * ShareSDK. saveImageToGallery checks the storage permission, renders the view with
 * loadBitmapFromView, shrinks it with compressImage and writes it to a timestamped file. It
 * returns that path, or an empty string on any failure. The two share methods differ only in the
 * platform they fetch, WechatMoments or Wechat, and both register listeners with empty bodies.
 */
package com.norriro.play.live.ui.live_act.wx_share;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class BitmapUtils {
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zstshare/";

    public static String saveImageToGallery(View view, boolean toast) {
        // From API 23 this permission is granted at runtime, so a missing grant shows a toast and
        // returns an empty string before any file work.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(CsipApp.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show("\u8bf7\u5f00\u542f\u6587\u4ef6\u8bfb\u5199\u6743\u9650");
            return "";
        }

        if (view == null)
            return "";

        String imgName = "huibo_" + System.currentTimeMillis() + ".jpg";
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.norriro.play/";

        FileOutputStream fos = null;
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(1024 * 1024);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // getPath calls mkdir, which makes only the last directory level. If that fails, opening
        // the stream throws FileNotFoundException and the method returns an empty string.
        File sPath = new File(getPath(path), imgName);
        try {
            fos = new FileOutputStream(sPath);
            Bitmap bl = loadBitmapFromView(view);
            // A view with zero width or height yields a null bitmap here, compressImage passes the
            // null through, and the compress call below throws into the last catch.
            bl = compressImage(bl);
            bl.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            Log.e("\u5f02\u5e38", e.getMessage());
            return "";
        }
        view.destroyDrawingCache();

        if (toast) {
            ToastUtils.show("\u56fe\u7247\u5df2\u4fdd\u5b58\u5230\u624b\u673a\u76f8\u518c~");
        }
        return path + imgName;
    }

    /**
     * Encodes to JPEG and lowers quality by 10 on each pass until the bytes fit, then decodes them
     * back to a Bitmap. With an 800 KB first encode, the loop encodes again at 100, then at 90, 80
     * and so on. Integer division means any length up to 513023 bytes (500 * 1024 + 1023) counts
     * as 500 and stops the loop.
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null)
            return null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos); //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 500) { //循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * Returns null while the view is unlaid (width or height 0). Otherwise it draws the view over
     * a white fill, so transparent areas come out white in the JPEG.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap bitmap = null;
        try {
            int w = v.getWidth();
            int h = v.getHeight();
            if (w == 0 || h == 0)
                return null;

            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            c.drawColor(Color.WHITE);
            v.draw(c);
        } catch (Exception e) {
            // Exceptions are swallowed. A failed createBitmap returns null, and a failed draw
            // returns the bitmap as far as it was drawn.
            e.getStackTrace();
        }
        return bitmap;
    }

    /**
     * mkdir creates only the final level and its result is not checked; the File is returned
     * either way.
     */
    private static File getPath(String dir) {
        File file = new File(dir);
        if (!file.exists())
            file.mkdir();

        return file;
    }

    /**
     * 微信分享
     */
    public static void sharedFriend(String imagePath) {
        // SHARE_IMAGE with a local path makes ShareSDK read the image from that file.
        Platform.ShareParams sp = new Platform.ShareParams();
        //分享图片。
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(imagePath);
        Platform faceBook = ShareSDK.getPlatform(WechatMoments.NAME);
        faceBook.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> res) {
            }

            @Override
            public void onCancel(Platform platform, int action) {

            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {

            }
        });// 设置分享事件回调
        // 执行分享
        faceBook.share(sp);
    }

    public static void sharedWeixin(String imagePath) {
        Platform.ShareParams sp = new Platform.ShareParams();
        //分享图片。
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(imagePath);
        Platform faceBook = ShareSDK.getPlatform(Wechat.NAME);
        faceBook.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> res) {
            }

            @Override
            public void onCancel(Platform platform, int action) {

            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {

            }
        });// 设置分享事件回调
        // 执行分享
        faceBook.share(sp);
    }


}
