/*
 * Connects ChangeAvatarActivity's annotated fields to views by id and routes clicks on tv_phone to
 * onClick_Bind_Phone; unbind undoes both. ButterKnife.bind(this) in the activity's onCreate
 * creates it with the window's decor view as the search root.
 */
package com.norriro.play.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norriro.play.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChangeAvatarActivity_ViewBinding implements Unbinder {
  private ChangeAvatarActivity target;

  private View tvPhoneClick;

  @UiThread
  public ChangeAvatarActivity_ViewBinding(ChangeAvatarActivity target) {
    // The activity's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAvatarActivity_ViewBinding(final ChangeAvatarActivity target, View source) {
    this.target = target;

    // The required lookups fail if the layout lacks the id or the view has another type.
    target.my_avatar = Utils.findRequiredViewAsType(source, R.id.my_avatar, "field 'my_avatar'", CircleImageView.class);
    target.myNick = Utils.findRequiredViewAsType(source, R.id.myNick, "field 'myNick'", EditText.class);
    target.ed_gender = Utils.findRequiredViewAsType(source, R.id.ed_gender, "field 'ed_gender'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick_Bind_Phone'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    tvPhoneClick = view;
    // Clicks go through ButterKnife's debouncing listener before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick_Bind_Phone();
      }
    });
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAvatarActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_avatar = null;
    target.myNick = null;
    target.ed_gender = null;
    target.tv_phone = null;
    target.tv_change = null;

    // Removing the listener means the view no longer holds a reference back to the activity.
    tvPhoneClick.setOnClickListener(null);
    tvPhoneClick = null;
  }
}
