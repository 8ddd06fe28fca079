// Stand-in for ShareSDK (cn.sharesdk), a vendor sign-in and share service that is not rebuilt:
// the name of the WechatMoments platform, as given to ShareSDK.getPlatform and in sharesdk.account.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
