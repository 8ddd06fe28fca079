package com.norriro.play;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.norriro.play.login.activity.LoginActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class GuideActivity extends Activity {

	private WebView webView;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideNavigationBar();
		setContentView(R.layout.activity_guide_view);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // 隐去状态栏
		webView = (WebView) findViewById(R.id.guild_webView);
		url = "file:///android_asset/startPageNews/index.html";
		Message message = new Message();
		// sendMessage only queues the message on the main thread's looper, so loadLocalHtml runs
		// after onCreate returns, when webView and url are already set.
		mHandler.sendMessage(message);
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	public void loadLocalHtml(String filePath) {
		WebSettings setting = webView.getSettings();
		setting.setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
				// 引导页结束时页面跳转到 http://main/，此时进入登录页
				if ("http://main/".equals(requestUrl)) {
					startActivity(new Intent(GuideActivity.this,
							LoginActivity.class));
					finish();
				}
				return true;
			}
		});
		webView.loadUrl(filePath);
	}

	public void hideNavigationBar() {
		int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// KitKat and later use sticky immersive mode, so bars that the user swipes into view
			// hide again; older versions add low profile instead.
			uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		} else {
			uiFlags |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
		}
		getWindow().getDecorView().setSystemUiVisibility(uiFlags);
	}

	private Handler mHandler = new Handler() {// 创建消息处理器对象

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			loadLocalHtml(url);
		}
	};
}
