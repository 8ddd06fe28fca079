// Stand-in for Alibaba's sign-in SDK (com.ali.auth), used by Baichuan, which is not rebuilt: its
// sign-in never opens a screen here (no Taobao app, see AlibcLogin), so no activity result is
// awaited and the results handed on are ignored.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
