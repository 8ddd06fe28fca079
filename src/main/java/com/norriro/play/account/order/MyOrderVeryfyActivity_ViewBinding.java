/*
 * Connects MyOrderVeryfyActivity to its layout. The constructor looks up each bound view by id,
 * assigns it to the matching activity field, and wires debounced click listeners on the back
 * button and the goods area to backbtn and togooddetail. unbind reverses this in one pass: it
 * clears the target, nulls every field and detaches both listeners. A second call to unbind
 * throws.
 */
package com.norriro.play.account.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;
import com.norriro.play.R;

public class MyOrderVeryfyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means unbind has already run.
     */
    private MyOrderVeryfyActivity target;

    @UiThread
    public MyOrderVeryfyActivity_ViewBinding(MyOrderVeryfyActivity target) {
        // Uses the window's decor view as the root, so the id lookups search the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderVeryfyActivity_ViewBinding(MyOrderVeryfyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
        // names the field in that error message.
        target.goodimg = Utils.findRequiredViewAsType(source, R.id.good_id, "field 'goodimg'", RCImageView.class);
        target.titleview = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleview'", TextView.class);
        target.rightview = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'rightview'", LinearLayout.class);
        target.goodtitile = Utils.findRequiredViewAsType(source, R.id.good_titile, "field 'goodtitile'", TextView.class);
        target.orderinfo = Utils.findRequiredViewAsType(source, R.id.activity_my_order_info, "field 'orderinfo'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.pricenormal = Utils.findRequiredViewAsType(source, R.id.price_normal, "field 'pricenormal'", TextView.class);
        target.ordertype = Utils.findRequiredViewAsType(source, R.id.item_my_order_type, "field 'ordertype'", TextView.class);
        target.writeoffcodeid = Utils.findRequiredViewAsType(source, R.id.writeoffcode_id, "field 'writeoffcodeid'", TextView.class);
        target.qrmg = Utils.findRequiredViewAsType(source, R.id.acitivty_my_order_qr_img, "field 'qrmg'", ImageView.class);
        target.beusedtips = Utils.findRequiredViewAsType(source, R.id.activity_be_used_tips, "field 'beusedtips'", ImageView.class);
        // The overlay field is a plain View, so it is looked up without a type check.
        target.beusedbg = Utils.findRequiredView(source, R.id.activity_be_used_bg, "field 'beusedbg'");
        target.shopname = Utils.findRequiredViewAsType(source, R.id.shop_name_text, "field 'shopname'", TextView.class);
        target.shopaddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopaddress'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.telphone = Utils.findRequiredViewAsType(source, R.id.activity_my_order_telphone, "field 'telphone'", ImageView.class);
        target.ordernum = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'ordernum'", TextView.class);
        target.buyerphone = Utils.findRequiredViewAsType(source, R.id.buyer_phone, "field 'buyerphone'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.goodnum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodnum'", TextView.class);
        target.totalprice = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'totalprice'", TextView.class);
        target.paymoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'paymoney'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'backbtn'");
        // The clickable view is kept so unbind can remove its listener later.
        backView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap cannot finish the
        // activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backbtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.good_layout, "method 'togooddetail'");
        goodLayoutView = view;
        // Same pattern for the goods area, which opens the goods page through togooddetail.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.togooddetail();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderVeryfyActivity target = this.target;
        // Unbinding twice is a usage error and fails right away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the binder is marked as unbound
        // even if a later step fails.
        this.target = null;

        target.goodimg = null;
        target.titleview = null;
        target.rightview = null;
        target.goodtitile = null;
        target.orderinfo = null;
        target.price = null;
        target.pricenormal = null;
        target.ordertype = null;
        target.writeoffcodeid = null;
        target.qrmg = null;
        target.beusedtips = null;
        target.beusedbg = null;
        target.shopname = null;
        target.shopaddress = null;
        target.distance = null;
        target.telphone = null;
        target.ordernum = null;
        target.buyerphone = null;
        target.time = null;
        target.goodnum = null;
        target.totalprice = null;
        target.paymoney = null;

        // Detaching the listeners drops the anonymous classes that still hold the activity, so the
        // views no longer keep it reachable.
        backView.setOnClickListener(null);
        backView = null;
        goodLayoutView.setOnClickListener(null);
        goodLayoutView = null;

    }

    /**
     * Filled in by the constructor and released by unbind.
     */
    private View backView;
    private View goodLayoutView;
}
