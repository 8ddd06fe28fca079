/*
 * Binds AccountIdActivity's annotated fields when ButterKnife.bind is called, looking each view up
 * by id under the window's decor view and casting it to the field's type. unbind clears the target
 * and every field, and a second unbind throws.
 */
package com.norriro.play.distribution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class AccountIdActivity_ViewBinding implements Unbinder {
    private AccountIdActivity target;

    @UiThread
    public AccountIdActivity_ViewBinding(AccountIdActivity target) {
        // With no source view given, the activity's decor view is searched, so setContentView must
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountIdActivity_ViewBinding(AccountIdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
        target.titleMainId = Utils.findRequiredViewAsType(source, R.id.title_main_id, "field 'titleMainId'", LinearLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountIdActivity target = this.target;
        // Clearing target first makes a repeated unbind fail rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.flHead = null;
        target.titleMainId = null;
        target.list = null;
        target.noDataView = null;
    }
}
