/*
 * Butter Knife binding for SearchPlatformGoodsctivity. It finds the search bar, the two tag lists
 * and the clear button in the source view. Only the clear button gets a debouncing click listener,
 * which calls onViewClicked with no arguments. unbind nulls the four fields, detaches that
 * listener and throws if it is called a second time.
 */
package com.norriro.play.live.ui.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;
import com.norriro.play.live.base.widget.CommonSearchTitleBar;
import com.norriro.play.ui.base.WrapRecyclerView;

public class SearchPlatformGoodsctivity_ViewBinding implements Unbinder {
  private SearchPlatformGoodsctivity target;

  /**
   * View bound to clear_item, kept so that unbind can remove its click listener.
   */
  private View view2131296695;

  @UiThread
  public SearchPlatformGoodsctivity_ViewBinding(SearchPlatformGoodsctivity target) {
    // The window's decor view is the source, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPlatformGoodsctivity_ViewBinding(final SearchPlatformGoodsctivity target,
      View source) {
    this.target = target;

    View view;
    target.stbSearchBar = Utils.findRequiredViewAsType(source, R.id.stb_search_bar, "field 'stbSearchBar'", CommonSearchTitleBar.class);
    target.hotsertchview = Utils.findRequiredViewAsType(source, R.id.hot_sertch_view, "field 'hotsertchview'", WrapRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear_item, "field 'clearItem' and method 'onViewClicked'");
    target.clearItem = Utils.castView(view, R.id.clear_item, "field 'clearItem'", TextView.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.historyView = Utils.findRequiredViewAsType(source, R.id.history_view, "field 'historyView'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlatformGoodsctivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stbSearchBar = null;
    target.hotsertchview = null;
    target.clearItem = null;
    target.historyView = null;

    // Detaches the listener that captures target, so the button no longer refers to the activity.
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
  }
}
