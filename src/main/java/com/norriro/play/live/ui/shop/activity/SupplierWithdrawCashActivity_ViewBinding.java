/*
 * Wires SupplierWithdrawCashActivity's view fields and click handlers from a view tree, and undoes
 * all of it in unbind. A constructor looks up every field by id and casts it, then hooks three
 * clickable views to the activity's methods. unbind may run only once; afterwards the activity
 * holds no views and the three views have no listeners.
 */
package com.norriro.play.live.ui.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

/**
 * ButterKnife binding of SupplierWithdrawCashActivity: the amount, account and title views, and the
 * "all" button and the WeChat and Alipay choices.
 */
public class SupplierWithdrawCashActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null once unbind has run, which is how a second unbind
     * is detected.
     */
    private SupplierWithdrawCashActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners; the activity has no
     * fields for them.
     */
    private View viewInputTime;
    private View viewSelectWeixin;
    private View viewSelectZhifubao;

    @UiThread
    public SupplierWithdrawCashActivity_ViewBinding(SupplierWithdrawCashActivity target) {
        // Binds against the window's decor view, so every id in the activity's layout is searched
        // from the top of the tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupplierWithdrawCashActivity_ViewBinding(final SupplierWithdrawCashActivity target, View source) {
        this.target = target;

        // One local that is reused for each clickable view in turn before it is stored in its own
        // field.
        View view;
        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted text names the field in that error message, so a layout change fails here at once
        // instead of later with a null field.
        target.weixinname = Utils.findRequiredViewAsType(source, R.id.pay_weixin_account, "field 'weixinname'", TextView.class);
        target.payico = Utils.findRequiredViewAsType(source, R.id.weixin_pay_ico, "field 'payico'", TextView.class);
        target.bindtext = Utils.findRequiredViewAsType(source, R.id.pay_weixin_bind_text, "field 'bindtext'", TextView.class);
        target.weixinselectedview = Utils.findRequiredViewAsType(source, R.id.pay_weixin_selected_img, "field 'weixinselectedview'", ImageView.class);
        target.alipayselectedview = Utils.findRequiredViewAsType(source, R.id.pay_alipay_selected_img, "field 'alipayselectedview'", ImageView.class);
        target.baseview = Utils.findRequiredViewAsType(source, R.id.activity_with_draw_layout, "field 'baseview'", View.class);
        target.servicerate = Utils.findRequiredViewAsType(source, R.id.activity_withdraw_cash_service_rate, "field 'servicerate'", TextView.class);
        target.addPay = Utils.findRequiredViewAsType(source, R.id.add_pay_layout, "field 'addPay'", View.class);
        target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
        target.inputPayValue = Utils.findRequiredViewAsType(source, R.id.input_pay_value, "field 'inputPayValue'", RelativeLayout.class);
        target.inputRange = Utils.findRequiredViewAsType(source, R.id.input_range, "field 'inputRange'", TextView.class);
        target.input_ammount = Utils.findRequiredViewAsType(source, R.id.input_ammount, "field 'input_ammount'", TextView.class);
        target.rl_wx_show = Utils.findRequiredViewAsType(source, R.id.rl_wx_show, "field 'rl_wx_show'", RelativeLayout.class);
        target.payAccound = Utils.findRequiredViewAsType(source, R.id.pay_accound, "field 'payAccound'", TextView.class);
        target.payIco = Utils.findRequiredViewAsType(source, R.id.pay_ico, "field 'payIco'", ImageView.class);
        target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
        target.cashInfoView = Utils.findRequiredViewAsType(source, R.id.cash_info_view, "field 'cashInfoView'", LinearLayout.class);
        target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.ivRightBtn, "field 'ivRightBtn'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        // findRequiredView does no cast, unlike the typed lookups, because this view only gets a
        // click listener.
        view = Utils.findRequiredView(source, R.id.input_time, "method 'allcash'");
        viewInputTime = view;
        // The debouncing listener drops a click that comes before the main thread has handled the
        // previous one, so a quick double tap does not run allcash twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allcash();
            }
        });
        // Both payment choices call selecetpayway, and each passes the clicked view as its
        // argument.
        view = Utils.findRequiredView(source, R.id.select_weixin, "method 'selecetpayway'");
        viewSelectWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selecetpayway(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_zhifubao, "method 'selecetpayway'");
        viewSelectZhifubao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selecetpayway(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierWithdrawCashActivity target = this.target;
        // A second unbind fails here instead of clearing a target that is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared through the local copy before the fields, so the binding drops its reference to
        // the activity.
        this.target = null;

        // Nulls each bound field so the activity keeps no reference to views of the torn-down
        // layout.
        target.weixinname = null;
        target.payico = null;
        target.bindtext = null;
        target.weixinselectedview = null;
        target.alipayselectedview = null;
        target.baseview = null;
        target.servicerate = null;
        target.addPay = null;
        target.inputContent = null;
        target.inputPayValue = null;
        target.inputRange = null;
        target.input_ammount = null;
        target.rl_wx_show = null;
        target.payAccound = null;
        target.payIco = null;
        target.payBtn = null;
        target.cashInfoView = null;
        target.flHead = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRightBtn = null;
        target.titleLayout = null;

        // Listeners are removed before the references are dropped, because each listener holds the
        // target activity.
        viewInputTime.setOnClickListener(null);
        viewInputTime = null;
        viewSelectWeixin.setOnClickListener(null);
        viewSelectWeixin = null;
        viewSelectZhifubao.setOnClickListener(null);
        viewSelectZhifubao = null;
    }
}
