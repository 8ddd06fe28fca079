/*
 * A WebView that jumps to the bottom of its content each time a page finishes loading.
 */
package com.norriro.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ScrollWebView extends WebView {


    public ScrollWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        initWebViewClient();
    }


    private void initWebViewClient() {

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Posting defers the scroll until the current layout pass is done, so the scroll
                // range reflects the newly loaded content.
                post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToBottom();
                    }
                });
            }
        });

    }


    private void scrollToBottom() {
        // The range is the full content height, and x stays 0.
        int range = computeVerticalScrollRange();
        scrollTo(0, range);
    }


}
