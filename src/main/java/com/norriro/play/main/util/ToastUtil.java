/*
 * Shows toasts through one static Toast that is created on the first call and reused afterwards,
 * updating its text and duration each time.
 */
package com.norriro.play.main.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil
{
  private static Toast mToast;

  /**
   * @param context Context
   * @param msg
   *          Toast显示内容
   */
  public static void show(final Context context, String msg)
  {
    if (context == null || TextUtils.isEmpty(msg))
    {
      return;
    }

    // Messages longer than 10 characters get LENGTH_LONG, so 11 characters is long and 10 is
    // short.
    int duration = msg.length() > 10 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;

    // The Toast keeps the first caller's context, and later contexts are not used.
    if (mToast == null) {
      mToast = Toast.makeText(context, msg, duration);
    } else {
      mToast.setText(msg);
      mToast.setDuration(duration);
    }
    mToast.show();
  }

}
