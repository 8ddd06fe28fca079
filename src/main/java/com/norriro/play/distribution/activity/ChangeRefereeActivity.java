/*
 * Screen for binding a referee: the user enters an account, it is looked up through
 * UrlHandle.getUserInfoForId, and the found user is returned to the caller. On success the JSON
 * reply is parsed into a RefereeInfoBean, which is put in the "item" extra with RESULT_OK before
 * the screen closes. On failure the message is shown in the tips view and the screen stays open
 * for another try.
 */
package com.norriro.play.distribution.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.R;
import com.norriro.play.bean.RefereeInfoBean;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.ClearEditText;

import org.json.JSONException;

public class ChangeRefereeActivity extends BaseActivity {


    @BindView(R.id.acitivity_change_referee_bind_tips)
    TextView bindtips;
    @BindView(R.id.acitivity_change_referee_bind_text)
    ClearEditText bindtext; //填写的账号
    @BindView(R.id.tvTitle)
    TextView titletext;
    @BindView(R.id.ivRight_view)
    LinearLayout rightview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_referee);
        ButterKnife.bind(this);
        //设置状态栏
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarTranslucent(this, this.getColor(R.color.white), true);

        } else {
            StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK, true);
        }

        this.initView();
        this.initData();
    }


    protected void initView() {

        rightview.setVisibility(View.GONE);
        titletext.setText("推荐人绑定");
    }

    protected void initData() {
    }

    @OnClick(R.id.ivLeft)
    public void back() {
        finish();
    }

    @OnClick(R.id.acitivity_change_referee_bind_btn)
    public void bindpeople() {
        // An empty account stops here with a toast and no request is sent.
        if (bindtext.getText().toString().isEmpty()) {
            ToastUtil.show(this, "账号不能为空");
            return;
        }

        UrlHandle.getUserInfoForId(bindtext.getText().toString(), new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                Log.d("ss", "onSuccess: " + response);
                // The reply body is parsed into RefereeInfoBean before the result is set.
                RefereeInfoBean bean = DataFactory.getInstanceByJson(RefereeInfoBean.class, response);
                Intent intent = new Intent();
                intent.putExtra("item", bean);
                setResult(RESULT_OK, intent);
                ChangeRefereeActivity.this.finish();
            }

            @Override
            public void onFailed(String uiMsg) {
                bindtips.setVisibility(View.VISIBLE);
                // Only the text before the first "(" is shown, e.g. "no such user(1002)" becomes
                // "no such user"; a message with no "(" is shown whole.
                bindtips.setText(uiMsg.split("\\(")[0]);
            }
        });
    }

}
