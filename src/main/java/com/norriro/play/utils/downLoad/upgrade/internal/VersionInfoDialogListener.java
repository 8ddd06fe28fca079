/*
 * Callbacks for the three choices on a version prompt; UpgradeActivity calls only doUpdate,
 * passing itself as the activity.
 */
package com.norriro.play.utils.downLoad.upgrade.internal;

import android.app.Activity;

public interface VersionInfoDialogListener {
  void doUpdate(Activity activity);
  void doRemindMeLater();
  void doIgnore();
}
