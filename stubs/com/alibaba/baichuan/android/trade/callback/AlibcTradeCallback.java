// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a vendor trade and sign-in SDK that opens
// Taobao pages in the Taobao app, which is not rebuilt: there is no Taobao app here, so
// every trade ends in onFailure (see AlibcTrade).
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult result);

    void onFailure(int code, String msg);
}
