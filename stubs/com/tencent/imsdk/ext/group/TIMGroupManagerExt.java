/*
 * Stand-in for the Tencent IM SDK: its core is an Android-only native library and its service
 * can't be reached, so it is replaced in process (see com.tencent.imsdk.TIMManager).
 */
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    /** Of the group's info, only silence-all is kept. */
    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack callback) {
        // A silenceAll that was never set is false, so this lifts the silence; the SDK changes
        // only the fields that were set.
        TIMGroupManager.getInstance().setSilenceAll(param.groupId, param.silenceAll, callback);
    }

    public static class ModifyGroupInfoParam {
        private final String groupId;
        private boolean silenceAll;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public ModifyGroupInfoParam setSilenceAll(boolean silenceAll) {
            this.silenceAll = silenceAll;
            return this;
        }
    }
}
