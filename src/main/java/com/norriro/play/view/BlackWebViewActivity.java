/*
 * Shows an HTML string passed in the "webinfo" intent extra in a Tencent smtt WebView, with an
 * empty title and the right-hand icon hidden.
 */
package com.norriro.play.view;

import android.os.Bundle;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;

public class BlackWebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_web_view);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("");
        ivRight.setVisibility(View.GONE);

        String webinfo = getIntent().getStringExtra("webinfo");

        WebView webView = findViewById(R.id.black_webview);

        // Base and history URLs are null; the string is rendered as text/html in utf-8.
        webView.loadDataWithBaseURL(null, webinfo, "text/html", "utf-8", null);
    }

}
