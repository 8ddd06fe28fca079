/*
 * Form for adding an Alipay account: checks that the account and then the real name are non-empty,
 * showing a toast for the first one missing. When both are filled, it returns them as the
 * "account" and "name" extras with RESULT_OK, which AccountIdActivity reads in onActivityResult.
 * Back closes without setting a result.
 */
package com.norriro.play.distribution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.view.ClearEditText;

public class AdAliPayActivity extends BaseActivity {

    @BindView(R.id.ivRight)
    ImageView ivRightView;
    @BindView(R.id.tvTitle)
    TextView titletext;
    @BindView(R.id.activity_account_text)
    ClearEditText accounttext;
    @BindView(R.id.activity_name_text)
    ClearEditText nametext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_ali_pay);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * 初始化控件
     */
    protected void initView() {
        // initView here does not call the base class's initView.
        ivRightView.setVisibility(View.GONE);
        titletext.setText("添加支付宝账号");
    }

    @OnClick(R.id.ivLeft)
    public void leftclick() {
        this.finish();
    }

    @OnClick(R.id.activity_ad_ali_pay_ok)
    public void alipay() {
        // The account is checked before the name, so with both empty only the account message
        // shows.
        if (accounttext.getText().toString().isEmpty()) {
            ToastHelper.showToast("请填写支付宝账号！");
        } else if (nametext.getText().toString().isEmpty()) {
            ToastHelper.showToast("请填写真实姓名！");
        } else {
            Intent intent = new Intent();
            intent.putExtra("account", accounttext.getText().toString());
            intent.putExtra("name", nametext.getText().toString());
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }
}
