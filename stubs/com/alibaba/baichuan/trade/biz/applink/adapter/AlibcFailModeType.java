// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a vendor trade and sign-in SDK that opens
// Taobao pages in the Taobao app, which is not rebuilt: there is no Taobao app here, so
// what to do when the app can't open a page is only kept.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpBROWER
}
