/*
 * Binds UpgradeActivity's views and click handlers. The constructor looks up each required view by
 * id under a root view, stores it in the activity's field, and wires the update and close views to
 * updatanow and closenow. unbind reverses this by nulling the fields and detaching the listeners,
 * and it may run only once.
 */
package com.norriro.play.utils.downLoad.upgrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners, which hold a
   * reference to the activity.
   */
  private View updataView;
  private View closeView;

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.progress = Utils.findRequiredViewAsType(source, R.id.activity_upgrade_downloading_progress, "field 'progress'", ProgressBar.class);
    target.progresstext = Utils.findRequiredViewAsType(source, R.id.activity_upgrade_progress_text, "field 'progresstext'", TextView.class);
    target.updatatext = Utils.findRequiredViewAsType(source, R.id.activity_upgrade_updatatext, "field 'updatatext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_upfrade_updata_now, "field 'updata' and method 'updatanow'");
    target.updata = Utils.castView(view, R.id.activity_upfrade_updata_now, "field 'updata'", ImageView.class);
    updataView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not enter updatanow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.updatanow();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_upgrade_close, "field 'upgradeclose' and method 'closenow'");
    target.upgradeclose = Utils.castView(view, R.id.activity_upgrade_close, "field 'upgradeclose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closenow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.progresstext = null;
    target.updatatext = null;
    target.updata = null;
    target.upgradeclose = null;

    updataView.setOnClickListener(null);
    updataView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
