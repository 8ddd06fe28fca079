/*
 * Shows a full-screen popup of share rows and turns a tap into a ShareSDK share to WeChat friends,
 * WeChat Moments, QQ or QZone, into a callback that saves a picture or makes a poster, or into a
 * browser launch. The constructor inflates and binds the layout, then sets which rows are visible
 * from the login token and shareToMode. Before showing the window, the caller supplies the data
 * through setShareDataInfo and its callbacks through the two setters. onClick closes the popup and
 * then runs the chosen action. Each share method builds Platform.ShareParams from the ShareBean by
 * its type and reports the outcome through a toast and the OnUmengSharedListener.
 */
package com.norriro.play.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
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
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.utils.helper.ToastHelper;

import java.util.HashMap;

public class UmengShareWindow extends PopupWindow implements View.OnClickListener {
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;// 微信好友
    @BindView(R.id.ll_share_cicle)
    LinearLayout llShareCicle;// 微信朋友圈
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;// qq好友
    @BindView(R.id.ll_share_qqzone)
    LinearLayout llShareQqzone;// qq空间
    @BindView(R.id.ll_share_weibo)
    LinearLayout llShareWeibo;// 微博
    @BindView(R.id.ll_ie_open)
    LinearLayout llIeOpen;// 浏览器打开
    @BindView(R.id.ll_save_pic)
    LinearLayout llSavePic;// 保存图片
    @BindView(R.id.ll_share_qita)
    LinearLayout llShareQita;// 其他分享
    @BindView(R.id.tv_cancel)
    TextView tvCancel;// 取消
    /**
     * Outer layout; a tap that reaches it rather than a row closes the window.
     */
    @BindView(R.id.popupWindow_layout)
    RelativeLayout popupWindowLayout;
    private View mView;
    private Context mContext;
    /**
     * Receives share results and the save request; every path checks it for null, so with no
     * listener a share still runs but shows no toast.
     */
    private OnUmengSharedListener listener;
    /**
     * Data to share, set by setShareDataInfo and read by every share method and by the browser
     * action, so it must be set before a row is tapped.
     */
    private ShareBean shareBean;
    private View partentView;
    /**
     * Called for the row with id ll_share_weibo, which makes a poster instead of sharing;
     * setOnCreatHaiBao must be called before that row can be tapped.
     */
    private onCreatHaiBao hb_listen;
    private int hideqq = 0;
    /**
     * 0 shows the WeChat friend and Moments rows and hides the ll_share_weibo row; 1 shows the
     * friend and ll_share_weibo rows and hides Moments; any other value keeps the layout's own
     * visibility.
     */
    private int shareToMode = 0;

    public UmengShareWindow(Context context) {
        // Both dimensions are MATCH_PARENT, so the window covers the screen and the outer layout
        // can catch taps around the rows.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContext = context;
        initView();
    }

    /**
     * Stores shareToMode before initView runs, because initView reads it to choose which rows to
     * show.
     */
    public UmengShareWindow(Context context, int shareToMode) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContext = context;
        this.shareToMode = shareToMode;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.popup_umengshare, null);
        // Binding fills the @BindView fields, so it must come before any row field is touched.
        ButterKnife.bind(this, mView);
        // Without a login token the save-picture and open-in-browser rows are removed (GONE,
        // taking no space); setSaveViewEnable can bring the save row back later.
        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            llSavePic.setVisibility(View.GONE);
            llIeOpen.setVisibility(View.GONE);
        }

        llShareWx.setOnClickListener(this);
        llShareCicle.setOnClickListener(this);
        llShareQq.setOnClickListener(this);
        llShareQqzone.setOnClickListener(this);
        llShareWeibo.setOnClickListener(this);
        llSavePic.setOnClickListener(this);
        llIeOpen.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        if (hideqq == 1) {
            llShareQq.setVisibility(View.GONE);
            llShareQqzone.setVisibility(View.GONE);
        }
        popupWindowLayout.setOnClickListener(this);

        mView.getAnimation();

        // The window is not focusable but is touchable and outside-touchable; together with the
        // background drawable set below, this lets a touch outside the content close the window.
        this.setFocusable(false);
        this.setTouchable(true);

        // 设置背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.update();
        if (shareToMode == 0) {
            llShareWx.setVisibility(View.VISIBLE);
            llShareCicle.setVisibility(View.VISIBLE);
            llShareWeibo.setVisibility(View.GONE);
        } else if (shareToMode == 1) {
            llShareWx.setVisibility(View.VISIBLE);
            llShareWeibo.setVisibility(View.VISIBLE);
            llShareCicle.setVisibility(View.GONE);
        }

        // The content view is set last, after all visibility changes on mView.
        this.setContentView(mView);
    }

    @Override
    public void onClick(View v) {
        // Every case closes the window first, so it is gone before a share screen, the browser or
        // a callback takes over; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.ll_share_wx:  //微信好友
                dismiss();
                sharedWeixin();
                break;
            case R.id.ll_share_cicle: //微信朋友圈
                dismiss();
                sharedFriend();
                break;
            case R.id.ll_share_qq: //qq好友
                dismiss();
                sharedQQ();
                break;
            case R.id.ll_share_qqzone: //qq空间
                dismiss();
                sharedQQzone();
                break;
            case R.id.ll_share_weibo:  //分享生成海报
                dismiss();
                hb_listen.doCreatHaiBao();
                break;
            case R.id.ll_ie_open:  //浏览器打开
                dismiss();
                isOpen();
                break;
            case R.id.ll_save_pic:  //保存图片
                dismiss();
                savePic();
                break;
            case R.id.tv_cancel: //取消
                dismiss();
                break;
            case R.id.popupWindow_layout: //外层布局
                dismiss();
                break;
        }
    }

    /**
     * INVISIBLE keeps the space of the two rows in the layout, unlike the GONE used in initView
     * when there is no token.
     */
    public void hidenternalshare() {
        llSavePic.setVisibility(View.INVISIBLE);
        llIeOpen.setVisibility(View.INVISIBLE);
    }

    /**
     * partentView is only stored here; shareBean must be non-null before a share or browser row is
     * tapped, because those methods call its getters directly.
     */
    public void setShareDataInfo(View partentView, ShareBean shareBean) {
        this.partentView = partentView;
        this.shareBean = shareBean;
    }

    /**
     * Overrides the token check in initView, which may have set this row to GONE.
     */
    public void setSaveViewEnable() {
        llSavePic.setVisibility(View.VISIBLE);
    }

    /**
     * 微信
     */
    private void sharedWeixin() {
        final Platform.ShareParams sp = new Platform.ShareParams();
        // isType() picks the content: 0 is a web link, 2 is a mini program with a fixed account,
        // and any other value is a local image at getSharePath.
        if (shareBean.isType() == 0) { //分享网址
            sp.setText(shareBean.getContent());
            sp.setTitle(shareBean.getTitle());
            sp.setUrl(shareBean.getUrl());
                // A non-empty small URL turns the link into share type 11, aimed at the user name
                // stored under "SMALL_ID"; otherwise it is a plain web page share.
                if (!TextUtils.isEmpty(shareBean.getSmallurl())){

                        sp.setShareType(11);

                    sp.setWxUserName(CsipSharedPreferences.getString("SMALL_ID",""));
                    // The stored "user_guid" is added as both userId and inviterId, joined with ?
                    // or & depending on whether the small URL already has a query: "pages/a"
                    // becomes "pages/a?userId=G&inviterId=G", and "pages/a?x=1" becomes
                    // "pages/a?x=1&userId=G&inviterId=G".
                    if (!shareBean.getSmallurl().contains("?")){
                        sp.setWxPath(shareBean.getSmallurl()+"?userId="+CsipSharedPreferences.getString("user_guid","")+"&inviterId="+CsipSharedPreferences.getString("user_guid",""));
                    } else {
                        sp.setWxPath(shareBean.getSmallurl()+"&userId="+CsipSharedPreferences.getString("user_guid","")+"&inviterId="+CsipSharedPreferences.getString("user_guid",""));
                    }

                }else {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                }
                // The cover image URL is set for both the small-URL case and the web page case.
                sp.setImageUrl(shareBean.getShareImage());
        } else if (shareBean.isType() == 2) { //分享小程序
                // Uses a fixed user name instead of the "SMALL_ID" preference, and takes the path
                // from getSharePath without adding user parameters.
                sp.setWxUserName("gh_31242d0c55fd");
                sp.setWxPath(shareBean.getSharePath());
                sp.setTitle(shareBean.getTitle());
                sp.setText(shareBean.getContent());
                sp.setImageUrl(shareBean.getShareImage());
                sp.setUrl(shareBean.getUrl());
                sp.setShareType(11);

        } else { //分享图片
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(shareBean.getSharePath());
        }

        // The action listener is set before share() so it is in place for the result; each
        // callback shows "platform name + result", and a cancel reaches the listener as failed,
        // just like an error.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (listener != null) {
                    getShareResultMsg(R.string.wx, R.string.share_fail);
                    listener.failed();
                }
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (listener != null) {
                    getShareResultMsg(R.string.wx, R.string.share_ok);
                    listener.success();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (listener != null) {
                    getShareResultMsg(R.string.wx, R.string.share_cancel);
                    listener.failed();
                }
            }
        });
        wechat.share(sp);
    }

    /**
     * 朋友圈
     */
    private void sharedFriend() {
        final Platform.ShareParams sp = new Platform.ShareParams();
        // Moments has no mini program branch, so any type other than 0, including 2, is shared as
        // an image from getSharePath.
        if (shareBean.isType() == 0) { //分享网址
            sp.setText(shareBean.getContent());
            sp.setTitle(shareBean.getTitle());
            sp.setUrl(shareBean.getUrl());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setImageUrl(shareBean.getShareImage());
        } else { //分享图片
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(shareBean.getSharePath());
        }

        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (listener != null) {
                    getShareResultMsg(R.string.wx_circle, R.string.share_fail);
                    listener.failed();
                }
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (listener != null) {
                    getShareResultMsg(R.string.wx_circle, R.string.share_ok);
                    listener.success();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (listener != null) {
                    getShareResultMsg(R.string.wx_circle, R.string.share_cancel);
                    listener.failed();
                }
            }
        });
        wechat.share(sp);
    }

    /**
     * qq分享
     */
    private void sharedQQ() {
        final Platform.ShareParams sp = new Platform.ShareParams();
        // QQ receives the link through setTitleUrl instead of setUrl.
        if (shareBean.isType() == 0) { //分享网址
            sp.setTitle(shareBean.getTitle());
            sp.setText(shareBean.getContent());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitleUrl(shareBean.getUrl());  //网址
            sp.setImageUrl(shareBean.getShareImage()); // 网络图片的url
        } else { //分享图片
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(shareBean.getSharePath());
        }

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (listener != null) {
                    getShareResultMsg(R.string.qqtitle, R.string.share_fail);
                    listener.failed();
                }
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (listener != null) {
                    getShareResultMsg(R.string.qqtitle, R.string.share_ok);
                    listener.success();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (listener != null) {
                    getShareResultMsg(R.string.qqtitle, R.string.share_cancel);
                    listener.failed();
                }
            }
        });
        qq.share(sp);
    }

    /**
     * qq空间
     */
    private void sharedQQzone() {
        final Platform.ShareParams sp = new Platform.ShareParams();
        // QZone also receives the link through setTitleUrl.
        if (shareBean.isType() == 0) { //分享网址
            sp.setText(shareBean.getContent());
            sp.setTitle(shareBean.getTitle());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitleUrl(shareBean.getUrl()); // 网址
            sp.setImageUrl(shareBean.getShareImage()); // 网络图片的url
        } else { //分享图片
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(shareBean.getShareImage());
        }

        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (listener != null) {
                    getShareResultMsg(R.string.qqzone, R.string.share_fail);
                    listener.failed();
                }
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (listener != null) {
                    getShareResultMsg(R.string.qqzone, R.string.share_ok);
                    listener.success();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (listener != null) {
                    getShareResultMsg(R.string.qqzone, R.string.share_cancel);
                    listener.failed();
                }
            }
        });
        qzone.share(sp);
    }

    /**
     * 新浪微博分享
     */
    private void sharedWeibo() {
        final Platform.ShareParams sp = new Platform.ShareParams();
        // Weibo gets no separate link field here, so the URL is appended to the text: content "Hi
        // " and url "U" give the text "Hi U".
        if (shareBean.isType() == 0) { //分享网址
            sp.setText(shareBean.getContent() + shareBean.getUrl());
            sp.setTitle(shareBean.getTitle());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setImageUrl(shareBean.getShareImage()); // 网络图片的url
        } else { //分享图片
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(shareBean.getSharePath());
        }

        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (listener != null) {
                    getShareResultMsg(R.string.weibo, R.string.share_fail);
                    listener.failed();
                }
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (listener != null) {
                    getShareResultMsg(R.string.weibo, R.string.share_ok);
                    listener.success();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (listener != null) {
                    getShareResultMsg(R.string.weibo, R.string.share_cancel);
                    listener.failed();
                }
            }
        });
        weibo.share(sp);
    }

    /**
     * 保存图片
     */
    private void savePic() {
        // Saving is left to the listener; with none set, the tap only closes the window.
        if (listener != null) {
            listener.doSavePic();
        }
    }

    /**
     * 浏览器打开
     */
    private void isOpen() {
        // Opens the share URL with ACTION_VIEW so the system picks a handler such as a browser; a
        // null URL starts nothing.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        if (shareBean.getUrl() != null) {
            Uri uri = Uri.parse(shareBean.getUrl());
            intent.setData(uri);
            mContext.startActivity(intent);
        }
    }

    /**
     * The toast text is the platform name followed directly by the result string, both read from
     * resources, e.g. R.string.wx then R.string.share_ok with no separator.
     */
    public void getShareResultMsg(int type, int resultId) {
        ToastHelper.showToast(mContext.getResources().getString(type) + mContext.getResources().getString(resultId));
    }

    public void setOnUmengSharedListener(OnUmengSharedListener listener) {
        this.listener = listener;
    }

    public void setOnCreatHaiBao(onCreatHaiBao hb_listen) {
        this.hb_listen = hb_listen;
    }

    public void closeWindowsView() {
        dismiss();
    }

    /**
     * success is called only when a share completes; failed covers both error and cancel;
     * doSavePic handles the save-picture row.
     */
    public interface OnUmengSharedListener {
        void success();

        void failed();

        void doSavePic();
    }

    /**
     * Callback for the poster row (ll_share_weibo).
     */
    public interface onCreatHaiBao {
        void doCreatHaiBao();
    }
}
