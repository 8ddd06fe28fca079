/*
 * Connects OrderDetailActivity's fields to the views of its detail layout and hooks eight
 * clickable views to its handlers; unbind releases both. Every lookup is required, so the layout
 * must hold every one of these ids whatever order or refund state it shows. A missing id, or a
 * view whose class does not match its field, throws an IllegalStateException naming the field.
 * Build the binding after the content view is set, and unbind it exactly once.
 */
package com.norriro.play.live.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

/**
 * ButterKnife binding of OrderDetailActivity: the views of every order and refund state, and the
 * refund, back, comments, scan, ship and contact buttons.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, which is how a second unbind is detected.
     */
    private OrderDetailActivity target;

    /**
     * One field per clickable view, kept only so unbind can detach its listener. The ids are used
     * exactly as they are spelled in the layout.
     */
    private View viewAcitivityOrderDetailRefuse;
    private View viewAcitivityOrderDetailOk;
    private View viewAcitivityOrderDetailBackBtn;
    private View viewAcitivityOrderDetailCommentAll;
    private View viewAcitivityOrderToScanner;
    private View viewActivityOrderDetailSendok;
    private View viewAcitivityConnectService;
    private View viewAcitivityConnectBuyer;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Without a root, lookups search the window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Reused holder for each view that needs both a field and a listener.
        View view;
        // The description string names the field and the method, and it becomes the exception text
        // when the id is absent.
        view = Utils.findRequiredView(source, R.id.acitivity_order_to_scanner, "field 'scannerimg' and method 'toscan'");
        target.scannerimg = Utils.castView(view, R.id.acitivity_order_to_scanner, "field 'scannerimg'", ImageView.class);
        viewAcitivityOrderToScanner = view;
        // Clicks go through DebouncingOnClickListener, which drops further clicks until the main
        // thread has handled the first, so a quick double tap runs toscan once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toscan();
            }
        });
        // Header of the order state: its text and the layout that holds it.
        target.state = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_state, "field 'state'", TextView.class);
        target.statelayout = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_state_layout, "field 'statelayout'", RelativeLayout.class);
        // Receiver block: name, phone and address.
        target.detailname = Utils.findRequiredViewAsType(source, R.id.activty_order_detail_name, "field 'detailname'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.activty_order_detail_phone, "field 'phone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.activty_order_detail_address, "field 'address'", TextView.class);
        // Goods row: image, info, type, unit price and count.
        target.orderimg = Utils.findRequiredViewAsType(source, R.id.item_my_order_img, "field 'orderimg'", ImageView.class);
        target.goodinfo = Utils.findRequiredViewAsType(source, R.id.item_my_order_good_info, "field 'goodinfo'", RelativeLayout.class);
        target.orderinfo = Utils.findRequiredViewAsType(source, R.id.item_my_order_info, "field 'orderinfo'", TextView.class);
        target.ordertype = Utils.findRequiredViewAsType(source, R.id.item_my_order_type, "field 'ordertype'", TextView.class);
        target.orderprice = Utils.findRequiredViewAsType(source, R.id.item_my_order_price, "field 'orderprice'", TextView.class);
        target.goodnum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodnum'", TextView.class);
        // Money lines: price, discount, realmoney and huabi texts.
        target.price = Utils.findRequiredViewAsType(source, R.id.activity_my_order_total_price_text, "field 'price'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.activity_my_order_total_discount, "field 'discount'", TextView.class);
        target.realmoney = Utils.findRequiredViewAsType(source, R.id.activity_my_order_total_realmoney, "field 'realmoney'", TextView.class);
        target.huabi = Utils.findRequiredViewAsType(source, R.id.activity_my_order_huabi, "field 'huabi'", TextView.class);
        // Containers for the address block and the order info block.
        target.addresslayout = Utils.findRequiredViewAsType(source, R.id.activty_order_detail_adress_layout, "field 'addresslayout'", RelativeLayout.class);
        target.infolayout = Utils.findRequiredViewAsType(source, R.id.activity_my_order_orinfo_layout, "field 'infolayout'", RelativeLayout.class);
        target.asktime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_ask_time, "field 'asktime'", TextView.class);
        target.backno = Utils.findRequiredViewAsType(source, R.id.activity_my_order_ask_no, "field 'backno'", TextView.class);
        target.orderno = Utils.findRequiredViewAsType(source, R.id.activity_my_order_orderno, "field 'orderno'", TextView.class);
        target.createtime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_pay_time, "field 'createtime'", TextView.class);
        target.ordertime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_time, "field 'ordertime'", TextView.class);
        target.nameandid = Utils.findRequiredViewAsType(source, R.id.activity_my_order_name_and_id, "field 'nameandid'", TextView.class);
        // refuse and okbtn both call requestorder with the clicked view, so the activity must tell
        // the two apart by that view's id.
        view = Utils.findRequiredView(source, R.id.acitivity_order_detail_refuse, "field 'refuse' and method 'requestorder'");
        target.refuse = Utils.castView(view, R.id.acitivity_order_detail_refuse, "field 'refuse'", TextView.class);
        viewAcitivityOrderDetailRefuse = view;
        // Each listener captures target, so it keeps the activity reachable until unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestorder(p0);
            }
        });
        // The second entry point into requestorder; the view passed is this one, not refuse.
        view = Utils.findRequiredView(source, R.id.acitivity_order_detail_ok, "field 'okbtn' and method 'requestorder'");
        target.okbtn = Utils.castView(view, R.id.acitivity_order_detail_ok, "field 'okbtn'", TextView.class);
        viewAcitivityOrderDetailOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestorder(p0);
            }
        });
        // tvTitle is the title bar id, bound here under the field name title.
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_time, "field 'time'", TextView.class);
        // Refund block: its container plus the count, price, account and reason texts.
        target.backlayout = Utils.findRequiredViewAsType(source, R.id.acitivity_order_back_layout, "field 'backlayout'", RelativeLayout.class);
        target.backnum = Utils.findRequiredViewAsType(source, R.id.activity_my_order_back_num_text, "field 'backnum'", TextView.class);
        target.backprice = Utils.findRequiredViewAsType(source, R.id.activity_my_order_back_price, "field 'backprice'", TextView.class);
        target.backaccount = Utils.findRequiredViewAsType(source, R.id.activity_my_order_account, "field 'backaccount'", TextView.class);
        target.backreason = Utils.findRequiredViewAsType(source, R.id.item_my_order_back_reason, "field 'backreason'", TextView.class);
        // sendtext is the only editable view bound; express and sendok sit beside it.
        target.sendtext = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_num_text, "field 'sendtext'", EditText.class);
        target.express = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_express, "field 'express'", TextView.class);
        // sendok is both a field and the trigger of sendgood, which receives the clicked view.
        view = Utils.findRequiredView(source, R.id.activity_order_detail_sendok, "field 'sendok' and method 'sendgood'");
        target.sendok = Utils.castView(view, R.id.activity_order_detail_sendok, "field 'sendok'", TextView.class);
        viewActivityOrderDetailSendok = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendgood(p0);
            }
        });
        // Comment block: its container, the count and the RecyclerView of comments.
        target.commentlayout = Utils.findRequiredViewAsType(source, R.id.acitivity_order_detail_comment_layout, "field 'commentlayout'", RelativeLayout.class);
        target.commentnum = Utils.findRequiredViewAsType(source, R.id.acitivity_order_detail_comment_num, "field 'commentnum'", TextView.class);
        target.commentlist = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_comment, "field 'commentlist'", RecyclerView.class);
        // devide is typed as plain View, so any view class under that id passes the cast.
        target.servicelayout = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_service_layout, "field 'servicelayout'", LinearLayout.class);
        target.devide = Utils.findRequiredViewAsType(source, R.id.deivide, "field 'devide'", View.class);
        // Shipping info texts and their container.
        target.detailnum = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_num, "field 'detailnum'", TextView.class);
        target.sendno = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_num_text_no, "field 'sendno'", TextView.class);
        target.nodetail = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_num_text_no_detail, "field 'nodetail'", TextView.class);
        target.sendinfolayout = Utils.findRequiredViewAsType(source, R.id.activity_my_order_sendinfo_layout, "field 'sendinfolayout'", RelativeLayout.class);
        // Method-only bindings from here on. These views have no field in the activity, so the
        // binding's own fields are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.acitivity_order_detail_back_btn, "method 'backbtn'");
        viewAcitivityOrderDetailBackBtn = view;
        // This back button is separate from the title bar; backbtn receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backbtn(p0);
            }
        });
        // tocommentlist takes no argument, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.acitivity_order_detail_comment_all, "method 'tocommentlist'");
        viewAcitivityOrderDetailCommentAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tocommentlist();
            }
        });
        // Contacting the service and contacting the buyer both call buyer with the clicked view,
        // so buyer must branch on the view's id.
        view = Utils.findRequiredView(source, R.id.acitivity_connect_service, "method 'buyer'");
        viewAcitivityConnectService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyer(p0);
            }
        });
        // The second route into buyer; it has its own binding field, so unbind can clear both
        // listeners.
        view = Utils.findRequiredView(source, R.id.acitivity_connect_buyer, "method 'buyer'");
        viewAcitivityConnectBuyer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyer(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second call throws rather than running again, since every view below would already be
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so even a failure later in this method leaves the binding
        // marked as cleared.
        this.target = null;

        // Drops every view reference from the activity, so any use of these fields after unbind
        // hits null.
        target.scannerimg = null;
        target.state = null;
        target.statelayout = null;
        target.detailname = null;
        target.phone = null;
        target.address = null;
        target.orderimg = null;
        target.goodinfo = null;
        target.orderinfo = null;
        target.ordertype = null;
        target.orderprice = null;
        target.goodnum = null;
        target.price = null;
        target.discount = null;
        target.realmoney = null;
        target.huabi = null;
        target.addresslayout = null;
        target.infolayout = null;
        target.asktime = null;
        target.backno = null;
        target.orderno = null;
        target.createtime = null;
        target.ordertime = null;
        target.nameandid = null;
        target.refuse = null;
        target.okbtn = null;
        target.title = null;
        target.time = null;
        target.backlayout = null;
        target.backnum = null;
        target.backprice = null;
        target.backaccount = null;
        target.backreason = null;
        target.sendtext = null;
        target.express = null;
        target.sendok = null;
        target.commentlayout = null;
        target.commentnum = null;
        target.commentlist = null;
        target.servicelayout = null;
        target.devide = null;
        target.detailnum = null;
        target.sendno = null;
        target.nodetail = null;
        target.sendinfolayout = null;

        // The listeners hold the activity through target, so detaching them breaks that link; each
        // view field is nulled after its listener.
        viewAcitivityOrderDetailRefuse.setOnClickListener(null);
        viewAcitivityOrderDetailRefuse = null;
        viewAcitivityOrderDetailOk.setOnClickListener(null);
        viewAcitivityOrderDetailOk = null;
        viewAcitivityOrderDetailBackBtn.setOnClickListener(null);
        viewAcitivityOrderDetailBackBtn = null;
        viewAcitivityOrderDetailCommentAll.setOnClickListener(null);
        viewAcitivityOrderDetailCommentAll = null;
        viewAcitivityOrderToScanner.setOnClickListener(null);
        viewAcitivityOrderToScanner = null;
        viewActivityOrderDetailSendok.setOnClickListener(null);
        viewActivityOrderDetailSendok = null;
        viewAcitivityConnectService.setOnClickListener(null);
        viewAcitivityConnectService = null;
        viewAcitivityConnectBuyer.setOnClickListener(null);
        viewAcitivityConnectBuyer = null;
    }
}
