// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a vendor trade and sign-in SDK that opens
// Taobao pages in the Taobao app, which is not rebuilt: there is no Taobao app here, so
// nothing is kept to free.
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {

    public static void destory() {
    }
}
