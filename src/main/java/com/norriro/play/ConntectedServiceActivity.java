/*
 * Shows three contact values read from preferences and makes each row act on its value. The two
 * account numbers go to the clipboard with a toast, and the phone number goes to
 * PhoneUtile.callPhone. The values are read once in initView, so a later change in preferences
 * shows only when the screen is opened again. An empty value, the default when nothing was stored,
 * makes a tap do nothing.
 */
package com.norriro.play;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.PhoneUtile;
import com.norriro.play.utils.Utils;
import com.norriro.play.utils.helper.ToastHelper;

/**
 * Customer service: the QQ and WeChat service numbers and the service phone that the login stored
 * (CONNECT_QQ, CONNECT_WEIXIN, custom_service). A number is copied on tap; the phone is dialled.
 */
public class ConntectedServiceActivity extends BaseActivity {

    /**
     * Never null: each one is read with an empty-string default, and the isEmpty checks below rely
     * on that.
     */
    private String qq, weixin, tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conntected_service);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("联系客服");
        qq = CsipSharedPreferences.getString(CsipSharedPreferences.CONNECT_QQ, "");
        weixin = CsipSharedPreferences.getString(CsipSharedPreferences.CONNECT_WEIXIN, "");
        tel = CsipSharedPreferences.getString(CsipSharedPreferences.CUSTOM_SERVICE, "");
        ((TextView) findViewById(R.id.service_qq_text)).setText(qq);
        ((TextView) findViewById(R.id.service_weixin_text)).setText(weixin);
        ((TextView) findViewById(R.id.service_tel_text)).setText(tel);
        // The rows, not their texts, take the clicks; the activity itself is the listener and
        // sorts the clicks by id in onClick.
        findViewById(R.id.service_qq).setOnClickListener(this);
        findViewById(R.id.service_weixin).setOnClickListener(this);
        findViewById(R.id.service_tel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; this switch only adds closing on ivLeft and the
        // row actions.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.service_qq:
                copy(qq);
                break;
            case R.id.service_weixin:
                copy(weixin);
                break;
            case R.id.service_tel:
                if (!tel.isEmpty()) {
                    PhoneUtile.callPhone(this, tel);
                }
                break;
        }
    }

    /**
     * Shared by the two number rows: an empty value neither touches the clipboard nor shows a
     * toast.
     */
    private void copy(String number) {
        if (!number.isEmpty()) {
            Utils.putTextIntoClip(this, number);
            ToastHelper.showToast("已复制：" + number);
        }
    }
}
