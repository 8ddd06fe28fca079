/*
 * Connects a WithdrawCashActivity to the views of its layout and takes that connection apart
 * again. The constructor looks up each required view by id, stores it in the matching field of the
 * activity, and attaches debounced click handlers to three views. The withdraw button calls
 * allcash, and both payment-method rows call selecetpayway with the view that was clicked. unbind
 * must run at most once, after construction; it nulls every field set here and detaches the three
 * click listeners.
 */
package com.norriro.play.distribution.activity;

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

public class WithdrawCashActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call finds it null and fails.
     */
    private WithdrawCashActivity target;

    /**
     * Holds the view whose listener calls allcash, so unbind can remove that listener.
     */
    private View view2131298480;
    /**
     * Holds the first view that calls selecetpayway, kept for unbind.
     */
    private View view2131297929;
    /**
     * Holds the second view that calls selecetpayway, kept for unbind.
     */
    private View view2131297928;

    @UiThread
    public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
        // Searches the activity window's decor view, so this constructor needs the activity's
        // content to be set already, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class, so a changed layout fails here instead of leaving a null field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.ivRightBtn, "field 'ivRightBtn'", TextView.class);
        target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        target.payIco = Utils.findRequiredViewAsType(source, R.id.pay_ico, "field 'payIco'", ImageView.class);
        target.payAccound = Utils.findRequiredViewAsType(source, R.id.pay_accound, "field 'payAccound'", TextView.class);
        // addPay and baseview are fetched untyped, so they are stored as plain View with no class
        // check.
        target.addPay = Utils.findRequiredView(source, R.id.add_pay_layout, "field 'addPay'");
        target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
        target.inputPayValue = Utils.findRequiredViewAsType(source, R.id.input_pay_value, "field 'inputPayValue'", RelativeLayout.class);
        target.inputRange = Utils.findRequiredViewAsType(source, R.id.input_range, "field 'inputRange'", TextView.class);
        target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
        target.alipayselectedview = Utils.findRequiredViewAsType(source, R.id.pay_alipay_selected_img, "field 'alipayselectedview'", ImageView.class);
        target.weixinselectedview = Utils.findRequiredViewAsType(source, R.id.pay_weixin_selected_img, "field 'weixinselectedview'", ImageView.class);
        target.cashInfoView = Utils.findRequiredViewAsType(source, R.id.cash_info_view, "field 'cashInfoView'", LinearLayout.class);
        target.weixinname = Utils.findRequiredViewAsType(source, R.id.pay_weixin_account, "field 'weixinname'", TextView.class);
        target.baseview = Utils.findRequiredView(source, R.id.activity_with_draw_layout, "field 'baseview'");
        target.bindtext = Utils.findRequiredViewAsType(source, R.id.pay_weixin_bind_text, "field 'bindtext'", TextView.class);
        target.payico = Utils.findRequiredViewAsType(source, R.id.weixin_pay_ico, "field 'payico'", TextView.class);
        target.servicerate = Utils.findRequiredViewAsType(source, R.id.activity_withdraw_cash_service_rate, "field 'servicerate'", TextView.class);
        target.input_ammount = Utils.findRequiredViewAsType(source, R.id.input_ammount, "field 'input_ammount'", TextView.class);
        // The "method 'allcash'" text only appears in the error message if this view is missing.
        view = Utils.findRequiredView(source, R.id.with_draw_btn, "method 'allcash'");
        view2131298480 = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled, so a quick double tap does not call allcash twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allcash();
            }
        });
        // The Alipay and WeChat rows share one handler; selecetpayway receives the clicked view p0
        // so the activity can tell which row was chosen.
        view = Utils.findRequiredView(source, R.id.select_zhifubao, "method 'selecetpayway'");
        view2131297929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selecetpayway(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_weixin, "method 'selecetpayway'");
        view2131297928 = view;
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
        // The target is cleared before its fields, so any later unbind call hits the
        // IllegalStateException instead of running twice.
        WithdrawCashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivRightBtn = null;
        target.flHead = null;
        target.titleLayout = null;
        target.payIco = null;
        target.payAccound = null;
        target.addPay = null;
        target.inputContent = null;
        target.inputPayValue = null;
        target.inputRange = null;
        target.payBtn = null;
        target.alipayselectedview = null;
        target.weixinselectedview = null;
        target.cashInfoView = null;
        target.weixinname = null;
        target.baseview = null;
        target.bindtext = null;
        target.payico = null;
        target.servicerate = null;
        target.input_ammount = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity through
        // target.
        view2131298480.setOnClickListener(null);
        view2131298480 = null;
        view2131297929.setOnClickListener(null);
        view2131297929 = null;
        view2131297928.setOnClickListener(null);
        view2131297928 = null;
    }
}
