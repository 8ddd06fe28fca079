/*
 * Connects a MyInviteActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the activity's fields, and attaches debounced click listeners that
 * forward taps to the activity's selectdate, selecttab, back and invitenew methods. Each clicked
 * view is also kept in a field of this object so that unbind can later remove its listener. unbind
 * may run only once, after binding, and it nulls the activity's view fields so the old view tree
 * is no longer referenced through them.
 */
package com.norriro.play.myinvite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInviteActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind clears it, and unbind's null
     * check on it is what detects a second call.
     */
    private MyInviteActivity target;

    /**
     * Each of these holds one clicked view so that unbind can remove its listener. They are
     * written only in the constructor and set back to null in unbind.
     */
    private View view2131296445;
    private View view2131296443;
    private View view2131296439;
    private View view2131296441;
    private View view2131296437;
    private View view2131296561;
    private View view2131296938;
    private View view2131297916;
    private View view2131298146;
    private View view2131297297;
    private View view2131297194;

    @UiThread
    public MyInviteActivity_ViewBinding(MyInviteActivity target) {
        // Uses the window's decor view as the root for the id lookups, so setContentView must
        // already have run or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class. The quoted string names the field in that error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_brand_refreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_photo, "field 'profilePhoto'", ImageView.class);
        target.accountViewPhone = Utils.findRequiredViewAsType(source, R.id.account_view_phone, "field 'accountViewPhone'", TextView.class);
        target.viptype = Utils.findRequiredViewAsType(source, R.id.vip_type, "field 'viptype'", TextView.class);
        target.nodatalayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'nodatalayout'", LinearLayout.class);
        target.myinvitenum = Utils.findRequiredViewAsType(source, R.id.my_invite_num, "field 'myinvitenum'", TextView.class);
        target.invitetime = Utils.findRequiredViewAsType(source, R.id.time, "field 'invitetime'", TextView.class);
        target.totaltext = Utils.findRequiredViewAsType(source, R.id.activity_my_invite_total_text, "field 'totaltext'", TextView.class);
        target.todaytext = Utils.findRequiredViewAsType(source, R.id.activity_my_invite_today_text, "field 'todaytext'", TextView.class);
        target.lastdaytext = Utils.findRequiredViewAsType(source, R.id.activity_my_invite_lastday_text, "field 'lastdaytext'", TextView.class);
        target.thismonth = Utils.findRequiredViewAsType(source, R.id.activity_my_invite_this_month_text, "field 'thismonth'", TextView.class);
        target.lastmonth = Utils.findRequiredViewAsType(source, R.id.activity_my_invite_last_month_text, "field 'lastmonth'", TextView.class);
        target.allfrend = Utils.findRequiredViewAsType(source, R.id.all_frend_num, "field 'allfrend'", TextView.class);
        target.allfrendtag = Utils.findRequiredViewAsType(source, R.id.all_frend_title, "field 'allfrendtag'", TextView.class);
        // view1, view2 and view3 are bound as plain View with no cast, so any view class under
        // these ids is accepted.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.fistfrend = Utils.findRequiredViewAsType(source, R.id.one_frend_num, "field 'fistfrend'", TextView.class);
        target.onefrendtag = Utils.findRequiredViewAsType(source, R.id.one_frend_title, "field 'onefrendtag'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
        target.twofrend = Utils.findRequiredViewAsType(source, R.id.two_frend_num, "field 'twofrend'", TextView.class);
        target.twofrendtag = Utils.findRequiredViewAsType(source, R.id.two_frend_title, "field 'twofrendtag'", TextView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
        target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'recyclerlist'", RecyclerView.class);
        // One reused local holds each click target while its listener is attached and its
        // reference is stored. All five date views call selectdate, so inside that method only the
        // View passed in tells the taps apart.
        view = Utils.findRequiredView(source, R.id.activity_my_invite_total, "method 'selectdate'");
        view2131296445 = view;
        // DebouncingOnClickListener ignores a click that comes before an earlier one has been
        // re-enabled by its posted reset, so a quick double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectdate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_my_invite_today, "method 'selectdate'");
        view2131296443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectdate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_my_invite_lastday, "method 'selectdate'");
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectdate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_my_invite_this_month, "method 'selectdate'");
        view2131296441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectdate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_my_invite_last_month, "method 'selectdate'");
        view2131296437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectdate(p0);
            }
        });
        // back and invitenew take no argument, so their listeners discard the tapped view.
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'back'");
        view2131297297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The three friend-level tabs share selecttab and pass the tapped view, in the same way as
        // the date buttons.
        view = Utils.findRequiredView(source, R.id.all_frend, "method 'selecttab'");
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selecttab(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fist_frend, "method 'selecttab'");
        view2131296938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selecttab(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.second_frend, "method 'selecttab'");
        view2131297916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selecttab(p0);
            }
        });
        // Both invite_now and to_invite_frend call invitenew, so the layout has two entry points
        // to the same action.
        view = Utils.findRequiredView(source, R.id.invite_now, "method 'invitenew'");
        view2131297194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invitenew();
            }
        });
        view = Utils.findRequiredView(source, R.id.to_invite_frend, "method 'invitenew'");
        view2131298146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invitenew();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInviteActivity target = this.target;
        // A second call finds target already null and throws here instead of touching fields that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard above trips on any later call even
        // if a step below throws.
        this.target = null;

        // Nulling every bound field lets the old view tree be collected while the activity object
        // may still live on.
        target.smartRefreshLayout = null;
        target.profilePhoto = null;
        target.accountViewPhone = null;
        target.viptype = null;
        target.nodatalayout = null;
        target.myinvitenum = null;
        target.invitetime = null;
        target.totaltext = null;
        target.todaytext = null;
        target.lastdaytext = null;
        target.thismonth = null;
        target.lastmonth = null;
        target.allfrend = null;
        target.allfrendtag = null;
        target.view1 = null;
        target.fistfrend = null;
        target.onefrendtag = null;
        target.view2 = null;
        target.twofrend = null;
        target.twofrendtag = null;
        target.view3 = null;
        target.recyclerlist = null;

        // Each stored click target loses its listener before its reference is dropped. The
        // anonymous listeners capture target, so this stops the views from holding the activity.
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
        view2131296443.setOnClickListener(null);
        view2131296443 = null;
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131296441.setOnClickListener(null);
        view2131296441 = null;
        view2131296437.setOnClickListener(null);
        view2131296437 = null;
        view2131297297.setOnClickListener(null);
        view2131297297 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131296938.setOnClickListener(null);
        view2131296938 = null;
        view2131297916.setOnClickListener(null);
        view2131297916 = null;
        view2131297194.setOnClickListener(null);
        view2131297194 = null;
        view2131298146.setOnClickListener(null);
        view2131298146 = null;
    }
}
