/*
 * Full-screen popup offering to link a WeChat or QQ account through ShareSDK. ButterKnife fills
 * the view fields from popup_bind, and onClick routes taps. A platform choice starts that
 * platform's authorization and closes the popup, while cancel or the background just closes it.
 * Each platform callback reads user id, name and unionid from the platform's stored data and
 * reports them to the BindResultListener with a type code, or calls failed() on error or cancel.
 * The listener is given at construction and is null-checked before each call.
 */
package com.norriro.play.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.norriro.play.utils.helper.ToastHelper;

import java.util.HashMap;

public class BindAccountWindow extends PopupWindow implements View.OnClickListener {
    private View mView;
    BindResultListener listener;
    private Context mContext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bind_wx)
    LinearLayout bindWx;
    @BindView(R.id.bind_qq)
    LinearLayout bindQq;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.popupWindow_bind)
    RelativeLayout popupWindowBind;

    public BindAccountWindow(Context mContext, BindResultListener listener) {
        // Both dimensions match the parent, so the popup_bind root, whose tap dismisses the
        // window, fills the screen behind the buttons.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.mContext = mContext;
        this.listener = listener;
        // Runs last because inflation needs mContext.
        initView();

    }

    public void setTitle(String s) {
        this.title.setText(s);
    }

    private void initView() {
        this.mView = LayoutInflater.from(this.mContext).inflate(R.layout.popup_bind, null);
        // Fills the @BindView fields through BindAccountWindow_ViewBinding; the setOnClickListener
        // calls below would hit null fields if this came later.
        ButterKnife.bind(this, this.mView);
        bindWx.setOnClickListener(this);
        bindQq.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        popupWindowBind.setOnClickListener(BindAccountWindow.this);
        this.mView.getAnimation();
        //给popupWindow设置焦点
        setFocusable(false);
        setTouchable(true);
        //设置点击外部可以取消popupWindow
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        update();
        setContentView(this.mView);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_wx:
                // The popup is dismissed right after authorization starts; results arrive later
                // through the platform listener, which still reports to this window's listener
                // field.
                BindWeixin();
                dismiss();
                break;
            case R.id.bind_qq:
                BindQQ();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // a tap on the background (popupWindowBind) closes the window
            case R.id.popupWindow_bind:
                dismiss();
                break;
        }
    }

    /*----------------------------------------------微信第三方登录----------------------------------------------*/

    private void BindWeixin() {

        // The progress dialog stays up until onComplete, onError or onCancel closes it.
        CoustonProgressDialog.creatDialog(this.mContext, "正在等待微信授权", true);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        //判断是否存在授权凭条的用户信息
        if (wechat.isAuthValid()) {
            //如果已经授权了就先移除重新授权
            wechat.removeAccount(true);
        }
        //回调信息，可以在这里获取授权返回的信息
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                dismiss();
                CoustonProgressDialog.closeDialog();
                // The id, name and unionid are read from the platform's stored account data after
                // authorization, not from the hashMap argument.
                String userId = platform.getDb().getUserId();//获取用户id
                String userName = platform.getDb().getUserName();
                String unionId = platform.getDb().get("unionid");//unionid
                if (listener != null) {
                    // Type 1 is WeChat; the QQ path passes 2.
                    listener.success(userId, userName, unionId, 1);
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                CoustonProgressDialog.closeDialog();
                ToastHelper.showToast("关联微信账号失败了！");
                if (listener != null) {
                    listener.failed();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                dismiss();
                CoustonProgressDialog.closeDialog();
                ToastHelper.showToast("关联微信账号取消了！");
                if (listener != null) {
                    listener.failed();
                }
            }
        });
        //授权
        wechat.authorize();
        //获取用户资料
        wechat.showUser(null);
    }

    /*----------------------------------------------QQ第三方登陆----------------------------------------------*/
    private void BindQQ() {
        // Unlike the WeChat path, no progress dialog is shown and any earlier QQ authorization is
        // kept rather than removed first.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String userId = platform.getDb().getUserId();//获取用户id
                String userName = platform.getDb().getUserName();
                String unionId = platform.getDb().get("unionid");//unionid
                if (listener != null) {
                    listener.success(userId, userName, unionId, 2);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastHelper.showToast("关联QQ账号失败了！");
                if (listener != null) {
                    listener.failed();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastHelper.showToast("关联QQ账号取消了！");
                if (listener != null) {
                    listener.failed();
                }
            }
        });
        qq.authorize();
        qq.showUser(null);//获取用户信息
    }

    /**
     * failed() is called for both error and cancel on either platform, after a toast has already
     * been shown.
     */
    public interface BindResultListener {
        void success(String userId, String userName, String unionId, int type);

        void failed();
    }
}
