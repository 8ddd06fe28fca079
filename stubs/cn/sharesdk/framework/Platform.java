// Stand-in for ShareSDK (cn.sharesdk), a vendor sign-in and share service that is not rebuilt:
// a platform (Wechat, QQ ...) whose client app is present only when the JVM system property
// sharesdk.account names it:
//   -Dsharesdk.account=<platform>:<userId>:<unionid>:<nickname>:<gender m|f>:<iconUrl>[;<next>...]
// (platform as in Wechat.NAME, e.g. Wechat or QQ; the fields after it may be left out).
// authorize()/showUser() then sign in that account and share() succeeds; otherwise both fail
// through onError, as on a phone without the app. Answers come on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    // Action codes handed to the listener.
    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final Handler main = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;
    // authorize() and showUser() called together make one sign-in with one answer.
    private boolean signInPending;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only checks that an account was filled in; ShareSDK also checks that the stored token is
     * still valid.
     */
    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    /**
     * removeCookie is ignored here; ShareSDK also clears its web cookies when it is true.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    /**
     * The account argument is ignored here; ShareSDK looks up the user it names, with null meaning
     * the signed-in one.
     */
    public void showUser(String account) {
        signIn(ACTION_USER_INFO);
    }

    public void share(ShareParams params) {
        // The params are never read, so a share succeeds whenever sharesdk.account names this
        // platform; ShareSDK sends them to the platform.
        final boolean installed = account() != null;
        main.post(new Runnable() {
            @Override
            public void run() {
                answer(ACTION_SHARE, installed);
            }
        });
    }

    private synchronized void signIn(final int action) {
        if (signInPending) {
            return;
        }
        signInPending = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                String[] account = account();
                synchronized (Platform.this) {
                    signInPending = false;
                    if (account != null) {
                        db.fill(account);
                    }
                }
                answer(action, account != null);
            }
        });
    }

    private void answer(int action, boolean installed) {
        PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        if (installed) {
            l.onComplete(this, action, db.values());
        } else {
            l.onError(this, action, new IllegalStateException(name + " client is not installed"));
        }
    }

    // The fields of this platform's entry in sharesdk.account, or null when it has none.
    private String[] account() {
        String accounts = System.getProperty("sharesdk.account", "");
        for (String entry : accounts.split(";")) {
            String[] fields = entry.trim().split(":", 6);
            if (fields[0].equals(name)) {
                return fields;
            }
        }
        return null;
    }

    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int type) {
            values.put("shareType", type);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setWxUserName(String wxUserName) {
            values.put("wxUserName", wxUserName);
        }

        public void setWxPath(String wxPath) {
            values.put("wxPath", wxPath);
        }
    }
}
