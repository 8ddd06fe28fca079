// Stand-in for ShareSDK (cn.sharesdk), a vendor sign-in and share service that is not rebuilt:
// the name of the SinaWeibo platform, as given to ShareSDK.getPlatform and in sharesdk.account.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
