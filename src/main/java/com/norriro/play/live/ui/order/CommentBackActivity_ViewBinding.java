/*
 * Connects CommentBackActivity's annotated fields and click handlers to views found under a root
 * view, and releases them again in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each field lookup fails with an exception naming the field if the id is
 * missing or has a different type. Two clickable views are kept so unbind can detach their
 * listeners.
 */
package com.norriro.play.live.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;
import com.norriro.play.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentBackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CommentBackActivity target;

    /**
     * Holds the view whose click calls backbtn, so unbind can remove its listener.
     */
    private View view2131296382;
    /**
     * Holds the view whose click calls ivleft, kept for the same reason.
     */
    private View view2131297297;

    @UiThread
    public CommentBackActivity_ViewBinding(CommentBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentBackActivity_ViewBinding(final CommentBackActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerView'", RecyclerView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.activity_comment_back_content, "field 'content'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.commenticon = Utils.findRequiredViewAsType(source, R.id.item_comment_icon, "field 'commenticon'", RCImageView.class);
        target.nameandid = Utils.findRequiredViewAsType(source, R.id.item_comment_name_and_id, "field 'nameandid'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.item_comment_time, "field 'time'", TextView.class);
        target.titileview = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titileview'", TextView.class);
        target.rightview = Utils.findRequiredViewAsType(source, R.id.ivRight_view, "field 'rightview'", LinearLayout.class);
        target.contenttext = Utils.findRequiredViewAsType(source, R.id.item_comment_content, "field 'contenttext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_comment_back_btn, "method 'backbtn'");
        view2131296382 = view;
        // A debouncing listener, so a quick double tap does not send the same reply twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backbtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'ivleft'");
        view2131297297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivleft();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentBackActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled, so the activity no longer points at views that
        // have been released.
        target.recyclerView = null;
        target.content = null;
        target.smartRefreshLayout = null;
        target.commenticon = null;
        target.nameandid = null;
        target.time = null;
        target.titileview = null;
        target.rightview = null;
        target.contenttext = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that point back to the activity.
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131297297.setOnClickListener(null);
        view2131297297 = null;

    }
}
