/*
 * Binds PopMyteamTypeFragment's views in the form ButterKnife generates. It looks up each required
 * child of source, writes it into the fragment's package-access fields, and gives the four row
 * layouts debouncing click listeners that forward to clicklayout. unbind reverses this and may run
 * only once. Because it writes the fields directly, the class must stay in the fragment's package.
 */
package com.norriro.play.distribution.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class PopMyteamTypeFragment_ViewBinding  implements Unbinder {

    private PopMyteamTypeFragment target;
    /**
     * The four row layouts are kept here so unbind can detach their listeners. Only the vip layout
     * is also stored in a fragment field.
     */
    private View viewVipLayout;

    private View viewAllLayout;

    private View viewJingdongLayout;

    private View viewTaobaoLayout;

    @UiThread
    public PopMyteamTypeFragment_ViewBinding(PopMyteamTypeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted string names the field in that error.
        target.alltext = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_all, "field 'alltext'",TextView.class);
        target.allselect = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_all_selected, "field 'allselect'",ImageView.class);
        target.taobaotext = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_taobao, "field 'taobaotext'",TextView.class);
        target.taobaoselect = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_taobao_selected, "field 'taobaoselect'",ImageView.class);
        target.jingdongtext = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_jingdong, "field 'jingdongtext'",TextView.class);
        target.jingdongselect = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_jingdong_selected, "field 'jingdongselect'",ImageView.class);
        target.viptext = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_vip, "field 'viptext'",TextView.class);
        target.vipselect = Utils.findRequiredViewAsType(source, R.id.fragment_pop_type_vip_selected, "field 'vipselect'",ImageView.class);

        // The description names both the field and the method because this one view fills
        // viplayout and also takes the click listener.
        View viewvip = Utils.findRequiredView(source, R.id.fragment_pop_type_vip_layout, "field 'viplayout' and method 'clicklayout'");
        target.viplayout = Utils.castView(viewvip, R.id.fragment_pop_type_vip_layout, "field 'viplayout'",RelativeLayout.class);
        viewVipLayout = viewvip;
        // DebouncingOnClickListener ignores further clicks until the reset it posts to the main
        // thread has run, so a rapid double tap calls clicklayout once.
        viewvip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicklayout(p0);
            }
        });



        // Only a listener is attached here, because the fragment has no field for the all row
        // layout.
        View viewall = Utils.findRequiredView(source, R.id.fragment_pop_type_all_layout, "method 'clicklayout'");
        viewAllLayout = viewall;
        viewall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicklayout(p0);
            }
        });


        View viewjd = Utils.findRequiredView(source, R.id.fragment_pop_type_jingdong_layout, "method 'clicklayout'");
        viewJingdongLayout = viewjd;
        viewjd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicklayout(p0);
            }
        });







        View viewtb = Utils.findRequiredView(source, R.id.fragment_pop_type_taobao_layout, "method 'clicklayout'");
        viewTaobaoLayout = viewtb;
        viewtb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicklayout(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared while the fragment's fields are still
        // reachable.
        PopMyteamTypeFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of nulling the
        // fields again.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.alltext = null;
            target.allselect = null;
            target.taobaotext = null;
            target.taobaoselect = null;
            target.jingdongtext = null;
            target.jingdongselect = null;
            target.viptext = null;
            target.vipselect = null;
            target.viplayout = null;
            // Detaching the listeners drops the anonymous classes that reference the fragment, so
            // the views no longer keep it reachable.
            viewVipLayout.setOnClickListener((View.OnClickListener)null);
            viewVipLayout = null;
            viewAllLayout.setOnClickListener((View.OnClickListener)null);
            viewAllLayout = null;
            viewJingdongLayout.setOnClickListener((View.OnClickListener)null);
            viewJingdongLayout = null;
            viewTaobaoLayout.setOnClickListener((View.OnClickListener)null);
            viewTaobaoLayout = null;
        }
    }

}
