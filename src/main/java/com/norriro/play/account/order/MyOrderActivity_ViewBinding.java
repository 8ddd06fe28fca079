/*
 * Fills MyOrderActivity's view fields by finding each id under a root view and casting it to the
 * field's type. unbind sets those fields back to null. ButterKnife.bind(this) in the activity's
 * onCreate reaches this class through its constructor, so the lookups depend on setContentView
 * having been called first.
 */
package com.norriro.play.account.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.ui.base.WrapRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The window's decor view is used as the root, so an id anywhere in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message. One missing view therefore stops the binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.ivRightBtn, "field 'ivRightBtn'", TextView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerlist = Utils.findRequiredViewAsType(source, R.id.recyclerlist, "field 'recyclerlist'", WrapRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageButton.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.acitivity_my_order_nodata, "field 'nodata'", TextView.class);
    target.taobaoOrder = Utils.findRequiredViewAsType(source, R.id.taobao_order, "field 'taobaoOrder'", TextView.class);
    target.jdOrder = Utils.findRequiredViewAsType(source, R.id.jd_order, "field 'jdOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws instead of continuing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRightBtn = null;
    target.flHead = null;
    target.titleLayout = null;
    target.recyclerlist = null;
    target.refreshLayout = null;
    target.fab = null;
    target.nodata = null;
    target.taobaoOrder = null;
    target.jdOrder = null;
  }
}
