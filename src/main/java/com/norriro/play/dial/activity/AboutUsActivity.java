/*
 * Shows the installed app version and opens two in-app web pages whose addresses come from
 * CsipSharedPreferences. Clicks on the back arrow and on the two entries all go through onClick.
 */
package com.norriro.play.dial.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.UpdateManager;

/**
 * About us: the installed version, and the about and questions pages that the login stored
 * (ABOUT_US, QUESTION).
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("关于我们");
        String version = "";
        // If the package lookup fails, the version stays empty and the label reads just "V".
        try {
            version = new UpdateManager(this).CheckVersionAPK();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.about_version)).setText("V" + version);
        // Both entries are routed to this activity's onClick, where the view id picks the page.
        findViewById(R.id.about_page).setOnClickListener(this);
        findViewById(R.id.about_question).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.about_page:
                // The stored address is read at click time, so a value saved after this screen
                // opened is still used.
                startActivity(ToolUtils.getOpenWebview(this, CsipSharedPreferences.getString(CsipSharedPreferences.ABOUT_US, ""), "关于我们"));
                break;
            case R.id.about_question:
                startActivity(ToolUtils.getOpenWebview(this, CsipSharedPreferences.getString(CsipSharedPreferences.QUESTION, ""), "常见问题"));
                break;
        }
    }
}
