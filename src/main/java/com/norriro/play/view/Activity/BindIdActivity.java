/*
 * Offers to link the user's WeChat or QQ account through ShareSDK, or to close the screen.
 * ButterKnife fills the four views after setContentView, then initData sets the activity itself as
 * click listener, and onClick routes each tap to finish, BindWeixin or BindQQ. Each bind method
 * sets a PlatformActionListener before calling showUser(null), so the listener is in place when
 * ShareSDK reports back. On completion it reads the user id and nickname from the platform's
 * stored data; errors and cancellations only show a toast.
 */
package com.norriro.play.view.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.helper.ToastHelper;

import java.util.HashMap;

public class BindIdActivity extends BaseActivity {
    @BindView(R.id.bind_wx)
    LinearLayout bindWx;
    @BindView(R.id.bind_qq)
    LinearLayout bindQq;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.popupWindow_bind)
    RelativeLayout popupWindowBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_id);
        // bind must follow setContentView because the binding looks the views up in the window's
        // decor view. Calling initData before bind would hit null fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        bindWx.setOnClickListener(this);
        bindQq.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Views not listed here fall through with no action.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.bind_wx:
                BindWeixin();
                break;
            case R.id.bind_qq:
                BindQQ();
                break;
        }
    }

    //微信关联账号
    private void BindWeixin() {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // A still-valid WeChat authorization is removed first, so showUser has to authorize again
        // instead of reusing the stored account.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String userId = platform.getDb().getUserId();
                String userName = platform.getDb().getUserName();//昵称
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastHelper.showToast("关联微信账号失败了！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastHelper.showToast("关联微信账号取消了！");
            }
        });
        // showUser with null asks for the profile of the authorizing user. Results arrive only
        // through the listener set above.
        plat.showUser(null);
    }

    //QQ关联账号
    private void BindQQ() {
        // Unlike BindWeixin, no stored authorization is removed here, so a still-valid QQ login is
        // reused by showUser.
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String userId = platform.getDb().getUserId();
                String userName = platform.getDb().getUserName();//昵称
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastHelper.showToast("关联QQ账号失败了！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastHelper.showToast("关联QQ账号取消了！");
            }
        });
        plat.showUser(null);
    }
}
