/*
 * Sends images and web pages to WeChat through the IWXAPI held by CsipApp, and checks whether a QQ
 * client is installed. sharePic wraps a bitmap in a WXImageObject and passes it through the two
 * share overloads. Those overloads build a WXMediaMessage, attach the bitmap as a thumbnail and
 * send a SendMessageToWX request to the chosen scene. shareWeb builds a webpage message and
 * targets the chat session scene.
 */
package com.norriro.play.live.ui.live_act.wx_share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;

public class ShareUtil {
    public final static String SHARE_SCENE = "scene";
    public final static String SHARE_IMAGEURL = "shareImageUrl";
    /**
     * 微信好友
     */
    public final static int WX_IMAGE_SHARE = 101;
    /**
     * 腾讯qq
     */
    public final static int QQ_IMAGE_SHARE = 102;


    /**
     * 判断微信app是否安装
     *
     * @return
     */
    private static boolean isInstallWxApp() {
        IWXAPI msgApi = CsipApp.getApi();
        // Shows a toast when WeChat is absent; the caller then returns without sending anything.
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.show("\u4eb2\uff0c\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\u54e6\uff0c\u8bf7\u5148\u4e0b\u8f7d\u5fae\u4fe1\u5e94\u7528\u3002");
            return false;
        }
        return true;
    }

    /**
     * The bitmap is recycled once the image object and the thumbnail have been made from it.
     */
    public static void sharePic(Bitmap bitmap, int sceneId) {
        // The install check runs first, so its toast can appear even when the bitmap is null.
        if (!isInstallWxApp() || bitmap == null)
            return;

        WXImageObject imgObj = new WXImageObject(bitmap);
        share(imgObj, bitmap, sceneId);
        bitmap.recycle();
    }

    private static void share(WXMediaMessage.IMediaObject mediaObject, Bitmap bitmap, int sceneId) {
        // Title and content are passed as empty strings, not null, so both message fields are set
        // to empty.
        share(mediaObject, "", bitmap, "", sceneId);
    }

    private static void share(WXMediaMessage.IMediaObject mediaObject, String str_title, Bitmap bitmap, String str_content, int sceneId) {
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (str_title != null) {
            msg.title = str_title;
        }
        if (str_content != null) {
            msg.description = str_content;
        }

        if (bitmap != null)
            msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond time becomes the transaction id, and the WeChat SDK returns the
        // same value in its response so a reply can be matched to its request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // sceneId is passed through as given, for example SendMessageToWX.Req.WXSceneSession for a
        // chat or WXSceneTimeline for moments.
        req.scene = sceneId;
        CsipApp.getApi().sendReq(req);
    }

    /**
     * @param webpageUrl   shareurl
     * @param title        title
     * @param description  description
     * @param thumbBmp     thumbnail
     */
    public static void shareWeb(Context context, String webpageUrl, String title, String description, Bitmap thumbBmp) {
        IWXAPI api = CsipApp.getApi();
        boolean isInstallWxApp = api.isWXAppInstalled();
        if (!isInstallWxApp) {
            ToastUtils.show("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // This fixed transaction string means responses to separate webpage shares all carry the
        // same id.
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Scans every installed package for either of two QQ package names, ignoring case, and returns
     * false when the list is null or contains neither. On Android 11 and above, package visibility
     * rules limit this list to packages the manifest declares it can see.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void strImgToBitmap(String base64Data) {
    }
}
