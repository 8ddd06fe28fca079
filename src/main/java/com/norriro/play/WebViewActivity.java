/*
 * onCreate reads everything from the Bundle under WEB_ELEMENT, using an empty one when it is
 * missing, so every later lookup falls back to a default. Subclasses choose the layout through
 * getLayoutId and the WebView through createWebView, both called in onCreate in that order. The
 * WebViewClient records main-frame load errors in failed and sets the error layout's visibility
 * when the page finishes; refresh clears the flag and reloads. Back steps through the page history
 * before leaving. The share button builds a ShareBean from the Bundle and offers saving an image
 * when the intent asks for it.
 */
package com.norriro.play;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norriro.play.bean.ShareBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.view.UmengShareWindow;

/**
 * The in-app browser. The page and its title come in the Bundle under WEB_ELEMENT; a page opened
 * for sharing (WEB_TYPE, unless WEB_SHARE is false) gets a share button that shares WEB_SHARE_URL
 * or FOR_SHARE_URL (else the page itself) with WEB_SHARE_TITLE, WEB_REMARK and WEB_ICO_URL. A page
 * that fails to load shows the error layout, whose button loads it again.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * The intent extra that holds the Bundle; the keys below are read from that Bundle, while
     * title, share_save and isfrommochuang are plain intent extras.
     */
    public static final String WEB_ELEMENT = "web_element";
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_URL = "web_url";
    /** A page opened for sharing. */
    public static final String WEB_TYPE = "web_type";
    public static final String WEB_SHRE_TYPE = "web_share_type";
    public static final String WEB_REMARK = "web_remark";
    public static final String WEB_ICO_URL = "web_ico_url";
    public static final String WEB_SHARE_TITLE = "web_share_title";
    public static final String WEB_IM_ACCOUNTID = "web_im_accountid";
    public static final String FOR_SHARE_URL = "for_share_url";
    /** The title follows the page's own title. */
    public static final String WEB_TITLE_STATUS = "web_title_status";
    /** false: no share button even on a page opened for sharing. */
    public static final String WEB_SHARE = "web_share";
    public static final String WEB_SHARE_URL = "web_share_url";

    ImageView rightquest;
    RelativeLayout errorlayout;
    TextView righttext;
    TextView status_bar_view;
    LinearLayout webview_ui;

    protected WebView webView;
    private Bundle element;
    /**
     * Set by a main-frame error and cleared only by refresh; onPageFinished turns it into the
     * error layout's visibility.
     */
    private boolean failed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        element = getIntent().getBundleExtra(WEB_ELEMENT);
        // A missing Bundle becomes an empty one, so the getString and getBoolean calls below
        // return their defaults instead of failing.
        if (element == null) {
            element = new Bundle();
        }
        // A plain intent extra, not a Bundle key: false hides the whole title bar.
        if (!getIntent().getBooleanExtra("title", true)) {
            findViewById(R.id.title_main_id).setVisibility(View.GONE);
        }
        tvTitle.setText(element.getString(WEB_TITLE, ""));
        // WEB_TYPE defaults to false and WEB_SHARE to true, so the button shows only on pages
        // marked for sharing that have not opted out.
        if (element.getBoolean(WEB_TYPE) && element.getBoolean(WEB_SHARE, true)) {
            righttext.setText("分享");
            righttext.setVisibility(View.VISIBLE);
            righttext.setOnClickListener(this);
        }

        webView = createWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Appended to the default user agent after a space, rather than replacing it.
        String agent = element.getString("agent");
        if (agent != null) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + agent);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of sub-resources such as images are ignored; only the page itself counts.
                if (request.isForMainFrame()) {
                    failed = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                errorlayout.setVisibility(failed ? View.VISIBLE : View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // With WEB_TITLE_STATUS every page title replaces the bar's text; without it, a
                // page title fills the bar only when the Bundle gave none.
                if (element.getBoolean(WEB_TITLE_STATUS) || TextUtils.isEmpty(tvTitle.getText())) {
                    tvTitle.setText(title);
                }
            }
        });
        // Loads last, after both clients are set, so the first page's errors and title are caught.
        webView.loadUrl(element.getString(WEB_URL, ""));
    }

    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /** The page's WebView, filling webview_ui. */
    protected WebView createWebView() {
        // Added to webview_ui at full size; a subclass that overrides this must return a WebView
        // that is already in its own layout.
        WebView view = new WebView(this);
        webview_ui.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    void backbtn() {
        onBackPressed();
    }

    /**
     * Hides the error layout at once and clears the flag before reloading, so only a new error
     * shows it again.
     */
    void refresh() {
        failed = false;
        errorlayout.setVisibility(View.GONE);
        webView.reload();
    }

    @Override
    public void onBackPressed() {
        // History comes first: back steps through the pages followed inside the view before the
        // screen closes.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // opened from outside the app: leave to the main screen
        if (getIntent().getBooleanExtra("isfrommochuang", false) && MainActivity.instance == null) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the share text is handled here; the base onClick is not called.
        if (v.getId() == R.id.ivRight_text) {
            share();
        }
    }

    private void share() {
        ShareBean bean = new ShareBean();
        // first takes the first non-empty text: with no share title and WEB_TITLE "A" the title is
        // "A", and with both empty it is "".
        bean.setTitle(first(element.getString(WEB_SHARE_TITLE), element.getString(WEB_TITLE)));
        bean.setContent(element.getString(WEB_REMARK, ""));
        bean.setShareImage(element.getString(WEB_ICO_URL));
        // Link order is WEB_SHARE_URL, then FOR_SHARE_URL, then the page currently shown, which
        // may already differ from WEB_URL.
        bean.setUrl(first(element.getString(WEB_SHARE_URL), element.getString(FOR_SHARE_URL), webView.getUrl()));
        UmengShareWindow window = new UmengShareWindow(this);
        window.setShareDataInfo(webView, bean);
        // Only with share_save does the window offer saving, which draws the WebView into a bitmap
        // and stores it in the gallery.
        if (getIntent().getBooleanExtra("share_save", false)) {
            window.setSaveViewEnable();
            window.setOnUmengSharedListener(new UmengShareWindow.OnUmengSharedListener() {
                @Override
                public void success() {
                }

                @Override
                public void failed() {
                }

                @Override
                public void doSavePic() {
                    ToolUtils.saveImageToGallery(WebViewActivity.this, ToolUtils.loadBitmapFromView(webView));
                }
            });
        }
        window.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns the first text that is neither null nor empty, else "", so callers never get null.
     */
    private static String first(String... texts) {
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, so the page's loading and scripts end with the
        // activity.
        webView.destroy();
        super.onDestroy();
    }
}
