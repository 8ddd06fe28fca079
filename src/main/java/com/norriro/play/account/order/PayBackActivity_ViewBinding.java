/*
 * Connects PayBackActivity's refund screen to its layout: the constructor looks up each required
 * view by id, stores it in the activity's fields, then hooks four clickable views to the
 * activity's handlers, and unbind undoes both steps. The four clickable views are kept only in
 * this binding, so that unbind can take their listeners off again. The order of calls is fixed:
 * the constructor binds once, and unbind may then be called one time.
 */
package com.norriro.play.account.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

/**
 * Binds the refund form's views and click handlers to PayBackActivity and clears them again on
 * unbind.
 */
public class PayBackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is caught.
     */
    private PayBackActivity target;
    /**
     * This field and the three below hold views only so their click listeners can be removed
     * later; the activity never receives them.
     */
    private View gobackView;
    private View backReasonView;
    private View connectBuyerView;
    private View connectServiceView;

    @UiThread
    public PayBackActivity_ViewBinding(PayBackActivity target) {
        // When only the activity is given, lookups search its whole window, starting from the
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayBackActivity_ViewBinding(final PayBackActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type makes ButterKnife
        // throw, naming the field in its message, so the layout must contain all eighteen views.
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvtitle'", TextView.class);
        target.orderimg = Utils.findRequiredViewAsType(source, R.id.item_my_order_img, "field 'orderimg'", ImageView.class);
        target.orderinfo = Utils.findRequiredViewAsType(source, R.id.item_my_order_info, "field 'orderinfo'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.item_my_order_type, "field 'type'", TextView.class);
        target.backprice = Utils.findRequiredViewAsType(source, R.id.activity_my_order_back_price, "field 'backprice'", TextView.class);
        target.huabi = Utils.findRequiredViewAsType(source, R.id.activity_my_order_huabi, "field 'huabi'", TextView.class);
        target.peoplename = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_back_peoplename, "field 'peoplename'", EditText.class);
        target.phonename = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_back_phonename, "field 'phonename'", EditText.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.acitivvty_pay_back_reamark, "field 'remark'", EditText.class);
        target.reasoncontent = Utils.findRequiredViewAsType(source, R.id.reason_content, "field 'reasoncontent'", TextView.class);
        target.sendtype = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_sendtype, "field 'sendtype'", TextView.class);
        target.choosesendtype = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_express, "field 'choosesendtype'", TextView.class);
        target.sendnumtext = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_num_text, "field 'sendnumtext'", TextView.class);
        target.sendnum = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_num, "field 'sendnum'", TextView.class);
        target.scanner = Utils.findRequiredViewAsType(source, R.id.acitivity_order_to_scanner, "field 'scanner'", ImageView.class);
        target.imglist = Utils.findRequiredViewAsType(source, R.id.activity_tips_imglist, "field 'imglist'", RecyclerView.class);
        target.uploadimglayout = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'uploadimglayout'", LinearLayout.class);
        target.rightview = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'rightview'", LinearLayout.class);

        View view;
        // The description string is used only in the error thrown when this id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.goback, "method 'back'");
        gobackView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap runs back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_my_order_back_reason, "method 'backreason'");
        backReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backreason();
            }
        });
        // The buyer and service views both call conntshop with the clicked view, so the activity
        // must tell the two apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.acitivity_connect_buyer, "method 'conntshop'");
        connectBuyerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.conntshop(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acitivity_connect_service, "method 'conntshop'");
        connectServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.conntshop(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayBackActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared; the steps below work on the local copy, so the
        // binding drops its own reference even if a later step fails.
        this.target = null;

        // After unbind the activity's view fields read null, so code that runs afterwards must not
        // use them.
        target.tvtitle = null;
        target.orderimg = null;
        target.orderinfo = null;
        target.type = null;
        target.backprice = null;
        target.huabi = null;
        target.peoplename = null;
        target.phonename = null;
        target.remark = null;
        target.reasoncontent = null;
        target.sendtype = null;
        target.choosesendtype = null;
        target.sendnumtext = null;
        target.sendnum = null;
        target.scanner = null;
        target.imglist = null;
        target.uploadimglayout = null;
        target.rightview = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds the activity and would keep it reachable through its view.
        gobackView.setOnClickListener(null);
        gobackView = null;
        backReasonView.setOnClickListener(null);
        backReasonView = null;
        connectBuyerView.setOnClickListener(null);
        connectBuyerView = null;
        connectServiceView.setOnClickListener(null);
        connectServiceView = null;
    }
}
