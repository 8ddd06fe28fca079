/*
 * Shows a screen by inflating activity_bind_wei_xin on creation and adds no behavior beyond what
 * BaseActivity does.
 */
package com.norriro.play.login.activity;

import android.os.Bundle;

import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;

public class BindWeiXinActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wei_xin);


    }
}
