/*
 * login passes the credentials to the IM SDK and turns its result into IUIKitCallBack calls. Each
 * IMEventListener is wrapped in an SDK message listener. LISTENERS remembers the wrapper so
 * removeIMEventListener can unregister the same object that was added.
 */
package com.norriro.play.live.ui.uikit;

import com.norriro.play.live.ui.uikit.base.IMEventListener;
import com.norriro.play.live.ui.uikit.base.IUIKitCallBack;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM kit's work: login, and the IM SDK's new messages handed on to the listeners.
 */
public class TUIKitImpl {
    /**
     * Keys are the kit's listeners and values are the SDK wrappers registered for them. The map is
     * static, so it lasts for the whole process.
     */
    private static final Map<IMEventListener, TIMMessageListener> LISTENERS = new HashMap<>();

    static void login(String userid, String usersig, final IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Failures are tagged with the module name "TUIKit" and keep the SDK's code and
                // text.
                callback.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                // Login yields no data, so success always passes null.
                callback.onSuccess(null);
            }
        });
    }

    /**
     * The listener gets the new messages of the user logged in now, and a group tips event for
     * each tips element among them.
     */
    public static void addIMEventListener(final IMEventListener listener) {
        TIMMessageListener messageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                // Tips elements are reported before the whole batch, one onGroupTipsEvent per
                // element, so a message with two tips elements fires it twice.
                for (TIMMessage msg : msgs) {
                    for (int i = 0; i < msg.getElementCount(); i++) {
                        TIMElem elem = msg.getElement(i);
                        if (elem.getType() == TIMElemType.GroupTips) {
                            listener.onGroupTipsEvent((TIMGroupTipsElem) elem);
                        }
                    }
                }
                listener.onNewMessages(msgs);
                // Returning false does not claim the messages, which leaves them to the SDK's
                // other message listeners as well.
                return false;
            }
        };
        LISTENERS.put(listener, messageListener);
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    /** The listener hears no more messages. */
    public static void removeIMEventListener(IMEventListener listener) {
        TIMMessageListener messageListener = LISTENERS.remove(listener);
        if (messageListener != null) {
            TIMManager.getInstance().removeMessageListener(messageListener);
        }
    }
}
