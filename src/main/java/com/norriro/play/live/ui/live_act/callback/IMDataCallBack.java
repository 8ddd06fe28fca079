/*
 * Callback interface through which a Tencent IM user profile is handed to its implementer.
 */
package com.norriro.play.live.ui.live_act.callback;

import com.tencent.imsdk.TIMUserProfile;

public interface IMDataCallBack {
    void IMUserProfile(TIMUserProfile profile);
}
