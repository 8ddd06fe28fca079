// Stand-in for JD Kepler (com.kepler.jd), a vendor SDK that opens JD pages in the JD app, which is
// not rebuilt: there is no JD app here, so opening a page answers OpenAppAction.onStatus with
// NOT_INSTALLED on the main thread.
package com.kepler.jd.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    /** Status: the JD app is not installed. */
    public static final int NOT_INSTALLED = 3;
    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    /**
     * The context, url and parameter are ignored here, while the Kepler SDK uses them to open the
     * page.
     */
    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                   final OpenAppAction action) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                action.onStatus(NOT_INSTALLED, "JD app is not installed");
            }
        });
    }
}
