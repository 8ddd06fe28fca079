/*
 * Hosts a single PushViewFragment for system messages and reports RESULT_OK when left through the
 * back arrow.
 */
package com.norriro.play.message.activity;

import android.os.Bundle;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.message.fragment.PushViewFragment;
import com.norriro.play.ui.base.BaseActivity;

/**
 * The message centre: the system messages (push type "1") in a PushViewFragment. The home screen
 * opens it for a result and refreshes its unread badge when it closes.
 */
public class ZstChatAcitivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zst_chat);
        initView();
        // A static field, set before the fragment is created and shared by every PushViewFragment.
        PushViewFragment.pushtype = "1";
        // After recreation the fragment manager restores the fragment itself; adding another would
        // stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.zst_chat_content, new PushViewFragment()).commit();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("消息中心");
    }

    @Override
    public void onClick(View v) {
        // The base class only posts its finish, so this setResult and finish run first, and the
        // posted call then sees isFinishing and does nothing.
        super.onClick(v);
        if (v.getId() == R.id.ivLeft) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
