// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a vendor trade and sign-in SDK that opens
// Taobao pages in the Taobao app, which is not rebuilt: there is no Taobao app here, so
// how a page would be opened (Native: in the app) is only kept.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native
}
