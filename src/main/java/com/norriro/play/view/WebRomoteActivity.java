/*
 * Opens a web page in Tencent's smtt WebView under the title "账户查询". initView configures the
 * settings and loads the URL from the "weburl" extra. initData then sets the title and hides the
 * right-hand icon of the header that BaseActivity provides.
 */
package com.norriro.play.view;

import android.os.Bundle;
import android.view.View;

import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebRomoteActivity extends BaseActivity {
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_romote);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        webView=(WebView) findViewById(R.id.web_view);
        WebSettings webSettings=webView.getSettings();
        // JavaScript, DOM storage and databases are enabled for the page. Pages loaded from file
        // URLs cannot reach other files or other origins.
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //关闭缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);
        webSettings.setUseWideViewPort(true);
        //不使用缓存的模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String userAgent = webSettings.getUserAgentString();
        // The string from ProfileDo is appended to the default user agent, so the server receives
        // both.
        webSettings.setUserAgentString(userAgent+ ProfileDo.getInstance().getUserAgent());
        webSettings.setDomStorageEnabled(true);
        // The page starts loading before initData runs, and the URL comes only from the intent
        // extra.
        String url=getIntent().getStringExtra("weburl");
        webView.loadUrl(url);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("账户查询");
        ivRight.setVisibility(View.GONE);
    }
}
