/*
 * Reuses WebViewActivity unchanged, except that it swaps in its own layout and takes the WebView
 * already declared there instead of adding one in code.
 */
package com.norriro.play;

import android.webkit.WebView;

/**
 * The in-app browser of ToolUtils.toOpenForWebView1: WebViewActivity's contract, with the WebView
 * laid out in its own layout.
 */
public class NewWebViewActivity extends WebViewActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_web_view;
    }

    @Override
    protected WebView createWebView() {
        return (WebView) findViewById(R.id.web_view);
    }
}
