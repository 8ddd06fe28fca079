// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a vendor trade and sign-in SDK that opens
// Taobao pages in the Taobao app, which is not rebuilt: there is no Taobao app here, so
// no one is signed in and these fields stay empty.
package com.alibaba.baichuan.trade.biz.login;

public class Session {
    public String nick;
    public String avatarUrl;
}
