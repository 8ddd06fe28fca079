/*
 * Shows the advanced-settings screen: a key-sound switch stored under "key_sounds", and two rows
 * for binding or changing the account's phone number and WeChat login. initView sets each row
 * label from stored preferences. bind then branches on that visible label, so the label text is
 * the binding state and must match the case strings exactly. WeChat binding goes through a bottom
 * popup whose success posts an EventBus event, which onViewEvent turns into a bind or rebind
 * dialog. The success events later switch the labels to their change form.
 */
package com.norriro.play.account.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.R;
import com.norriro.play.account.Model.BindIdMothed;
import com.norriro.play.dial.activity.BindPhoneActivity;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.view.BindAccountWindow;
import com.norriro.play.view.DialogFactory;
import com.norriro.play.view.WaittingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 高级设置界面
 */
public class AdvanceSetActivity extends BaseActivity {

    private ImageButton switch_sound;

    /**
     * 1 means key sounds are on and 0 off; the value is loaded from the "key_sounds" preference
     * and saved back on every toggle.
     */
    private int SOUND_EFFECTS = 0;
    private int SHOW_CALL_NUMBER = 0;
    private int CALL_WAITTING = 0;
    private int DialConfig;
    private AudioManager audioManager;
    /**
     * Set only when a WeChat popup opened here reports success, so onViewEvent handles that one
     * event and ignores others; it is cleared after handling.
     */
    private boolean isBind = false;

    @BindView(R.id.acticity_advance_set_base)
    View baseview;

    @BindView(R.id.activity_advance_bindweixin_text)
    TextView weinxintext;

    @BindView(R.id.activity_advance_bindphone_text)
    TextView bindphonetext;
    private LinearLayout mNoticeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_set);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(R.string.advance_setting);
        ivRight.setVisibility(View.GONE);
        // An empty stored phone means none is bound; the label chosen here is what bind later
        // switches on, so these strings must match its case labels.
        if (CsipSharedPreferences.getString("phone", "").isEmpty())
            bindphonetext.setText("绑定手机号码");
        else
            bindphonetext.setText("更换绑定手机号码");
        // Same rule for WeChat: an empty "open_id" preference means no WeChat account is bound.
        if (CsipSharedPreferences.getString("open_id", "").isEmpty())
            weinxintext.setText("绑定微信");
        else
            weinxintext.setText("更换绑定微信");

        // Any exception here is only printed, leaving audioManager null.
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch_sound = (ImageButton) findViewById(R.id.switch_sound);
        // A missing preference reads as 0, so the switch then starts in the off position.
        SOUND_EFFECTS = CsipSharedPreferences.getInt("key_sounds", 0);
        if( SOUND_EFFECTS == 1 ){
            switch_sound.setImageResource(R.mipmap.btn_slider_on);
        }else{
            switch_sound.setImageResource(R.mipmap.btn_slider_off);
        }


        switch_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is chosen from the old value before it flips: from 1 the off image
                // shows, then the value becomes 0 and is saved.
                if( 1 == SOUND_EFFECTS ){
                    switch_sound.setImageResource(R.mipmap.btn_slider_off);
                }else{
                    switch_sound.setImageResource(R.mipmap.btn_slider_on);
                }
                SOUND_EFFECTS = 1 == SOUND_EFFECTS ? 0 : 1;
                CsipSharedPreferences.putInt("key_sounds", SOUND_EFFECTS);
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 555 is handled; a first result of 0 equals
        // PackageManager.PERMISSION_GRANTED, and anything else shows a refusal toast.
        if (requestCode == 555) {

            if (grantResults[0] == 0) {
                settingKeySounds(SOUND_EFFECTS);
            } else {

                ToastHelper.showToast("未允许设置权限！");
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the page opened by requestWriteSettings; the sound setting is applied only
        // on API 24 and above, and only when write access was granted.
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            if (Build.VERSION.SDK_INT > 23 && Settings.System.canWrite(this)) {
                settingKeySounds(SOUND_EFFECTS);
            }
        }
    }

    private static final int REQUEST_CODE_WRITE_SETTINGS = 2;

    /**
     * 申请修改系统设置权限
     */
    private void requestWriteSettings() {
        // Opens the system page where the user lets this package, named by the package: URI,
        // modify system settings; the answer comes back through onActivityResult.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
    }

    /**
     * Reads Settings.System.SOUND_EFFECTS_ENABLED, using status as the fallback when the setting
     * is absent.
     */
    private void settingKeySounds(int status) {
        int old_status = Settings.System.getInt(getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED,
                status);
    }

    @Override
    protected void onDestroy() {
        // Closes any open waiting dialog before the activity is torn down.
        WaittingDialog.closeDialog();
        super.onDestroy();
    }


    @OnClick({R.id.activity_advance_bindphone, R.id.activity_advance_bindweixin})
    public void bind(View view) {
        switch (view.getId()) {
            case R.id.activity_advance_bindphone:
                // Branches on the label text set by initView or onPageEvent; a label matching
                // neither case does nothing.
                switch (bindphonetext.getText().toString()) {
                    case "绑定手机号码":
                        // With no phone bound yet, BindPhoneActivity is opened as a first binding.
                        Intent intent1 = new Intent(this, BindPhoneActivity.class).putExtra("title", "更换绑定手机号").putExtra("firstbind", true);
                        startActivity(intent1);
                        break;
                    case "更换绑定手机号码":
                        // Changing the phone requires a bound WeChat; without one, a confirm
                        // dialog offers WeChat binding instead.
                        if (weinxintext.getText().toString().equals("绑定微信")) {
                            DialogFactory.getDeleteItem(this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bindweixin();
                                }
                            }, "抱歉！您的账号未绑定微信，解绑需先绑定微信，是否绑定？");
                        } else {
                            startActivity(new Intent(this, ReBindPhoneActivity.class));
                        }
                        break;
                }
                break;
            case R.id.activity_advance_bindweixin:
                switch (weinxintext.getText().toString()) {
                    case "绑定微信":
                        bindweixin();
                        break;
                    case "更换绑定微信":
                        // Symmetric rule: changing WeChat requires a bound phone, otherwise phone
                        // binding is offered as a first bind.
                        if (bindphonetext.getText().toString().equals("绑定手机号码")) {
                            DialogFactory.getDeleteItem(this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(AdvanceSetActivity.this, BindPhoneActivity.class).putExtra("firstbind", true));
                                }
                            }, "抱歉！您的账号未绑定手机号，解绑需先绑定手机号，是否绑定？");
                        } else {
                            rebindweixin();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    public void bindweixin() {
        // Shows the WeChat binding popup at the bottom of baseview; on success it marks isBind and
        // forwards the account fields as a MainActivityShowEvent, while failure does nothing.
        BindAccountWindow bindAccountWindow = new BindAccountWindow(this, new BindAccountWindow.BindResultListener() {
            @Override
            public void success(String name, String id, String wxUnionId, int type) {
                isBind = true;
                EventBus.getDefault().post(new Event.MainActivityShowEvent(name, id, wxUnionId, type));
            }

            @Override
            public void failed() {

            }
        });
        bindAccountWindow.showAtLocation(baseview, Gravity.BOTTOM, 0, 0);
        bindAccountWindow.setFocusable(false);
    }

    /**
     * Same popup and callbacks as bindweixin; whether the result binds or rebinds is decided later
     * in onViewEvent from the WeChat label.
     */
    public void rebindweixin() {
        BindAccountWindow bindAccountWindow = new BindAccountWindow(this, new BindAccountWindow.BindResultListener() {
            @Override
            public void success(String name, String id, String wxUnionId, int type) {
                isBind = true;
                EventBus.getDefault().post(new Event.MainActivityShowEvent(name, id, wxUnionId, type));
            }

            @Override
            public void failed() {

            }
        });
        bindAccountWindow.showAtLocation(baseview, Gravity.BOTTOM, 0, 0);
        bindAccountWindow.setFocusable(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//处理账号绑定事件
    public void onViewEvent(Event.MainActivityShowEvent event) {
        // Events arriving while isBind is false, such as ones posted by other screens, are
        // ignored.
        if (isBind) {
            // If the label already offers a change, the rebind dialog is used; otherwise the
            // first-bind dialog is used.
            if (weinxintext.getText().toString().equals("更换绑定微信")) {
                BindIdMothed.showReBindAlertDialog(this, event.getName(), event.getId(), event.getWxUnionId(), event.getType());
            } else
                BindIdMothed.showBindAlertDialog(this, event.getName(), event.getId(), event.getWxUnionId(), event.getType());
            isBind = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageEvent(final Event.BindCallSucessEvent1 msg) {
        // Once the phone bind finishes, the label switches so the next tap follows the change
        // path.
        bindphonetext.setText("更换绑定手机号码");
        ToastUtil.show(this, "绑定成功");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageEvent(final Event.BindIdSucessEvent msg) {
        // Once the WeChat bind finishes, the WeChat row label switches in the same way.
        weinxintext.setText("更换绑定微信");
        ToastUtil.show(this, "绑定成功");

    }

}
