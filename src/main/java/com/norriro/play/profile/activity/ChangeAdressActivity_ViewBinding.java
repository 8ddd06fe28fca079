/*
 * Connects ChangeAdressActivity to its layout in the ButterKnife style. The constructor looks up
 * three views by id, casts one of them into the activity's settodefault field, and gives each a
 * debouncing click listener that calls the matching activity method. The views are kept so that
 * unbind can detach those listeners and clear the field, after which the binding holds no
 * references.
 */
package com.norriro.play.profile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class ChangeAdressActivity_ViewBinding implements Unbinder {
  private ChangeAdressActivity target;

  private View settodefaultView;

  private View saveBtnView;

  private View areaView;

  @UiThread
  public ChangeAdressActivity_ViewBinding(ChangeAdressActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAdressActivity_ViewBinding(final ChangeAdressActivity target, View source) {
    this.target = target;

    View view;
    // The description strings only label the failure; findRequiredView throws if the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.set_to_default, "field 'settodefault' and method 'settodefault'");
    target.settodefault = Utils.castView(view, R.id.set_to_default, "field 'settodefault'", TextView.class);
    settodefaultView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after an accepted one, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.settodefault();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'savebtn'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.savebtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_area_view, "method 'areaview'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.areaview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAdressActivity target = this.target;
    // Clearing target first makes unbind work only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settodefault = null;

    settodefaultView.setOnClickListener(null);
    settodefaultView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    areaView.setOnClickListener(null);
    areaView = null;
  }
}
