/*
 * Shows one product's detail for the type codes 1 and 5 (parsed as TaoBaoGoodDetailBean), 2
 * (JDGoodDetailBean) and 4 (PDDGoodDetailBean), and lets the user buy, share or collect it.
 * onCreate binds the views, then initView fixes type and goodlistitem from the intent,
 * initAliTrade builds the trade SDK parameters, and initData requests the detail, fills the price,
 * coupon, banner and reward views, and chains the recommendation and image-detail requests. The
 * parsed bean for the current type, goodlistitem and sharegain are shared state read later by the
 * click handlers, so buying and collecting need the detail request to have succeeded first. For
 * types 1 and 5, buying and sharing first need a stored RELATION_ID, fetched through getRelationId
 * and getrelationid before the trade page opens. Two EventBus events either reload the page or
 * close it.
 */
package com.norriro.play.good;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.norriro.play.AliVerFyWebViewActivity;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.bean.ADInfo;
import com.norriro.play.bean.JDGoodDetailBean;
import com.norriro.play.bean.JDImgDetailBean;
import com.norriro.play.bean.PDDGoodDetailBean;
import com.norriro.play.bean.PddOpenBean;
import com.norriro.play.bean.QuanTopUserBean;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.bean.TKLBean;
import com.norriro.play.bean.TaoBaoGoodDetailBean;
import com.norriro.play.bean.TaobaoImgDetailBean;
import com.norriro.play.bean.URLBean;
import com.norriro.play.live.base.utils.ArithUtil;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.main.Adapter.HeaderGoodViewAdapter;
import com.norriro.play.main.GlideCircleTransform;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.tbk.bean.TbkShopItemBean;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.AndroidWorkaround;
import com.norriro.play.utils.ButtonDelayUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.UtilsStyle;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.LoadingDialog;
import com.norriro.play.view.TopBannerView;
import com.norriro.play.view.UmengShareWindow;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zyao89.view.zloading.Z_TYPE;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * The good arrives either as a serialized TbkShopItemBean in the item extra or as the goodid,
 * activityId and type extras. Throughout the class, whether goodlistitem is null decides which of
 * the two sources supplies the id, coupon id, title and commission.
 */
public class GoodDetailActivity extends BaseActivity {
    private static final String TAG = "";

    /**
     * Shows the self-purchase rebate text set by initData, or 立即购买 when getuserstate finds no
     * goodlistitem.
     */
    @BindView(R.id.back_price)
    TextView backprice;
    /**
     * Web view for the text-and-image detail. Its URL comes from taobaoimgbean for types 1 and 5
     * or from jditem's getJdImgTextUrl for type 2; type 4 loads nothing into it.
     */
    @BindView(R.id.detail_page)
    WebView detailpage;

    @BindView(R.id.to_buy_now)
    TextView buynow;
    @BindView(R.id.buy_now_2)
    RelativeLayout buynow2;
    @BindView(R.id.coupon_out_data)
    TextView outdata;

    /**
     * Text is 销量 followed by the volume. tofavorite parses a long from index 2 on, so the label
     * must stay two characters long.
     */
    @BindView(R.id.sailer_num)
    TextView sailernum;
    /**
     * Shows the highest self-purchase saving, or 立即购买 when the coupon amount is zero.
     */
    @BindView(R.id.coupon_price)
    TextView couponprice2;
    /**
     * Holds a label ending in 价 followed by the list price (淘宝价, 京东价 or 拼团价). tofavorite splits on
     * 价 and parses the second part, so every label must end with that character.
     */
    @BindView(R.id.taobao_price)
    TextView taobaoprice;
    /**
     * Coupon label such as 10元优惠券; tofavorite sends its text unchanged as the coupon description.
     */
    @BindView(R.id.activity_good_detail_counpon)
    TextView couponprice;
    @BindView(R.id.activity_nice_select)
    RecyclerView niceselect;
    /**
     * Text is ￥ followed by the final price. tofavorite parses from index 1 on, so the prefix must
     * stay one character.
     */
    @BindView(R.id.activity_good_detail_price)
    TextView finalprice;

    @BindView(R.id.activity_good_detail_text)
    TextView seedetail;
    @BindView(R.id.activity_good_detail_detail)
    ImageView detailimg;
    /**
     * Image banner that initData fills from list. tofavorite reads its first image as the picture
     * of the collected item.
     */
    @BindView(R.id.activity_good_detail_img)
    TopBannerView detailimglist;
    @BindView(R.id.activity_good_detail_titile)
    TextView titletext;
    @BindView(R.id.activity_good_detail_type_img)
    ImageView typeimg;
    /**
     * Track of the coupon-remaining bar; initData sizes lastnum against this view's width.
     */
    @BindView(R.id.coupon_total_num)
    View totalnum;
    @BindView(R.id.coupon_last_num)
    View lastnum;
    @BindView(R.id.item_goods_info_pre_income)
    TextView goodsinfopreincome;
    /**
     * The label doubles as the collection state: tofavorite compares it with 取消收藏 to choose
     * between removing and adding.
     */
    @BindView(R.id.to_favorite)
    TextView tofavorite;
    @BindView(R.id.share_reward)
    TextView sharereward;

    /**
     * Container of the rotating recent-buyer banner driven by startplay and endanimation.
     */
    @BindView(R.id.lingquan_user_layout)
    RelativeLayout userlayout;
    @BindView(R.id.notification_icon)
    ImageView usericon;
    @BindView(R.id.lingquan_buy)
    TextView lingquanbuy;
    @BindView(R.id.activity_good_detail_counpon_layout)
    RelativeLayout couplayout;
    @BindView(R.id.activity_good_detail_counpon_num)
    TextView lastnumtext;
    @BindView(R.id.detail_layout)
    RelativeLayout detaillayout;
    @BindView(R.id.activity_good_detail_updata_income)
    TextView updataincome;
    /**
     * Member upgrade banner that getuserstate shows only for USER_ROLE 0 when a goodlistitem was
     * passed.
     */
    @BindView(R.id.activity_good_detail_updata)
    RelativeLayout updatalayout;


    /**
     * The parsed details: initData fills only the bean matching type, and the others stay null.
     */
    private JDGoodDetailBean jditem;
    private JDImgDetailBean detailbean;
    private TaoBaoGoodDetailBean taobaoitem;
    private PDDGoodDetailBean pdditem;
    /**
     * List item passed as the item extra; when present, its num_iid, coupon id, coupon URL and
     * commission text take priority over the goodid and activityId extras.
     */
    private TbkShopItemBean goodlistitem;
    private HeaderGoodViewAdapter adapter;
    /**
     * Platform code: 1 and 5 for TaoBaoGoodDetailBean, 2 for JDGoodDetailBean, 4 for
     * PDDGoodDetailBean. initView maps an intent type of 10 to 1, and initData resets 5 to 1 once
     * the detail is parsed.
     */
    private int type = 0;
    private String goodid, activityId = "";
    /**
     * Banner entries that initData appends from the parsed bean's gallery or single picture before
     * handing them to detailimglist.
     */
    private List<ADInfo> list = new ArrayList<>();
    /**
     * True while the detail web view is expanded; seetetail toggles it and initData sets it when
     * the detail arrives.
     */
    private boolean hasdetail = true;
    private boolean isloadding = false;
    /**
     * Trade SDK parameters built once by initAliTrade and passed to AlibcTrade.openByUrl in
     * ToTaobaoAndroidPage.
     */
    private AlibcShowParams alibcShowParams;
    private Map<String, String> exParams;
    private AlibcTaokeParams taokeParams;
    ///视图数据集合
    private ArrayList<String> texts;
    /**
     * Avatar URLs paired by index with texts. Both stay null until updataliquan rebuilds them
     * together, so startplay must not run before that.
     */
    private ArrayList<String> icos;

    /**
     * Share popup created anew on each sharedWindow call.
     */
    protected UmengShareWindow mShareWindow;
    /**
     * Result of getImgDetail, whose getData is the detail page URL. If it arrives after initData's
     * success callback, the page loads only when the user collapses and reopens the section
     * through seetetail.
     */
    private TaobaoImgDetailBean taobaoimgbean;
    /**
     * Default-constructed attach parameters handed to the Kepler web view service in openjd.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; openjd uses it to move SDK status callbacks onto the UI thread. handleMessage adds
     * nothing.
     */
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Position in icos and texts of the entry the buyer banner is showing; endanimation advances
     * and wraps it.
     */
    private int index = 0;

    /**
     * Passes every result to the auth SDK's CallbackContext, which the AlibcLogin.showLogin flows
     * here rely on; super is not called, so nothing else handles results in this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows entry index with the "in" animation. When it ends, endanimation plays the "out"
     * animation for the same entry, which then advances index and calls back here. The loop runs
     * until the activity goes away. It needs icos and texts to be the same length; an empty list
     * hides the banner and ends the loop.
     */
    private void startplay() {
        if (icos.isEmpty()) { userlayout.setVisibility(View.GONE); return; }
        // Glide loads the avatar asynchronously, so the placeholder shows until the circle-cropped
        // image is ready, which may be after the animation has started.
        Glide.with(this)
                .asBitmap().load(icos.get(index))
                .centerCrop()
                .placeholder(R.mipmap.meeting_member_joined)
                .transform(new GlideCircleTransform(this))
                .into(usericon);
        lingquanbuy.setText(texts.get(index));
        // The in animation's listener chains to endanimation, which is the only way the loop
        // continues.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.lingquan_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                endanimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        userlayout.setVisibility(View.VISIBLE);

        userlayout.startAnimation(animation);
    }

    /**
     * Second half of the loop: shows the same index again with the out animation, and only when
     * that ends advances index and calls startplay. texts and icos are read at the same index in
     * both halves.
     */
    private void endanimation() {
        if (icos.isEmpty()) { userlayout.setVisibility(View.GONE); return; }
        Glide.with(this)
                .asBitmap().load(icos.get(index))
                .centerCrop()
                .placeholder(R.mipmap.meeting_member_joined)
                .transform(new GlideCircleTransform(this))
                .into(usericon);
        lingquanbuy.setText(texts.get(index));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.lingquan_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Advance and wrap: with three entries index runs 0, 1, 2, 0, and with one entry
                // it stays 0 so the same buyer repeats.
                index++;
                if (index >= icos.size()) {
                    index = 0;
                }
                startplay();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        userlayout.setVisibility(View.VISIBLE);

        userlayout.startAnimation(animation);


    }

    /**
     * Fetches recent coupon buyers and starts the banner through updataliquan. A failed request
     * does nothing, so the banner keeps its layout visibility and never animates.
     */
    private void getlingquanUser() {
        UrlHandle.getQuanBuyUser(new StringMsgParser() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Log.d("sss", "onSuccess: " + result);
                // DataFactory maps the JSON onto QuanTopUserBean before the banner lists are
                // rebuilt.
                QuanTopUserBean bean = DataFactory.getInstanceByJson(QuanTopUserBean.class, result);
                updataliquan(bean);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Rebuilds texts and icos in one pass so they stay the same length, as startplay requires,
     * then resets index to 0 and starts the loop. Each text is the nick followed by 完成领券购买. An
     * empty data list makes startplay hide the banner straight away.
     */
    public void updataliquan(QuanTopUserBean bean) {
        texts = new ArrayList<>();
        icos = new ArrayList<>();
        for (QuanTopUserBean.DataBean databean : bean.getData()) {
            texts.add(databean.getNick() + "完成领券购买");
            icos.add(databean.getIco());
        }
        index = 0;
        startplay();
    }

    /**
     * Opens the membership web page with the avatar URL, nickname, role and a validity text as
     * query parameters. For USER_ROLE 0 the validity is 永久; otherwise it is 至, the expiry
     * formatted by DateUtil.getFormatTime2 and 剩 with the remaining days, so 30 remaining days
     * ends in 剩30天.
     */
    @OnClick(R.id.detail_updata)
    public void detailupdata() {
        String avatarulr = CsipSharedPreferences.getString("avatar_url", "");
        String data = "";
        if (CsipSharedPreferences.getInt("USER_ROLE", 0) == 0) {
            data = "永久";
        } else {
            int resday = CsipSharedPreferences.getInt("MEMBERRESTDAY", 0);
            int endday = CsipSharedPreferences.getInt("MEMBEREXPIRTYDATA", 0);
            data = resday + "";
            String day = DateUtil.getFormatTime2(endday + "");
            data = "至" + day + "  剩" + resday + "天";
        }
        Intent intent = ToolUtils.getOpenWebview(this, ProfileDo.getInstance().getServer_URL2() + "/zst-wap/huibo/index.html#/membership" + "?imgUrl=" + avatarulr + "&name=" + ProfileDo.getInstance().getNickname() + "&isVip=" + CsipSharedPreferences.getInt("USER_ROLE", 0) + "&validDate=" + data);
        // getOpenWebview builds an intent carrying a WEB_ELEMENT bundle; the bundle is read back,
        // given the 会员 title and WEB_TYPE false, and put back before starting.
        Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
        bundle.putString(WebViewActivity.WEB_TITLE, "会员");
        bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
        intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
        startActivity(intent);
    }

    /**
     * Shows the AlibcLogin sign-in and reports the outcome with a long toast; on success it reads
     * the session's nick and avatar and logs the session.
     */
    public void showLogin() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                Toast.makeText(GoodDetailActivity.this, "淘宝授权登录成功 ", Toast.LENGTH_LONG).show();
                String msg = new Gson().toJson(AlibcLogin.getInstance().getSession());
                Log.i("", "获取淘宝用户信息: " + AlibcLogin.getInstance().getSession());
                String nick = AlibcLogin.getInstance().getSession().nick;
                String headImg = AlibcLogin.getInstance().getSession().avatarUrl;
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(GoodDetailActivity.this, "请您进行淘宝授权后再进行操作", Toast.LENGTH_LONG).show();
                Log.i("", "淘宝授权登录失败信息=" + msg);
            }
        });
    }

    /**
     * Order matters: setContentView comes before ButterKnife.bind so the bound fields resolve, and
     * initView runs before initData because it decides type and goodlistitem, which pick the
     * request parameters and the parser. AndroidWorkaround adjusts detail_layout only on devices
     * that report a navigation bar.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UtilsStyle.fullScreen(this);
        UtilsStyle.setStatusBarMode(this, true);
        setContentView(R.layout.activity_good_detail);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(R.id.detail_layout));
        }
        ButterKnife.bind(this);
        initView();
        initAliTrade();
        initData();
    }


    /**
     * Without a token the user is sent to LoginActivity first; in both branches the activity
     * finishes, and super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            finish();
        }
    }

    /**
     * Proceeds only when ButtonDelayUtils.isFastClick(2000) returns true. For types 1 and 5
     * without a stored RELATION_ID it runs getRelationId instead of sharing. Otherwise types 1 and
     * 5 go through gettkl to fetch a share password first, and types 2 and 4 open
     * CreateGoodShareActivity directly with the parsed bean and the commission text built from
     * sharegain.
     */
    @OnClick({R.id.share_layout, R.id.share_layout2, R.id.coupon_share})
    public void sharelayout() {
        if (!ButtonDelayUtils.isFastClick(2000)) {
            return;
        }

        if ((type == 1 || type == 5) && CsipSharedPreferences.getString("RELATION_ID", "").isEmpty()) {
            getRelationId();
        } else {
            int selectType = type;
            // initData has already reset type to 1 for every item of that family, so user_type 1
            // is what turns the share back into type 5 here.
            if (type == 1 && taobaoitem != null) {
                if (taobaoitem.getData().getUser_type() == 1) {
                    selectType = 5;
                }
            }
            if (selectType == 1 || selectType == 5) {
                gettkl(selectType);
            } else {
                // A missing bean for the chosen type shows a toast and opens nothing; otherwise
                // the share screen receives the bean as the item extra.
                Intent intent = new Intent(this, CreateGoodShareActivity.class).putExtra("type", selectType).putExtra("commission", "分享赚￥+" + sharegain);
                switch (selectType) {
                    case 1:
                        if (taobaoitem != null) {
                            intent.putExtra("item", taobaoitem);
                        } else {
                            ToastUtil.show(this, "无法获取商品信息！");
                            return;
                        }
                        break;
                    case 2:
                        if (jditem != null) {
                            intent.putExtra("item", jditem);
                        } else {
                            ToastUtil.show(this, "无法获取商品信息！");
                            return;
                        }
                        break;
                    case 4:
                        if (pdditem != null) {
                            intent.putExtra("item", pdditem);
                        } else {
                            ToastUtil.show(this, "无法获取商品信息！");
                            return;
                        }
                        break;
                    case 5:
                        if (taobaoitem != null) {
                            intent.putExtra("item", taobaoitem);
                        } else {
                            ToastUtil.show(this, "无法获取商品信息！");
                            return;
                        }
                        break;
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Requests a share password with the item id, the stored TAOPID, the title, the coupon
     * activity id and goodlistitem's coupon URL when non-empty, else an empty string. On success
     * the password from TKLBean.getData is written into taobaoitem's data with setTbkPwd before
     * the bean goes into the intent, so CreateGoodShareActivity receives it. The type parameter
     * shadows the field, so the switch uses the selectType passed by sharelayout. Failures are
     * silent, and a null taobaoitem only shows a toast.
     */
    private void gettkl(final int type) {
        if (taobaoitem != null) {
            UrlHandle.GetTKLPwd(taobaoitem.getData().getNum_iid() + "", CsipSharedPreferences.getString("TAOPID", ""), taobaoitem.getData().getTitle(), taobaoitem.getCouponData().getCoupon_activity_id(), goodlistitem != null && goodlistitem.getCoupon_url() != null && !goodlistitem.getCoupon_url().isEmpty() ? goodlistitem.getCoupon_url() : "", new StringMsgorIdParser() {

                @Override
                public void onSuccess(String response) throws JSONException {
                    LogUtils.d("淘宝客淘口令返回数据==========================" + response);
                    TKLBean bean = DataFactory.getInstanceByJson(TKLBean.class, response);
                    Intent intent = new Intent(GoodDetailActivity.this, CreateGoodShareActivity.class).putExtra("type", type).putExtra("commission", "分享赚￥" + sharegain);
                    switch (type) {
                        case 1:
                            if (taobaoitem != null) {
                                taobaoitem.getData().setTbkPwd(bean.getData());
                                intent.putExtra("item", taobaoitem);
                            } else {
                                ToastUtil.show(GoodDetailActivity.this, "无法获取商品信息！");
                                return;
                            }
                            break;
                        case 2:
                            if (jditem != null) {
                                intent.putExtra("item", jditem);
                            } else {
                                ToastUtil.show(GoodDetailActivity.this, "无法获取商品信息！");
                                return;
                            }
                            break;
                        case 4:
                            if (pdditem != null) {
                                intent.putExtra("item", pdditem);
                            } else {
                                ToastUtil.show(GoodDetailActivity.this, "无法获取商品信息！");
                                return;
                            }
                            break;
                        case 5:
                            if (taobaoitem != null) {
                                taobaoitem.getData().setTbkPwd(bean.getData());
                                intent.putExtra("item", taobaoitem);
                            } else {
                                ToastUtil.show(GoodDetailActivity.this, "无法获取商品信息！");
                                return;
                            }
                            break;
                    }
                    startActivity(intent);
                }

                @Override
                public void onFailed(int code, String message) {


                }
            });
        } else {
            ToastUtil.show(GoodDetailActivity.this, "无法获取数据请稍后再试！");
        }
    }

    /**
     * Delivered on an EventBus background thread and finishes the activity from there.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserEvent(Event.CLOSE_DETAIL close_detail) {
        finish();
    }

    /**
     * The label decides the action: 取消收藏 removes the item from the collection and any other text
     * adds it. Both requests use goodlistitem's num_iid when present, else goodid. On success the
     * label and top icon swap, which also flips what the next click does.
     */
    @OnClick(R.id.to_favorite)
    public void tofavorite() {
        if (tofavorite.getText().equals("取消收藏")) {
            //取消收藏
            UrlHandle.discollectionGood(type, goodlistitem == null ? goodid : goodlistitem.getNum_iid(), new StringMsgParser() {
                @Override
                public void onSuccess(String response) throws JSONException {
                    Log.d("ss", "onSuccess: ");
                    ToastUtil.show(GoodDetailActivity.this, "取消收藏成功");
                    GoodDetailActivity.this.tofavorite.setText("加入收藏");
                    // getCompoundDrawables returns left, top, right, bottom, so index 1 is the top
                    // icon whose bounds the new icon copies to keep the same size.
                    Drawable[] drawables = tofavorite.getCompoundDrawables();
                    Drawable topdraw = getResources().getDrawable(R.mipmap.good_favorite_not);
                    topdraw.setBounds(drawables[1].getBounds());
                    // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    GoodDetailActivity.this.tofavorite.setCompoundDrawables(null, topdraw, null, null);
                }

                @Override
                public void onFailed(String msg) {

                }
            });

        } else {
            String url = "";
            String title = "";
            // The collect request uses prices parsed back out of the shown texts: 淘宝价12.5 split on
            // 价 gives 12.5, ￥9.9 read from index 1 gives 9.9, and 销量230 read from index 2 gives
            // 230. A change to any of those label formats makes these parses throw.
            float youbi_tao_price = Float.parseFloat(taobaoprice.getText().toString().split("价")[1]),
                    youbi_discount_price = Float.parseFloat(finalprice.getText().toString().substring(1, finalprice.getText().length()));
            String youbi_coupon_dis = couponprice.getText().toString();
            long youbi_volume = Long.parseLong(sailernum.getText().toString().substring(2, sailernum.getText().length()));
            long youbi_update_num
                    = 0;
            // The first banner image, or an empty string when the banner has none, is sent as the
            // item picture.
            String youbi_img = detailimglist.getAdInfos().size() > 0 ? detailimglist.getAdInfos().get(0).
                    getImghref() : "";
            // Without goodlistitem, URL and title come from the parsed bean for type: type 5
            // leaves both empty and type 4 sends only the title.
            if (goodlistitem == null) {
                switch (type) {
                    case 1:
                        url = taobaoitem.getData().getItem_url();
                        title = taobaoitem.getData().getTitle();
                        break;
                    case 5:
                        break;
                    case 2:
                        url = jditem.getData().getMateriaUrl();
                        title = jditem.getData().getSkuName();
                        break;
                    case 4:
                        title = pdditem.getData().getGoods_name();

                        break;
                }
            } else {
                url = goodlistitem.getItem_url();
                title = goodlistitem.getTitle();
            }
            // The coupon id is activityId from the intent, or goodlistitem's coupon id when an
            // item was passed; the update count is sent as 0.
            UrlHandle.collectionGood(type, goodlistitem == null ? goodid : goodlistitem.getNum_iid(),
                    goodlistitem == null ? activityId : goodlistitem.getCoupon_id(),
                    url, title, youbi_tao_price, youbi_discount_price, youbi_coupon_dis, youbi_volume, youbi_update_num, youbi_img, new StringMsgParser() {
                        @Override
                        public void onSuccess(String response) throws JSONException {
                            Log.d("ss", "onSuccess: ");
                            ToastUtil.show(GoodDetailActivity.this, "收藏成功");
                            Drawable[] drawables = tofavorite.getCompoundDrawables();
                            Drawable topdraw = getResources().getDrawable(R.mipmap.good_favorite);
                            topdraw.setBounds(drawables[1].getBounds());
                            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                            GoodDetailActivity.this.tofavorite.setCompoundDrawables(null, topdraw, null, null);
                            GoodDetailActivity.this.tofavorite.setText("取消收藏");
                        }

                        @Override
                        public void onFailed(String msg) {

                        }
                    });
        }

    }

    /**
     * When UtilsStyle.checkPackage finds the target package, the goods page opens through a
     * custom-scheme URI built from the bean's goods id and pid. Otherwise a dialog offers to
     * install it: ToolUtils.jumpToMarket is tried first, and if building or starting that intent
     * throws, a web download page opens instead. The negative button only dismisses.
     */
    public void openpdd(PddOpenBean bean) {
        if (UtilsStyle.checkPackage(this, "com.xunmeng.pinduoduo")) {
            String uri = "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_id=" + bean.getGoodsId()
                    + "&pid=" + bean.getPid();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
        } else {
            new MaterialDialog.Builder(this)
                    .title("安装提醒")
                    .theme(Theme.LIGHT)
                    .titleGravity(GravityEnum.CENTER)
                    .content("亲，您还未安装拼多多客户端")
                    .positiveText("安装拼多多客户端")
                    .negativeText("稍后再说")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            try {
                                Intent intent2 = ToolUtils.jumpToMarket("com.xunmeng.pinduoduo", "com.tencent.android.qqdownloader");
                                startActivity(intent2);
                            } catch (Exception e) {
                                Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.xunmeng.pinduoduo");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Returns d1 / d2 rounded half-up to two decimals, so 2 / 3 gives 0.67 and 3 / 2 gives 1.5.
     * The division happens in double before BigDecimal sees it; a d2 of 0 yields Infinity or NaN,
     * which the BigDecimal constructor rejects with a NumberFormatException.
     */
    private static double deciMal(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(d1 / d2);
        return b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Runs on the main thread: re-evaluates the role-dependent views with getuserstate, then
     * repeats the whole detail load through initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.RefreshTime event) {
        getuserstate();
        initData();
    }

    /**
     * Reward amount as text. initData sets it per type and then parses it as a double, so it must
     * hold a number by then; sharelayout and gettkl put it into the commission extra.
     */
    private String sharegain = "";

    /**
     * Sets the upgrade banner and buy label by USER_ROLE. For role 0 with a goodlistitem,
     * updatalayout shows two rebates: the commission after ￥ and that value times
     * VIPSHARECOMMISSIONRATE divided by SHARECOMMISSIONRATE, rounded by deciMal. For example,
     * commission 2 with rates 0.9 and 0.6 gives 2 × 1.5 = 3.0. Without goodlistitem, for any role,
     * the buy label becomes 立即购买 and the income and upgrade views hide.
     */
    private void getuserstate() {
        int userstate = CsipSharedPreferences.getInt("USER_ROLE", 0);
        if (userstate == 0) {
            updatalayout.setVisibility(View.VISIBLE);
            if (goodlistitem != null) {
                // The amount is the part after the first ￥, so 返￥3.20 gives 3.20. Both stored
                // rates must parse as doubles or parseDouble throws.
                String commint = goodlistitem.getCommissionfinal().split("￥")[1];
                double vipfeilv = Double.parseDouble(CsipSharedPreferences.getString("VIPSHARECOMMISSIONRATE", ""));
                double blackfei = deciMal(Double.parseDouble(CsipSharedPreferences.getString("VIPSHARECOMMISSIONRATE", "")), Double.parseDouble(CsipSharedPreferences.getString("SHARECOMMISSIONRATE", "")));
                updataincome.setText("会员返￥" + commint + "，黑金会员返￥" + Double.parseDouble(commint) * blackfei);
            } else {
                backprice.setText("立即购买");
                goodsinfopreincome.setVisibility(View.GONE);
                updatalayout.setVisibility(View.GONE);
            }
        } else {
            updatalayout.setVisibility(View.GONE);
            if (goodlistitem == null) {
                backprice.setText("立即购买");
                goodsinfopreincome.setVisibility(View.GONE);
                updatalayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Decides type and its platform icon. With no item extra, goodid, activityId and type come
     * from the intent, and a missing type stays 0 with no icon set. With an item, type is 4 when
     * isIspinduoduo holds, 2 when getPlatform is null, and 1 otherwise. An intent type of 10
     * overrides both paths to 1. The method then configures the detail web view and the two-column
     * recommendation grid.
     */
    @Override
    protected void initView() {
        goodlistitem = (TbkShopItemBean) getIntent().getSerializableExtra("item");
        // Called after goodlistitem is read, because both of its branches depend on whether an
        // item was passed.
        getuserstate();
        if (goodlistitem == null) {
            goodid = this.getIntent().getStringExtra("goodid");
            activityId = this.getIntent().getStringExtra("activityId");
            type = getIntent().getIntExtra("type", 0);
            switch (type) {
                case 1:
                    typeimg.setImageResource(R.mipmap.goods_taobao);
                    break;
                case 5:
                    typeimg.setImageResource(R.mipmap.goods_tianmao);
                    break;
                case 2:
                    typeimg.setImageResource(R.mipmap.jingdong_icon);
                    break;
                case 4:
                    typeimg.setImageResource(R.mipmap.pinduoduo_icon);
                    break;
            }
        } else {
            if (goodlistitem.isIspinduoduo()) {
                type = 4;
                typeimg.setImageResource(R.mipmap.pinduoduo_icon);
            } else if (goodlistitem.getPlatform() == null) {
                type = 2;
                typeimg.setImageResource(R.mipmap.jingdong_icon);
            } else {
                type = 1;
                typeimg.setImageResource(R.mipmap.goods_taobao);
            }
        }
        if (getIntent().getIntExtra("type", 0) == 10) {
            type = 1;
            typeimg.setImageResource(R.mipmap.goods_taobao);
        }
        // JavaScript must stay enabled because imgReset injects a script through a javascript: URL
        // after each page load.
        detailpage.getSettings().setJavaScriptEnabled(true);
        detailpage.getSettings().setUseWideViewPort(true);
        detailpage.getSettings().setLoadWithOverviewMode(true);
        detailpage.setWebViewClient(new WebViewClient() {
            // 网页开始加载时调用
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 网页加载结束时调用，调整图片宽度
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                imgReset();
            }

            // 网页加载发生错误时调用
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Every link is loaded inside detailpage itself, and returning true tells the web view
            // this code handled it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //网页内的跳转不需要在系统的webview跳转
                view.loadUrl(url);
                return true;
            }

            // 证书校验失败时不继续加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
        // Nested scrolling is off so the grid does not scroll as a nested child and moves with its
        // parent instead.
        niceselect.setLayoutManager(new GridLayoutManager(this, 2));
        niceselect.setNestedScrollingEnabled(false);
        // Starts empty; getRecommend appends the parsed items once the detail has loaded.
        adapter = new HeaderGoodViewAdapter(R.layout.item_goods_info, new ArrayList<TbkShopItemBean>());
        niceselect.setAdapter(adapter);
    }

    /**
     * Runs a script on the loaded page that caps every img at 100% of the width with auto height,
     * so wide images do not force horizontal scrolling. onPageFinished calls it, so it applies
     * after every load, including links followed inside the view.
     */
    private void imgReset() {
        detailpage.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Toggles the detail section. Opening sets the up arrow and label, shows the web view and
     * loads its URL again: taobaoimgbean's URL for 1 and 5 once it has arrived, jditem's non-empty
     * getJdImgTextUrl for 2, nothing for 4. Closing only hides the view, so each reopen reloads
     * the page.
     */
    @OnClick(R.id.activity_good_detail_text)
    public void seetetail() {
        if (!hasdetail) {
            detailimg.setImageResource(R.mipmap.good_detail_up);
            seedetail.setText("收起图文详情");
            detailpage.setVisibility(View.VISIBLE);
            hasdetail = true;
            if (!isloadding) {
                switch (type) {
                    case 1:
                    case 5:
                        if (taobaoimgbean != null)
                            detailpage.loadUrl(taobaoimgbean.getData());

                        break;
                    case 2:
                        if (jditem.getJdImgTextUrl() != null && !jditem.getJdImgTextUrl().isEmpty())
                            detailpage.loadUrl(jditem.getJdImgTextUrl());
                        break;
                    case 4:
                        break;
                }
            }
        } else {
            hasdetail = false;
            seedetail.setText("查看图文详情");
            detailimg.setImageResource(R.mipmap.good_detail_down);
            detailpage.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps an HTML fragment in a page with a device-width, non-zoomable viewport and a style
     * capping images at full width with auto height; for example <p>x</p> becomes the head
     * followed by <body><p>x</p></body></html>.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Shows the loading dialog and requests the detail with a pid chosen by type (a constant zone
     * id for 1 and 5, the stored JDPID for 2, the stored PDDID otherwise), goodlistitem's coupon
     * URL and commission when present, the item id, type, and a coupon id only for type 1. The
     * success callback parses by type, fills the price, coupon, banner and reward views, then
     * starts getRecommend and loads the web detail. For 1 and 5, getImgDetail runs alongside. The
     * title gets a long-press copy action, and the buyer banner is fetched last.
     */
    @Override
    protected void initData() {
        LoadingDialog.creatDialog(this, Z_TYPE.ROTATE_CIRCLE, getResources().getColor(R.color.title_blue_bg), "正在加载中", false);
        UrlHandle.getGoodDetail((type == 1 || type == 5) ? "YOUR_ADZONE_ID" : (type == 2 ? CsipSharedPreferences.getString("JDPID", "") : CsipSharedPreferences.getString("PDDID", "")), goodlistitem != null && goodlistitem.getCoupon_url() != null ? goodlistitem.getCoupon_url() : "", goodlistitem != null && goodlistitem.getCommission() != null ? goodlistitem.getCommission() : "", goodlistitem == null ? goodid : goodlistitem
                .getNum_iid(), type, new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                LogUtils.d("淘宝客商品详情返回======================" + response);
                couplayout.setVisibility(View.VISIBLE);
                LoadingDialog.closeDialog();
                switch (type) {
                    case 1:
                    case 5: {
                        // type is set to 1 in both branches, so later code treats the item as type
                        // 1; user_type 1 only selects the goods_tianmao icon, and sharelayout
                        // derives 5 from user_type again.
                        taobaoitem = DataFactory.getInstanceByJson(TaoBaoGoodDetailBean.class, response);
                        if (taobaoitem.getData().getUser_type() == 1) {
                            type = 1;
                            typeimg.setImageResource(R.mipmap.goods_tianmao);
                        } else {
                            type = 1;
                            typeimg.setImageResource(R.mipmap.goods_taobao);
                        }
                        // A collection state of 0 sets 加入收藏 with the good_favorite_not icon; any
                        // other value shows 取消收藏 with good_favorite, the label tofavorite reads
                        // back.
                        if (taobaoitem.getCollectionState() == 0) {
                            tofavorite.setText("加入收藏");
                            Drawable[] drawables = tofavorite.getCompoundDrawables();
                            Drawable topdraw = getResources().getDrawable(R.mipmap.good_favorite_not);
                            topdraw.setBounds(drawables[1].getBounds());
                            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                            tofavorite.setCompoundDrawables(null, topdraw, null, null);
                        } else {
                            Drawable[] drawables = tofavorite.getCompoundDrawables();
                            Drawable topdraw = getResources().getDrawable(R.mipmap.good_favorite);
                            topdraw.setBounds(drawables[1].getBounds());
                            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                            tofavorite.setCompoundDrawables(null, topdraw, null, null);
                            tofavorite.setText("取消收藏");
                        }
                        // Each thumb URL becomes a banner entry whose target is the same URL;
                        // without a thumb list the single pic_url is used.
                        if (taobaoitem.getData().getThumb() != null) {
                            List<String> data = taobaoitem.getData().getThumb();
                            for (int i = 0; i < data.size(); i++) {
                                ADInfo info = new ADInfo();
                                info.setImghref(data.get(i));
                                info.setTargethref(data.get(i));
                                list.add(info);
                            }
                        } else {
                            ADInfo info = new ADInfo();
                            info.setImghref(taobaoitem.getData().getPic_url());
                            info.setTargethref(taobaoitem.getData().getPic_url());
                            list.add(info);
                        }
                        try {

                            // Combines the commission after ￥ in goodlistitem's text with the
                            // coupon amount through ArithUtil.add. When no item was passed, or a
                            // value does not parse, the exception is only printed and couponprice2
                            // keeps its previous text.
                            double commision = ArithUtil.add(Double.valueOf(goodlistitem.getCommissionfinal().split("￥")[1]), Double.valueOf(taobaoitem.getCouponData().getCoupon_amount()));
                            couponprice2.setText("自购最高省￥" + commision);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        titletext.setText("    " + taobaoitem.getData().getTitle());
                        DecimalFormat df = new DecimalFormat("0.##");
                        // Final price is coupon_price minus coupon_amount, formatted with 0.## so
                        // trailing zeros drop: 39.9 − 10 prints ￥29.9 and 30 − 10 prints ￥20. This
                        // is the text tofavorite parses back.
                        finalprice.setText("￥" + df.format(Float.parseFloat(taobaoitem.getData().getCoupon_price()) - Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount())));
                        taobaoprice.setText("淘宝价" + taobaoitem.getData().getCoupon_price());
                        sailernum.setText("销量" + taobaoitem.getData().getVolume());
                        // A coupon amount of 0 counts as no coupon: the coupon block, buy button,
                        // dates and bar hide, and the labels read 立即购买 and 券已失效.
                        if (Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount()) == 0) {
                            couponprice2.setText("立即购买");
                            buynow.setText("立即购买");
                            couponprice.setText("券已失效");
                            couponprice.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            couplayout.setVisibility(View.GONE);
                            couponprice.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            outdata.setVisibility(View.GONE);
                            totalnum.setVisibility(View.GONE);
                            lastnum.setVisibility(View.GONE);
                        } else {
                            couponprice.setText(taobaoitem.getCouponData().getCoupon_amount() + "元优惠券");
                        }
                        outdata.setText("有效期:" + taobaoitem.getCouponData().getCoupon_start_time() + "~" + taobaoitem.getCouponData().getCoupon_end_time());
                        // The bar width is totalnum's width scaled by remain / sum in integer
                        // arithmetic: width 300, remain 25 and sum 100 give 300 × 25 / 100 = 75.
                        // An integer quotient above 1, meaning remain is at least twice sum, uses
                        // the full width. Both bar views are hidden right after sizing, and when
                        // either count is 0 the whole coupon block hides.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lastnum.getLayoutParams();

                        int remain = taobaoitem.getCouponData().getCoupon_remain_count();
                        int sum = taobaoitem.getCouponData().getCoupon_total_count();

                        if (remain > 0 && sum > 0) {
                            int totalwith = totalnum.getWidth();
                            int last;
                            if (sum > 0) {
                                last = (remain / sum) > 1 ? totalwith : (totalwith * remain / sum);
                            } else {
                                last = 0;
                            }
                            params.width = last;
                            lastnum.setLayoutParams(params);
                            totalnum.setVisibility(View.GONE);
                            lastnum.setVisibility(View.GONE);
                        } else {
                            couplayout.setVisibility(View.GONE);
                            couponprice.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            outdata.setVisibility(View.GONE);
                            totalnum.setVisibility(View.GONE);
                            lastnum.setVisibility(View.GONE);
                        }

                        // Reward source: goodlistitem's commission after ￥ when an item was
                        // passed; otherwise the bean's common share commission for USER_ROLE 0 or
                        // its VIP share commission for other roles. The same value fills
                        // sharereward, goodsinfopreincome, backprice and sharegain.
                        if (goodlistitem != null && goodlistitem.getCommissionfinal() != null) {
                            String commission = goodlistitem.getCommissionfinal().split("￥")[1];
                            sharereward.setText("分享奖￥" + commission);
                            goodsinfopreincome.setVisibility(View.VISIBLE);
                            goodsinfopreincome.setText("最多奖￥" + commission);
                            backprice.setText("自买返￥" + commission);
                            sharegain = commission + "";
                        } else {
                            int user = CsipSharedPreferences.getInt("USER_ROLE", 0);
                            if (user == 0) {
                                sharereward.setText("分享奖￥" + taobaoitem.getData().getCommonShareCommission());
                                goodsinfopreincome.setVisibility(View.VISIBLE);
                                goodsinfopreincome.setText("最多奖￥" + taobaoitem.getData().getCommonShareCommission());
                                backprice.setText("自买返￥" + taobaoitem.getData().getCommonShareCommission());
                                sharegain = taobaoitem.getData().getCommonShareCommission() + "";
                            } else {
                                sharereward.setText("分享奖￥" + taobaoitem.getData().getVipShareCommission());
                                goodsinfopreincome.setVisibility(View.VISIBLE);
                                goodsinfopreincome.setText("最多奖￥" + taobaoitem.getData().getVipShareCommission());
                                backprice.setText("自买返￥" + taobaoitem.getData().getVipShareCommission());
                                sharegain = taobaoitem.getData().getVipShareCommission() + "";

                            }
                        }

                        break;
                    }
                    // jditem's discount serves as the coupon amount, and getWlPrice_after is shown
                    // as the final price with the .00 format, so 29.9 prints ￥29.90 and 0.5 prints
                    // ￥.50. The sales count is hidden for this type.
                    case 2: {
                        jditem = DataFactory.getInstanceByJson(JDGoodDetailBean.class, response);
                        if (jditem.getCollectionState() == 0) {
                            tofavorite.setText("加入收藏");
                            Drawable[] drawables = tofavorite.getCompoundDrawables();
                            Drawable topdraw = getResources().getDrawable(R.mipmap.good_favorite_not);
                            topdraw.setBounds(drawables[1].getBounds());
                            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                            tofavorite.setCompoundDrawables(null, topdraw, null, null);
                        } else {
                            Drawable[] drawables = tofavorite.getCompoundDrawables();
                            Drawable topdraw = getResources().getDrawable(R.mipmap.good_favorite);
                            topdraw.setBounds(drawables[1].getBounds());
                            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                            tofavorite.setCompoundDrawables(null, topdraw, null, null);
                            tofavorite.setText("取消收藏");
                        }
                        if (jditem.getData().getPicUrl() != null) {
                            ADInfo info = new ADInfo();
                            info.setImghref(jditem.getData().getPicUrl());
                            info.setTargethref(jditem.getData().getPicUrl());
                            list.add(info);
                        }

                        titletext.setText("    " + jditem.getData().getSkuName());
                        DecimalFormat df1 = new DecimalFormat(".00");
                        finalprice.setText("￥" + df1.format(Float.parseFloat(jditem.getData().getWlPrice_after())));
                        taobaoprice.setText("京东价" + jditem.getData().getWlPrice());


                        couponprice2.setText("自购最高省￥" + jditem.getData().getDiscount());

                        sailernum.setVisibility(View.GONE);

                        if (Float.parseFloat(jditem.getData().getDiscount()) == 0) {
                            couponprice2.setText("立即购买");
                            buynow.setText("立即购买");
                            couponprice.setText("券已失效");
                            couplayout.setVisibility(View.GONE);
                            couponprice.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            outdata.setVisibility(View.GONE);
                            totalnum.setVisibility(View.GONE);
                            lastnum.setVisibility(View.GONE);
                        } else {
                            couponprice.setText(jditem.getData().getDiscount() + "元优惠券");
                        }
                        outdata.setText("有效期:" + DateUtil.getTimeString(jditem.getData().getBeginTime(), "yyyy.MM.dd") + "~" + DateUtil.getTimeString(jditem.getData().getEndTime(), "yyyy.MM.dd"));
                        // The bar is sized only when the getCouponList string is non-empty (the
                        // same value buynow passes to openjd) and getCouponData exists, using the
                        // first coupon's remaining and total counts. An empty string hides the
                        // whole coupon block.
                        if (!jditem.getData().getCouponList().isEmpty() && jditem.getCouponData() != null) {
                            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) lastnum.getLayoutParams();
                            int remain = jditem.getCouponData().get(0).getRemainNum();
                            int sum = jditem.getCouponData().get(0).getNum();

                            if (remain > 0 && sum > 0) {
                                int totalwith = totalnum.getWidth();
                                int last;
                                if (sum > 0) {
                                    last = (remain / sum) > 1 ? totalwith : (totalwith * remain / sum);
                                } else {
                                    last = 0;
                                }
                                params1.width = last;
                                lastnum.setLayoutParams(params1);
                                totalnum.setVisibility(View.GONE);
                                lastnum.setVisibility(View.GONE);
                            }
                        } else {
                            couplayout.setVisibility(View.GONE);
                            couponprice.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            outdata.setVisibility(View.GONE);
                            totalnum.setVisibility(View.GONE);
                            lastnum.setVisibility(View.GONE);
                        }


                        // Same reward rule as types 1 and 5, with jditem as the fallback source.
                        if (goodlistitem != null && goodlistitem.getCommissionfinal() != null) {
                            String commission = goodlistitem.getCommissionfinal().split("￥")[1];
                            sharereward.setText("分享奖￥" + commission);
                            backprice.setText("自买返￥" + commission);
                            sharegain = commission + "";
                            goodsinfopreincome.setVisibility(View.VISIBLE);
                            goodsinfopreincome.setText("最多奖￥" + commission);
                        } else {
                            int user = CsipSharedPreferences.getInt("USER_ROLE", 0);
                            if (user == 0) {
                                sharereward.setText("分享奖￥" + jditem.getData().getCommonShareCommission());
                                goodsinfopreincome.setVisibility(View.VISIBLE);
                                goodsinfopreincome.setText("最多奖￥" + jditem.getData().getCommonShareCommission());
                                backprice.setText("自买返￥" + jditem.getData().getCommonShareCommission());
                                sharegain = jditem.getData().getCommonShareCommission() + "";
                            } else {
                                sharereward.setText("分享奖￥" + jditem.getData().getVipShareCommission());
                                goodsinfopreincome.setVisibility(View.VISIBLE);
                                goodsinfopreincome.setText("最多奖￥" + jditem.getData().getVipShareCommission());
                                backprice.setText("自买返￥" + jditem.getData().getVipShareCommission());
                                sharegain = jditem.getData().getVipShareCommission() + "";
                            }
                        }

                        break;
                    }
                    // Prices from PDDGoodDetailBean are divided by 100: min_group_price 2990 and
                    // coupon_discount 500 show ￥24.90, 拼团价29.9 and 5.0元优惠券. The image-text toggle
                    // is hidden for this type.
                    case 4: {
                        pdditem = DataFactory.getInstanceByJson(PDDGoodDetailBean.class, response);
                        seedetail.setVisibility(View.GONE);
                        if (pdditem.getCollectionState() == 0) {
                            tofavorite.setText("加入收藏");
                            Drawable[] drawables = tofavorite.getCompoundDrawables();
                            Drawable topdraw = getResources().getDrawable(R.mipmap.good_favorite_not);
                            topdraw.setBounds(drawables[1].getBounds());
                            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                            tofavorite.setCompoundDrawables(null, topdraw, null, null);
                        } else {
                            Drawable[] drawables = tofavorite.getCompoundDrawables();
                            Drawable topdraw = getResources().getDrawable(R.mipmap.good_favorite);
                            topdraw.setBounds(drawables[1].getBounds());
                            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                            tofavorite.setCompoundDrawables(null, topdraw, null, null);
                            tofavorite.setText("取消收藏");
                        }
                        // Each gallery URL becomes a banner entry; an absent or empty gallery
                        // falls back to the single thumbnail.
                        if (pdditem.getData().getGoods_gallery_urls() != null && pdditem.getData().getGoods_gallery_urls().size() > 0) {
                            List<String> data = pdditem.getData().getGoods_gallery_urls();
                            for (String src : data) {
                                ADInfo info = new ADInfo();
                                info.setImghref(src);
                                info.setTargethref(src);
                                list.add(info);
                            }
                        } else {
                            ADInfo info = new ADInfo();
                            info.setImghref(pdditem.getData().getGoods_thumbnail_url());
                            info.setTargethref(pdditem.getData().getGoods_thumbnail_url());
                            list.add(info);
                        }

                        titletext.setText("    " + pdditem.getData().getGoods_name());
                        DecimalFormat df2 = new DecimalFormat(".00");
                        finalprice.setText("￥" + df2.format(pdditem.getData().getMin_group_price() / 100.0f - pdditem.getData().getCoupon_discount() / 100.0f));
                        taobaoprice.setText("拼团价" + pdditem.getData().getMin_group_price() / 100.0f);
                        sailernum.setText("销量" + pdditem.getData().getSold_quantity());
                        couponprice2.setText("自购最高省￥" + (pdditem.getData().getCoupon_discount() / 100.0f));

                        // A coupon discount of 0 hides the coupon block, as it does for the other
                        // types.
                        if (pdditem.getData().getCoupon_discount() == 0) {
                            couponprice2.setText("立即购买");
                            buynow.setText("立即购买");
                            couponprice.setText("券已失效");
                            couplayout.setVisibility(View.GONE);
                            couponprice.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            outdata.setVisibility(View.GONE);
                            totalnum.setVisibility(View.GONE);
                            lastnum.setVisibility(View.GONE);
                        } else {
                            couponprice.setText(pdditem.getData().getCoupon_discount() / 100.0f + "元优惠券");
                        }
                        outdata.setText("有效期:" + DateUtil.getTimeString(pdditem.getData().getCoupon_start_time(), "yyyy.MM.dd") + "~" + DateUtil.getTimeString(pdditem.getData().getCoupon_end_time(), "yyyy.MM.dd"));
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) lastnum.getLayoutParams();

                        int remain = pdditem.getData().getCoupon_remain_quantity();
                        int sum = pdditem.getData().getCoupon_total_quantity();

                        if (remain > 0 && sum > 0) {
                            int totalwith = totalnum.getWidth();
                            int last;
                            if (sum > 0) {
                                last = (remain / sum) > 1 ? totalwith : (totalwith * remain / sum);
                            } else {
                                last = 0;
                            }
                            params2.width = last;
                            lastnum.setLayoutParams(params2);
                            totalnum.setVisibility(View.GONE);
                            lastnum.setVisibility(View.GONE);
                        } else {
                            couplayout.setVisibility(View.GONE);
                            couponprice.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            buynow.setVisibility(View.GONE);
                            outdata.setVisibility(View.GONE);
                            totalnum.setVisibility(View.GONE);
                            lastnum.setVisibility(View.GONE);
                        }
                        // Same reward rule again, with pdditem as the fallback source.
                        if (goodlistitem != null && goodlistitem.getCommissionfinal() != null) {
                            String commission = goodlistitem.getCommissionfinal().split("￥")[1];
                            sharereward.setText("分享奖￥" + commission);
                            goodsinfopreincome.setVisibility(View.VISIBLE);
                            goodsinfopreincome.setText("最多奖￥" + commission);
                            backprice.setText("自买返￥" + commission);
                            sharegain = commission + "";
                        } else {
                            int user = CsipSharedPreferences.getInt("USER_ROLE", 0);
                            if (user == 0) {
                                sharereward.setText("分享奖￥" + pdditem.getData().getCommonShareCommission());
                                goodsinfopreincome.setVisibility(View.VISIBLE);
                                goodsinfopreincome.setText("最多奖￥" + pdditem.getData().getCommonShareCommission());
                                backprice.setText("自买返￥" + pdditem.getData().getCommonShareCommission());
                                sharegain = pdditem.getData().getCommonShareCommission() + "";
                            } else {
                                sharereward.setText("分享奖￥" + pdditem.getData().getVipShareCommission());
                                goodsinfopreincome.setVisibility(View.VISIBLE);
                                goodsinfopreincome.setText("最多奖￥" + pdditem.getData().getVipShareCommission());
                                backprice.setText("自买返￥" + pdditem.getData().getVipShareCommission());
                                sharegain = pdditem.getData().getVipShareCommission() + "";
                            }
                        }
                        break;
                    }
                }
                // Hides the income label when the reward is below 0.01, such as 0 or 0.00;
                // sharegain must parse as a number at this point.
                if (Double.parseDouble(sharegain) < 0.01)
                    goodsinfopreincome.setVisibility(View.GONE);
                // Runs after the switch because getRecommend reads the pdditem or jditem parsed
                // above.
                getRecommend();
                // The banner is built only after list has been filled, with 4000 passed to
                // setDelayTime.
                detailimglist.init(GoodDetailActivity.this, list, true);
                detailimglist.setDelayTime(4000);
                // The detail section opens expanded; the web detail loads here only if its URL is
                // already known, so for 1 and 5 it depends on getImgDetail having finished first.
                detailimg.setImageResource(R.mipmap.good_detail_up);
                seedetail.setText("收起图文详情");
                detailpage.setVisibility(View.VISIBLE);
                hasdetail = true;
                if (!isloadding) {
                    switch (type) {

                        case 1:
                        case 5:
                            if (taobaoimgbean != null)
                                detailpage.loadUrl(taobaoimgbean.getData());
                            break;
                        case 2:
                            if (jditem.getJdImgTextUrl() != null && !jditem.getJdImgTextUrl().isEmpty())
                                detailpage.loadUrl(jditem.getJdImgTextUrl());
                            break;
                        case 4:
                            break;
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                LoadingDialog.closeDialog();
                // A failure message containing 914006 closes the page; other failures only close
                // the dialog and leave the unfilled layout on screen.
                if (msg.contains("914006")) {
                    finish();
                }
            }
        }, type == 1 ? (goodlistitem == null ? activityId : goodlistitem.getCoupon_id()) : null);
        // The image-detail URL is requested only when type is 1 or 5 at this point, in parallel
        // with the detail request.
        if (type == 1 || type == 5)
            getImgDetail();

        // Long-pressing the title copies its text, including the four leading spaces initData
        // adds, to the clipboard as plain text; returning true consumes the long press.
        titletext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cm = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData mClipData = ClipData.newPlainText("text", titletext.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show(GoodDetailActivity.this, "复制成功！");
                return true;
            }
        });
        // Started last and independent of the detail request's outcome.
        getlingquanUser();
    }

    /**
     * Stores the URL of the text-and-image detail page for taobaoimgbean. It also closes the
     * loading dialog once the main detail has loaded.
     */
    private void getImgDetail() {
        // Uses the same id choice as initData: goodlistitem's num_iid when an item was passed,
        // else goodid.
        UrlHandle.taoBaoDetail(goodlistitem == null ? goodid : goodlistitem.getNum_iid(), new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                Log.d("sss", "onSuccess: " + response);
                // Only stored; if initData's callback has already run, the URL is not loaded until
                // seetetail reopens the section.
                taobaoimgbean = DataFactory.getInstanceByJson(TaobaoImgDetailBean.class, response);
                if (taobaoitem != null)
                    LoadingDialog.closeDialog();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Requests recommendations for the current type, passing the category id for type 4 and
     * jditem's getCname value for type 2 (empty strings otherwise), and appends the parsed
     * TbkShopItemBean list to the grid adapter. Because it reads pdditem or jditem, it runs from
     * initData's success callback after they are parsed.
     */
    private void getRecommend() {
        UrlHandle.getRecommendGood(type, type == 4 ? ("" + pdditem.getData().getCategory_id()) : "",
                type == 2 ? jditem.getData().getCname() : "", new StringMsgParser() {

                    @Override
                    public void onSuccess(String response) throws JSONException {
                        LoadingDialog.closeDialog();
                        LogUtils.d("特惠商品=" + response);
                        ArrayList<TbkShopItemBean> list = DataFactory.jsonToArrayList(response, TbkShopItemBean.class);
                        adapter.addData(list);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Applies the same login-or-finish rule as onBackPressed to the two on-screen back buttons.
     */
    @OnClick({R.id.activity_good_detail_back, R.id.tittle_back})
    public void back() {
        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            finish();
        }

    }

    /**
     * Appends apptype=1 with ? when the URL has no query yet and with & otherwise: p becomes
     * p?apptype=1 and p?x=2 becomes p?x=2&apptype=1. A null URL returns null.
     */
    private String addShareUrl(String url) {
        if (url == null)
            return null;
        if (url.indexOf("?") == -1) {
            url += "?apptype=1";
        } else {
            url += "&apptype=1";
        }
        return url;
    }

    // 弹出分享窗口
    protected void sharedWindow(final String url) {
        // Shows the share window at the bottom of detail_layout and fills a ShareBean with title,
        // content, picture and the given URL. Without a coupon the content gives only the purchase
        // price; with one it gives original price, coupon price and saving, so 39.9 with a 10
        // coupon reads 原价39.9元，领券价29.90元，立省10元. Type 5 matches no case and leaves the content
        // unset.
        mShareWindow = new UmengShareWindow(this);
        mShareWindow.showAtLocation(detaillayout, Gravity.BOTTOM, 0, 0);
        ShareBean shareBean = new ShareBean();

        // Without goodlistitem, type 1 reads taobaoitem, 2 reads jditem, and any other type reads
        // pdditem; with an item, its own title is used.
        String title = goodlistitem == null ? type == 1 ? taobaoitem.getData().getTitle() : (type == 2 ? jditem.getData().getSkuName() : pdditem.getData().getGoods_name()) : goodlistitem.getTitle();
        String shareconent = null;
        switch (type) {
            case 1:
                if (Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount()) == 0) {
                    shareconent = "购买价格" + taobaoitem.getData().getCoupon_price() + "元，更多淘宝、京东、拼多多爆款、精品尽在【 惠播-省.赚.超级VIP】";
                } else {
                    DecimalFormat df = new DecimalFormat(".00");
                    shareconent = "原价" + taobaoitem.getData().getCoupon_price() + "元，领券价" + df.format(Float.parseFloat(taobaoitem.getData().getCoupon_price()) - Float.parseFloat(taobaoitem.getCouponData().getCoupon_amount())) + "元，立省" + taobaoitem.getCouponData().getCoupon_amount() + "元，更多淘宝、京东、拼多多爆款、精品尽在【 惠播-省.赚.超级VIP】";
                }
                break;
            case 2:
                DecimalFormat df1 = new DecimalFormat(".00");
                if (Float.parseFloat(jditem.getData().getDiscount()) == 0) {
                    shareconent = "购买价格" + jditem.getData().getWlPrice() + "元，更多淘宝、京东、拼多多爆款、精品尽在【 惠播-省.赚.超级VIP】";
                } else {
                    shareconent = "原价" + jditem.getData().getWlPrice() + "元，领券价" + df1.format(Float.parseFloat(jditem.getData().getWlPrice_after())) + "元，立省" + jditem.getData().getDiscount() + "元，更多淘宝、京东、拼多多爆款、精品尽在【 惠播-省.赚.超级VIP】";
                }
                break;
            case 4:
                DecimalFormat df2 = new DecimalFormat(".00");
                if (pdditem.getData().getCoupon_discount() == 0) {
                    shareconent = "购买价格" + (pdditem.getData().getMin_group_price() / 100.0f) + "元，更多淘宝、京东、拼多多爆款、精品尽在【 惠播-省.赚.超级VIP】";
                } else
                    shareconent = "原价" + (pdditem.getData().getMin_group_price() / 100.0f) + "元，领券价" + df2.format((pdditem.getData().getMin_group_price() / 100.0f) - pdditem.getData().getCoupon_discount() / 100.0f) + "元，立省" + (pdditem.getData().getCoupon_discount() / 100.0f) + "元，更多淘宝、京东、拼多多爆款、精品尽在【 惠播-省.赚.超级VIP】";
                break;
        }
        shareBean.setTitle(title);
        if (shareconent != null) {
            shareBean.setContent(shareconent);
        }
        shareBean.setShareImage(goodlistitem == null ? type == 1 ? taobaoitem.getData().getPic_url() : (type == 2 ? jditem.getData().getPicUrl() : pdditem.getData().getGoods_thumbnail_url()) : goodlistitem.getPict_url());
        shareBean.setUrl(url);
        // The share_save intent extra enables the save-picture option in the window.
        if (getIntent().getBooleanExtra("share_save", false)) {
            mShareWindow.setSaveViewEnable();
        }
        mShareWindow.setShareDataInfo(detaillayout, shareBean);
        mShareWindow.setFocusable(false);
        mShareWindow.setOnUmengSharedListener(new UmengShareWindow.OnUmengSharedListener() {
            @Override
            public void success() {
                ToastUtil.show(GoodDetailActivity.this, "分享成功！");
            }

            @Override
            public void failed() {
                ToastUtil.show(GoodDetailActivity.this, "分享失败！");
            }

            @Override
            public void doSavePic() {
                // Saves detail_layout's drawing cache to the gallery; any exception is swallowed,
                // so a failed save shows no message.
                try {
                    Bitmap bitmap = detaillayout.getDrawingCache();
                    ToolUtils.saveImageToGallery(GoodDetailActivity.this, bitmap);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same RELATION_ID gate as sharelayout for types 1 and 5. Next, a missing token sends the user
     * to LoginActivity and finishes the page. Type 1 opens the trade page, type 2 passes jditem's
     * getCouponList to openjd, and type 4 builds a PddOpenBean from the goods id and a pid ending
     * in the stored PDDID.
     */
    @OnClick({R.id.buy_now, R.id.buy_now_2})
    public void buynow() {
        if ((type == 1 || type == 5) && CsipSharedPreferences.getString("RELATION_ID", "").isEmpty()) {
            getRelationId();
        } else {
            if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                switch (type) {
                    case 1:

                        ToTaobaoAndroidPage();
                        break;
                    case 2:
                        openjd(jditem.getData().getCouponList());
                        break;
                    case 4:
                        PddOpenBean bean = new PddOpenBean();
                        bean.setGoodsId(pdditem.getData().getGoods_id() + "");
                        bean.setPid("YOUR_PDD_MEMBER_ID_" + CsipSharedPreferences.getString("PDDID", ""));
                        bean.setUrl("");
                        openpdd(bean);
                        break;
                }
            }
        }
    }

    /**
     * Opens the given value through KeplerApiManager's web view service with the default attach
     * parameters. Status callbacks are posted to handle so any dialog is built on the UI thread.
     * Only status 3 reacts, with an install dialog that tries ToolUtils.jumpToMarket and falls
     * back to a web download page when that throws.
     */
    private void openjd(String id) {
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(final int i, final String s) {
                handle.post(new Runnable() {
                    @Override
                    public void run() {
                        int status = i;
                        switch (status) {
                            case 0:
                                break;
                            case 2:
                                break;
                            case 3:
                                new MaterialDialog.Builder(GoodDetailActivity.this)
                                        .title("安装提醒")
                                        .theme(Theme.LIGHT)
                                        .titleGravity(GravityEnum.CENTER)
                                        .content("亲，您还未安装京东客户端")
                                        .positiveText("安装京东客户端")
                                        .negativeText("稍后再说")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                                try {
                                                    Intent intent = ToolUtils.jumpToMarket("com.jingdong.app.mall", "com.tencent.android.qqdownloader");
                                                    startActivity(intent);
                                                } catch (Exception e) {
                                                    Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.jingdong.app.mall");
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);
                                                }


                                            }
                                        })
                                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                            }
                                        })
                                        .build()
                                        .show();
                                break;
                            case 4:
                                break;

                        }
                    }
                });

            }
        };
        // The Kepler call receives this activity as the context for opening the page.
        KeplerApiManager.getWebViewService().openAppWebViewPage(this, id, mKeplerAttachParameter, openAppAction);
    }

    /**
     * Without the package that UtilsStyle.checkPackage looks for, an install dialog opens,
     * following the same pattern as openpdd. With it and non-null data, the URL is the coupon
     * click URL, followed by &relation_id= and the stored RELATION_ID when one exists, so an id of
     * 123 turns u into u&relation_id=123. AlibcTrade.openByUrl then opens it with the parameters
     * from initAliTrade.
     */
    public void ToTaobaoAndroidPage() {
        if (UtilsStyle.checkPackage(this, "com.taobao.taobao")) {
            if (taobaoitem.getData() != null) {


                String url = CsipSharedPreferences.getString("RELATION_ID", "");
                String userid = CsipSharedPreferences.getString("TB_USERID", "");
                String promotionway = CsipSharedPreferences.getInt("TAOKEPROMOTIONWAY", 1) + "";
                if (url.isEmpty()) {
                    url = "" + taobaoitem.getData().getCoupon_click_url();
                } else {
                    url = taobaoitem.getData().getCoupon_click_url() + "&relation_id=" + url;
                }

                AlibcLogin alibcLogin = AlibcLogin.getInstance();
                // The trade callbacks only log their results; a fresh platform WebViewClient and
                // WebChromeClient are passed for the SDK's page.
                AlibcTrade.openByUrl(this, "detail", url, null, new android.webkit.WebViewClient(), new WebChromeClient(), alibcShowParams, taokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        Log.d("", "onTradeSuccess: " + alibcTradeResult);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.d("", "onTradeSuccess: " + msg);
                    }
                });
            } else {
                ToastHelper.showToast("该商品无法领券,请更换其他产品");
            }
        } else {
            new MaterialDialog.Builder(this)
                    .title("安装提醒")
                    .theme(Theme.LIGHT)
                    .titleGravity(GravityEnum.CENTER)
                    .content("亲，您还未安装淘宝客户端")
                    .positiveText("安装淘宝客户端")
                    .negativeText("稍后再说")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            try {
                                Intent intent = ToolUtils.jumpToMarket("com.taobao.taobao", "com.tencent.android.qqdownloader");
                                startActivity(intent);
                            } catch (Exception e) {
                                Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.taobao.taobao");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .build()
                    .show();
        }
    }

    private void initAliTrade() {
        taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.adzoneid = CsipSharedPreferences.getString("TAOPID", "");
        taokeParams.setUnionId(ProfileDo.getInstance().getPhone());
        taokeParams.setPid("YOUR_TAOKE_PID");
        taokeParams.extraParams = new HashMap<String, String>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        // 以Native方式打开，失败时跳转浏览器
        alibcShowParams = new AlibcShowParams(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpBROWER);
        alibcShowParams.setBackUrl("alisdk://");
    }

    /**
     * Relation-id dialog, created on first need by getrelationid and shown again later whenever it
     * is not already showing.
     */
    private Dialog dialog = null;

    /**
     * While RELATION_ID is empty, shows the relation dialog. Its button ensures an AlibcLogin
     * session, prompting for login when needed, and then opens AliVerFyWebViewActivity on the
     * stored RELATION_URL, passed both in the WEB_ELEMENT bundle and as the alibcurl extra. Once
     * an id is stored, the method goes straight to ToTaobaoAndroidPage.
     */
    public void getrelationid() {
        final String relationurl = CsipSharedPreferences.getString("RELATION_URL", "");
        String id = CsipSharedPreferences.getString("RELATION_ID", "");
        boolean ishide = CsipSharedPreferences.getBoolean("ISHIDE_RELATIONID", false);
        if (id.isEmpty()) {
            if (dialog == null) {
                dialog = DialogFactory.getRelationIdDialog(new WeakReference<Activity>(this), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AlibcLogin alibcLogin = AlibcLogin.getInstance();
                        if (!alibcLogin.isLogin()) {

                            alibcLogin.showLogin(new AlibcLoginCallback() {
                                @SuppressLint("JavascriptInterface")
                                @Override
                                public void onSuccess(int i, String s, String s1) {
                                    LogUtils.d("用户信息======" + new Gson().toJson(AlibcLogin.getInstance().getSession()));
                                    Intent intent = new Intent(GoodDetailActivity.this, AliVerFyWebViewActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(AliVerFyWebViewActivity.WEB_TITLE, "");
                                    bundle.putString(AliVerFyWebViewActivity.WEB_URL, relationurl);
                                    bundle.putBoolean(AliVerFyWebViewActivity.WEB_TYPE, false);
                                    bundle.putInt(AliVerFyWebViewActivity.WEB_SHRE_TYPE, 1);
                                    intent.putExtra(AliVerFyWebViewActivity.WEB_ELEMENT, bundle);
                                    startActivity(intent.putExtra("alibcurl", relationurl));
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    Log.d("sss", "onFailure: " + s);
                                }
                            });
                        } else {
                            LogUtils.d("用户信息======" + new Gson().toJson(AlibcLogin.getInstance().getSession()));
                            Intent intent = new Intent(GoodDetailActivity.this, AliVerFyWebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString(AliVerFyWebViewActivity.WEB_TITLE, "");
                            bundle.putString(AliVerFyWebViewActivity.WEB_URL, relationurl);
                            bundle.putBoolean(AliVerFyWebViewActivity.WEB_TYPE, false);
                            bundle.putInt(AliVerFyWebViewActivity.WEB_SHRE_TYPE, 1);
                            intent.putExtra(AliVerFyWebViewActivity.WEB_ELEMENT, bundle);
                            startActivity(intent.putExtra("alibcurl", relationurl));
                        }

                    }
                });
                dialog.show();
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            ToTaobaoAndroidPage();
        }
    }

    /**
     * Asks the server for the relation id and stores a non-empty result in RELATION_ID before
     * calling getrelationid, which then opens the trade page or shows the binding dialog. A failed
     * request does nothing, so the click has no visible effect.
     */
    public void getRelationId() {
        UrlHandle.GetRelationid(new StringMsgorIdParser() {
            @Override
            public void onSuccess(String response) throws JSONException {

                URLBean bean = DataFactory.getInstanceByJson(URLBean.class, response);
                if (bean != null && !TextUtils.isEmpty(bean.getData())) {
                    CsipSharedPreferences.putString("RELATION_ID", bean.getData());
                }
                getrelationid();
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }
}
