/*
 * Drives an anchor's shop dashboard screen. Each `onResume` starts an account refresh whose
 * success callback reads the real-name flag and membership-expiry marker from shared preferences.
 * It also asks the presenter for anchor statistics and supplier status, which return through
 * `liveAnchorData` and `anchorStaff`. The "go live" click passes a certification check and an
 * expiry check before asking the presenter for room status. The status reply then leads to
 * creating a room, resuming it, opening the notice list or closing it, and a successful close
 * leads on to creating a new room. `isRealCertified`, `isOverDueVIP` and `isShop` are filled
 * asynchronously, so clicks before the callbacks arrive see 0, null and 0.
 */
package com.norriro.play.live.ui.recommend.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.base.activity.BaseMvpActivity;
import com.norriro.play.live.TimeUtils;
import com.norriro.play.live.base.widget.CommonTitleBar;
import com.norriro.play.live.ui.live_act.activity.AnchorLiveRoomActivity;
import com.norriro.play.live.ui.live_act.activity.BuildLiveRoomActivity;
import com.norriro.play.live.ui.live_act.dialog.CommonRemindDialog;
import com.norriro.play.live.ui.live_act.model.AnchorLiveDataModel;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.recommend.iview.IAnchorShopView;
import com.norriro.play.live.ui.recommend.model.AnchorSupplierModel;
import com.norriro.play.live.ui.recommend.presenter.AnchorShopPresenter;
import com.norriro.play.live.ui.shop.activity.SupplierActivity;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;

import org.json.JSONException;

/**
 * 主播店铺
 */
public class AnchorShopActivity extends BaseMvpActivity<AnchorShopPresenter> implements IAnchorShopView {

    @BindView(R.id.tz_title)
    CommonTitleBar tzTitle;
    @BindView(R.id.tv_live_authentication_name)
    TextView tvLiveAuthenticationName;
    @BindView(R.id.iv_anchor_head)
    ImageView ivAnchorHead;
    @BindView(R.id.iv_live_no_authentication)
    ImageView ivLiveNoAuthentication;
    @BindView(R.id.iv_anchor_not_supplier)
    ImageView ivAnchorNotSupplier;
    @BindView(R.id.tv_anchor_id)
    TextView tvAnchorId;
    @BindView(R.id.iv_live_anchor_equity)
    ImageView ivLiveAnchorEquity;
    @BindView(R.id.iv_live_anchor_renew)
    ImageView ivLiveAnchorRenew;
    @BindView(R.id.tv_term_validity)
    TextView tvTermValidity;
    @BindView(R.id.tv_live_mine_live)
    TextView tvLiveMineLive;
    @BindView(R.id.tv_live_apply_supplier)
    TextView tvLiveApplySupplier;
    @BindView(R.id.tv_build_live_room)
    TextView tvBuildLiveRoom;
    @BindView(R.id.tv_anchor_live_time)
    TextView tvAnchorLiveTime;
    @BindView(R.id.tv_anchor_all_visitor)
    TextView tvAnchorAllVisitor;
    @BindView(R.id.tv_visitor_total)
    TextView tvVisitorTotal;
    @BindView(R.id.tv_anchor_all_order)
    TextView tvAnchorAllOrder;
    @BindView(R.id.tv_recomend_order)
    TextView tvRecomendOrder;
    @BindView(R.id.tv_anchor_fans_total)
    TextView tvAnchorFansTotal;
    @BindView(R.id.tv_mine_preview)
    TextView tvMinePreview;
    @BindView(R.id.tv_anchor_goods_total)
    TextView tvAnchorGoodsTotal;
    @BindView(R.id.rl_fans_total)
    RelativeLayout llFansTotal;
    @BindView(R.id.rl_anchor_goods_total)
    RelativeLayout llAnchorGoodsTotal;
    /**
     * 0 until `isRealName` runs after a successful account refresh; if that refresh fails it keeps
     * its earlier value, and 0 blocks going live.
     */
    private int isRealCertified;
    /**
     * "0" means the anchor membership has expired. Before the first read it is null, and
     * `TextUtils.equals("0", null)` is false, so null counts as not expired.
     */
    private String isOverDueVIP;
    /**
     * 1 means the user is already a supplier and the button opens the supplier center; any other
     * value, including the default 0, opens the application page.
     */
    private int isShop;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_anchor_shop;
    }

    @Override
    protected AnchorShopPresenter createPresenter() {
        // Sets the field as well as returning the presenter, so the handlers below can use
        // `presenter` directly.
        presenter = new AnchorShopPresenter(this);
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setHideStatusBar();
        // `asGif()` makes Glide decode the resource as an animated GIF rather than a still bitmap.
        Glide.with(ivAnchorHead).asGif().load(R.mipmap.header_image_view).into(ivAnchorHead);
        tzTitle.setTitleText("主播店铺");
        // A color int of 0 is fully transparent ARGB, so the layout behind shows through the title
        // bar.
        tzTitle.setBackgroudColor(0);
        tvAnchorId.setText("主播ID：" + ProfileDo.getInstance().getUserId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 已返回需要刷新用户信息
        updateAccount();
        // Runs on every resume, so the statistics and supplier flag refresh after returning from
        // any screen opened here.
        presenter.requestAnchorData(ProfileDo.getInstance().getGuId());
        presenter.requestAnchorStaff(); // 查询供应商状态
    }

    @OnClick({R.id.iv_live_anchor_renew, R.id.rl_anchor_goods_total, R.id.rl_fans_total, R.id.tv_build_live_room,
            R.id.tv_recomend_order, R.id.tv_mine_preview, R.id.tv_live_mine_live, R.id.tv_live_apply_supplier,
            R.id.tv_live_authentication_name, R.id.iv_live_anchor_equity, R.id.tv_visitor_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_live_anchor_renew:
                // If the stored URL is missing, the default "" makes `jumpToH5` return without
                // navigating.
                jumpToH5(CsipSharedPreferences.getString("mine_tobe_renew_anchor", "")); // 续费主播
                break;
            case R.id.rl_anchor_goods_total:
                jumpToWhere(MineLiveGoodsActivity.class);
                break;
            case R.id.rl_fans_total:
                jumpToWhere(MineFansActivity.class);
                break;
            case R.id.tv_build_live_room: // 去开播
                // Checks run in order: certification, then expiry, then the room-status request.
                // For example, with `isRealCertified`=1 and `isOverDueVIP`="0" the renew dialog
                // shows; with `isOverDueVIP`="12" the request is sent.
                if (isRealCertified == 0) {
                    ToastUtils.show("您还未实名认证,请先进行实名认证");
                } else {
                    if (TextUtils.equals("0", isOverDueVIP)) {
                        // 已到期
                        CommonRemindDialog.newInstance()
                                .setDialogBody("您的主播会员已到期，如需使用，请先续费主播会员")
                                .setCommonButtonText("立即续费")
                                .setLeftButtonText("以后再说")
                                .setOnclickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The URL is read when the button is pressed, not when the
                                        // dialog is built.
                                        String goRenewAnchor = CsipSharedPreferences.getString("mine_tobe_renew_anchor", "");
                                        jumpToH5(goRenewAnchor);
                                    }
                                }).showDialog(this);
                        // Returning here skips `requestLiveRoomStatus`, so an expired member never
                        // reaches the room flow.
                        return;
                    }
                    presenter.requestLiveRoomStatus();
                }
                break;
            case R.id.tv_recomend_order:
                jumpToWhere(RecommendOrderActivity.class);
                break;
            case R.id.tv_mine_preview: // 我的预告
                jumpToWhere(MineNoticeActivity.class);
                break;
            case R.id.tv_live_mine_live: // 我的直播
                jumpToWhere(MineLiveActivity.class);
                break;
            case R.id.tv_live_apply_supplier:
                if (isShop == 1) {
                    jumpToWhere(SupplierActivity.class); // 供应商中心
                } else {
                    jumpToH5(CsipSharedPreferences.getString("mine_shop_apply", ""));
                }
                break;
            case R.id.tv_live_authentication_name:
                jumpToH5(CsipSharedPreferences.getString("mine_user_realNameAuthentication", ""));
                break;
        }
    }

    /**
     * Plain explicit start with no extras or flags; a screen that needs data uses its own Intent
     * instead.
     */
    private void jumpToWhere(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    @Override
    public void queryLiveRoomStatus(BuildLiveRoomModel.DataBean dataBean) {
        // 0 关播  1开播  2 预告
        if (dataBean == null) {
            // 空 去创建
            Intent intent = new Intent(this, BuildLiveRoomActivity.class);
            startActivity(intent);
        } else {
            // `getRoomType()` is a boxed value, so it is checked for null before being unboxed in
            // the == comparisons below.
            if (dataBean.getRoomType() != null) {
                // 有房间
                if (dataBean.getRoomType() == 0 || dataBean.getRoomType() == 1 || dataBean.getRoomType() == 2) {
                    CommonRemindDialog.newInstance()
                            .setDialogBody(dataBean.getRoomType() == 2 ? "您已创建了一个预播" : "您已创建了一个直播")
                            .setCommonButtonText("查看详情")
                            .setLeftButtonText(dataBean.getRoomType() == 2 ? "结束预播" : "结束直播")
                            .setOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (dataBean.getRoomType() == 0 || dataBean.getRoomType() == 1) {
                                        // 开播
                                        toSettingLiveData(dataBean);
                                    } else if (dataBean.getRoomType() == 2) {
                                        // 预告
                                        jumpToWhere(MineNoticeActivity.class);
                                    }
                                }
                            })
                            .setOnclickListenerLeft(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 请求接口关闭直播间
                                    presenter.requestCloseLiveRoom(dataBean.getId() + "");
                                }
                            })
                            .showDialog(this);
                }
            } else {
                // 无房间类型 去创建
                Intent intent = new Intent(this, BuildLiveRoomActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void buildLiveRoomResult(BuildLiveRoomModel.DataBean data) {
        // A newly built room goes straight to the live-room screen through the same extras as
        // resuming an existing room.
        toSettingLiveData(data);
    }

    @Override
    public void closeLiveResult(boolean isSuccess) {
        // On failure nothing happens here, and the user stays on this screen.
        if (isSuccess) {
            // 成功
            Intent intent = new Intent(this, BuildLiveRoomActivity.class);
            startActivity(intent);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void liveAnchorData(AnchorLiveDataModel dataBean) {
        // When expired, this line is skipped so that the "会员已过期" text set by `isRealName` is not
        // overwritten.
        if (!TextUtils.equals("0", isOverDueVIP)) {
            tvTermValidity.setText("有效期：" + dataBean.getAnchormanExpiryDate());
        }
        tvAnchorLiveTime.setText(TimeUtils.stringForTime(dataBean.getDurationTime()));
        // Concatenating with "" hands `setText` a CharSequence. If the getter returns an int,
        // `setText(int)` would instead look it up as a string resource id.
        tvAnchorAllVisitor.setText(dataBean.getAllNumber() + "");
        tvAnchorAllOrder.setText(dataBean.getOrderCount() + "");
        tvAnchorFansTotal.setText(dataBean.getFansCount() + "");
        tvAnchorGoodsTotal.setText(dataBean.getPlatgoodsCount() + "");
        // The renew button becomes visible only once statistics have arrived.
        ivLiveAnchorRenew.setVisibility(View.VISIBLE);
    }

    @Override
    public void anchorStaff(AnchorSupplierModel.DataBean dataBean) {
        // Expects a non-null `dataBean`; null would throw here.
        isShop = dataBean.getIsShop();
        if (isShop == 1) {
            ivAnchorNotSupplier.setVisibility(View.GONE); // 隐藏未申请标志
        } else {
            ivAnchorNotSupplier.setVisibility(View.VISIBLE); // 显示未申请标志
        }
    }

    private void toSettingLiveData(BuildLiveRoomModel.DataBean data) {
        Bundle bundle = new Bundle();
        // `putSerializable` requires the room data to be `Serializable`. The data sits under
        // "bundle_name" inside a Bundle placed under "intent_name", and the receiving screen must
        // read those same keys.
        bundle.putSerializable("bundle_name", data);

        Intent intent = new Intent(this, AnchorLiveRoomActivity.class);
        intent.putExtra("anchor_live_intent_type", AnchorLiveRoomActivity.ANCHOR_LIVE_INTENT_LIVE);
        intent.putExtra("intent_name", bundle);
        startActivity(intent);
    }

    /**
     * 跳转h5页面
     */
    private void jumpToH5(String url) {
        // A null or empty URL returns silently, so buttons whose preference URL is unset do
        // nothing.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = ToolUtils.getOpenWebview(this, url);
        // Relies on the Intent from `ToolUtils.getOpenWebview` already holding a Bundle under
        // `WEB_ELEMENT`. Without one, `getBundleExtra` returns null and `putBoolean` throws.
        Bundle bundle = intent.getBundleExtra(WebViewActivity.WEB_ELEMENT);
        bundle.putBoolean(WebViewActivity.WEB_TYPE, true);
        // Putting the Bundle back under the same key keeps the added `WEB_TYPE` flag on the Intent
        // that is started.
        startActivity(intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle));
    }

    /**
     * 判断是否实名 为0未实名
     */
    private void isRealName() {
        // A missing preference reads as 0, meaning not certified, which shows the marker and
        // blocks going live.
        isRealCertified = CsipSharedPreferences.getInt("isRealCertified", 0);
        if (isRealCertified == 0) {
            ivLiveNoAuthentication.setVisibility(View.VISIBLE);
        } else {
            ivLiveNoAuthentication.setVisibility(View.GONE);
        }
        // A missing value reads as "", which is not "0", so the membership is treated as current.
        isOverDueVIP = CsipSharedPreferences.getString("mine_zb_rest_day", "");
        if (TextUtils.equals("0", isOverDueVIP)) {
            // 已到期
            tvTermValidity.setText("有效期：您的会员已过期");
        }
    }

    private void updateAccount() {
        // The success callback reads flags from shared preferences rather than from `response`. On
        // failure the flags keep their earlier values, which on first entry are the defaults.
        UrlHandle.getAccountAggregateAmount(this, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                isRealName(); // 账户信息更新后再判断
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }
}
