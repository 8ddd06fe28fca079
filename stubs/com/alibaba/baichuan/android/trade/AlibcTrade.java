// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a vendor trade and sign-in SDK that opens
// Taobao pages in the Taobao app, which is not rebuilt: there is no Taobao app here, so
// opening a page answers the callback's onFailure on the main thread.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    /** Failure code: the Taobao app is not installed. */
    public static final int NOT_INSTALLED = -1;

    public static void openByUrl(Activity activity, String page, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> exParams, final AlibcTradeCallback callback) {
        // Every argument but the callback is ignored, so the given WebView never loads the url;
        // Baichuan can show the page there instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NOT_INSTALLED, "Taobao app is not installed");
            }
        });
    }
}
