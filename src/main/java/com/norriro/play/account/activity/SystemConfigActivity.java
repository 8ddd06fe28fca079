/*
 * Runs the system settings screen, which has three rows: change password, advanced settings and
 * log out. All three row clicks go to this activity's onClick, which starts the matching screen
 * or, for log out, shows a confirm dialog. Confirming calls the server logout, and the saved token
 * is cleared and push is turned off whatever the result. On success the location polling service
 * is stopped, the login screen opens, and both MainActivity and this screen finish; on failure the
 * whole process is killed.
 */
package com.norriro.play.account.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.gd.location.service.GpsService;
import com.gd.location.untils.PollintUtils;
import com.igexin.sdk.PushManager;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.WaittingDialog;

public class SystemConfigActivity extends BaseActivity {

    /**
     * The three clickable rows. initView looks them up, and initData then attaches listeners to
     * them.
     */
    RelativeLayout config_pass, config_advance, config_quit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_config);
        // initView must run before initData, because initData calls setOnClickListener on the rows
        // that initView assigns.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        config_pass = (RelativeLayout) findViewById(R.id.config_pass);
        config_advance = (RelativeLayout) findViewById(R.id.config_advance);
        config_quit = (RelativeLayout) findViewById(R.id.config_quit);
        // tvTitle and ivRight are inherited fields, so super.initView() has to run first to set
        // them up.
        tvTitle.setText("系统设置");
        ivRight.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // The activity is the listener for every row, so each click reaches onClick below and is
        // dispatched by view id.
        config_advance.setOnClickListener(this);
        config_pass.setOnClickListener(this);
        config_quit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

            case R.id.config_pass:
                // 修改密码
                startActivity(new Intent(SystemConfigActivity.this, UpdatePwdActivity.class));
                break;
            case R.id.config_advance:
                // 跳转到高级设置
                startActivity(new Intent(SystemConfigActivity.this, AdvanceSetActivity.class));
                break;
            case R.id.config_quit:
                // The first listener, for the "取消" (cancel) button, does nothing here. The second,
                // for "确定" (confirm), starts the logout request.
                final Dialog     confirmDialog = DialogFactory.getConfirmDialog2(this, "退出提醒", "退出当前账号,则接收不到相关信息", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        LogoutZst();
                    }
                });

                confirmDialog.show();
                break;
        }
    }


    /**
     * This is a second logout path. It clears the token through ProfileDo instead of preferences,
     * leaves push on, and ends the process in both outcomes.
     */
    private void quitZst() {
        UrlHandle.LoginOut(SystemConfigActivity.this, new StringMsgParser() {
            @Override
            public void onSuccess(String result) {
                WaittingDialog.closeDialog();
                ProfileDo.getInstance().clearToken();
                PollintUtils.stopPollingService(SystemConfigActivity.this, GpsService.class, "com.gd.location.service.GpsService");

                SystemConfigActivity.this.finish();
                // killProcess after finish ends the app itself rather than going back to any
                // screen.
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onFailed(String result) {
                WaittingDialog.closeDialog();
                ProfileDo.getInstance().clearToken();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
    }

    /**
     * 显示退出进度框
     */
    public void showLogoutDialog() {
        Dialog dialog = DialogFactory.getLoadingDialog(this, getString(R.string.hint_quit), false, null);
        dialog.show();
    }

    /**
     * The token is blanked locally in both callbacks, so the device is logged out even when the
     * server call fails.
     */
    private void LogoutZst() {
        UrlHandle.LoginOut(SystemConfigActivity.this, new StringMsgParser() {
            @Override
            public void onSuccess(String result) {
                WaittingDialog.closeDialog();
                CsipSharedPreferences.putString("token", "");
                PushManager.getInstance().turnOffPush(SystemConfigActivity.this);
                PollintUtils.stopPollingService(SystemConfigActivity.this, GpsService.class, "com.gd.location.service.GpsService");
                Intent intent = new Intent(SystemConfigActivity.this, LoginActivity.class);
                startActivity(intent);
                // MainActivity.instance is a static reference that may be null. Finishing it stops
                // Back on the login screen from returning to the logged-in main screen.
                if (MainActivity.instance != null) {
                    MainActivity.instance.finish();
                }
                SystemConfigActivity.this.finish();
            }

            @Override
            public void onFailed(String result) {
                WaittingDialog.closeDialog();
                CsipSharedPreferences.putString("token", "");
                PushManager.getInstance().turnOffPush(SystemConfigActivity.this);
                // On failure the app does not go to the login screen: it turns off push and then
                // ends the process.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
    }


    // 不保存界面状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


}
