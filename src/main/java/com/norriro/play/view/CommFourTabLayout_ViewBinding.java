/*
 * Fills the @BindView fields of a CommFourTabLayout by looking up each view id under a source
 * view, and clears them again in unbind. Each field receives the view with the matching id, cast
 * to the field's declared type.
 */
package com.norriro.play.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.norriro.play.R;

import pl.droidsonroids.gif.GifImageView;


public class CommFourTabLayout_ViewBinding implements Unbinder {
    private CommFourTabLayout target;

    @UiThread
    public CommFourTabLayout_ViewBinding(CommFourTabLayout target) {
        // Uses the layout itself as the source; init in CommFourTabLayout binds with the inflated
        // tab tree as source instead.
        this(target, target);
    }

    @UiThread
    public CommFourTabLayout_ViewBinding(CommFourTabLayout target, View source) {
        // Kept so unbind can clear the same object's fields and detect a second call.
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws IllegalStateException when the id
        // is absent or the view has another type, and the quoted field name goes into that
        // message. So every listed id must exist in the source tree.
        target.ivTabIcon = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon, "field 'ivTabIcon'", GifImageView.class);
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.tab1View = Utils.findRequiredViewAsType(source, R.id.tab1_view, "field 'tab1View'", LinearLayout.class);
        target.rtvMsgTab1 = Utils.findRequiredViewAsType(source, R.id.rtv_msg_tab1, "field 'rtvMsgTab1'", MsgView.class);
        target.ivTab2Icon = Utils.findRequiredViewAsType(source, R.id.iv_tab2_icon, "field 'ivTab2Icon'", GifImageView.class);
        target.tvTab2Title = Utils.findRequiredViewAsType(source, R.id.tv_tab2_title, "field 'tvTab2Title'", TextView.class);
        target.tab2View = Utils.findRequiredViewAsType(source, R.id.tab2_view, "field 'tab2View'", LinearLayout.class);
        target.rtvMsgTab2 = Utils.findRequiredViewAsType(source, R.id.rtv_msg_tab2, "field 'rtvMsgTab2'", MsgView.class);
        target.ivTab3Icon = Utils.findRequiredViewAsType(source, R.id.iv_tab3_icon, "field 'ivTab3Icon'", GifImageView.class);
        target.tvTab3Title = Utils.findRequiredViewAsType(source, R.id.tv_tab3_title, "field 'tvTab3Title'", TextView.class);
        target.tab3View = Utils.findRequiredViewAsType(source, R.id.tab3_view, "field 'tab3View'", LinearLayout.class);
        target.rtvMsgTab3 = Utils.findRequiredViewAsType(source, R.id.rtv_msg_tab3, "field 'rtvMsgTab3'", MsgView.class);
        target.ivTab4Icon = Utils.findRequiredViewAsType(source, R.id.iv_tab4_icon, "field 'ivTab4Icon'", GifImageView.class);
        target.tvTab4Title = Utils.findRequiredViewAsType(source, R.id.tv_tab4_title, "field 'tvTab4Title'", TextView.class);
        target.tab4View = Utils.findRequiredViewAsType(source, R.id.tab4_view, "field 'tab4View'", LinearLayout.class);
        target.rtvMsgTab4 = Utils.findRequiredViewAsType(source, R.id.rtv_msg_tab4, "field 'rtvMsgTab4'", MsgView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.idContentPage = Utils.findRequiredViewAsType(source, R.id.id_4content_page, "field 'idContentPage'", FrameLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommFourTabLayout target = this.target;
        // Unbinding twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call hits the check above.
        this.target = null;

        // Nulls each bound view so the layout no longer holds them; any later use of these fields
        // in CommFourTabLayout, such as a tab click, would find null.
        target.ivTabIcon = null;
        target.tvTabTitle = null;
        target.tab1View = null;
        target.rtvMsgTab1 = null;
        target.ivTab2Icon = null;
        target.tvTab2Title = null;
        target.tab2View = null;
        target.rtvMsgTab2 = null;
        target.ivTab3Icon = null;
        target.tvTab3Title = null;
        target.tab3View = null;
        target.rtvMsgTab3 = null;
        target.ivTab4Icon = null;
        target.tvTab4Title = null;
        target.tab4View = null;
        target.rtvMsgTab4 = null;
        target.llBottom = null;
        target.idContentPage = null;
    }
}
