// Stand-in for ShareSDK (cn.sharesdk), a vendor sign-in and share service that is not rebuilt:
// the name of the QQ platform, as given to ShareSDK.getPlatform and in sharesdk.account.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
