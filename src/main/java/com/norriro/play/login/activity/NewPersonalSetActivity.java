/*
 * Shows the stored profile and account settings, lets each profile field be edited through child
 * screens or dialogs, and sends the edits to the server. initData copies the profile from
 * CsipSharedPreferences into the my* fields and views. onActivityResult and the dialogs update
 * those fields, and onSave posts the non-empty ones, writing the displayed values back on success.
 * The avatar takes its own path: action sheet, camera or gallery, crop screen, then a background
 * upload. The phone and WeChat label texts double as binding state, and two main-thread handlers
 * bring results back from worker threads and dialogs.
 */
package com.norriro.play.login.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alipay.sdk.app.AuthTask;
import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.hms.aaid.HmsInstanceId;
import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.account.Model.BindIdMothed;
import com.norriro.play.account.activity.AdvanceSetActivity;
import com.norriro.play.account.activity.ReBindPhoneActivity;
import com.norriro.play.account.activity.UpdatePwdActivity;
import com.norriro.play.bean.AuthResult;
import com.norriro.play.charge.activity.AliPayAvtivity;
import com.norriro.play.city.getCityInfoActivity;
import com.norriro.play.db.Entity.external.regionCodeBean;
import com.norriro.play.dial.activity.BindPhoneActivity;
import com.norriro.play.main.util.ToastUtil;
import com.norriro.play.profile.activity.ActionSheetActivity;
import com.norriro.play.profile.activity.MyAddressActivity;
import com.norriro.play.profile.activity.MyInfoMsgActivity;
import com.norriro.play.profile.activity.PersonalActivity;
import com.norriro.play.ui.base.BaseGpsActivity;
import com.norriro.play.utils.ActionItem;
import com.norriro.play.utils.CleanDataUtils;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.OSHelper;
import com.norriro.play.utils.PhoneUtile;
import com.norriro.play.utils.StatusBarUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.UpdateManager;
import com.norriro.play.utils.downLoad.upgrade.AppUpgradeManager;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.BindAccountWindow;
import com.norriro.play.view.ClipImgActivity;
import com.norriro.play.view.CoustonProgressDialog;
import com.norriro.play.view.DialogFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Builds on BaseGpsActivity, whose hooks initView, initData, onClick and onLocationChanged are
 * overridden here and whose startGps is called once location permission is available.
 */
public class NewPersonalSetActivity extends BaseGpsActivity {
    @BindView(R.id.acticity_advance_set_base)
    View baseview;
    @BindView(R.id.activity_advance_bindweixin_text)
    TextView weinxintext;

    @BindView(R.id.cash_size)
    TextView cashsize;
    /**
     * Request codes for the profile edit screens; each is passed to startActivityForResult and
     * matched again in onActivityResult to decide which field the returned "name" or region
     * belongs to.
     */
    public final int NAME_CODE = 0x21;
    public final int SIGN_CODE = 0x22;
    public final int AREA_CODE = 0x23;
    public final int REAL_NAME_CODE = 0x24;
    /**
     * DIALOG_RESULT and CLOSE_DIALOG_CODE are Message.what values read by handler, not activity
     * request codes.
     */
    public final int DIALOG_RESULT = 0x01;
    public final int DAILOG_DATE_RESULT = 0x02;
    public final int CLOSE_DIALOG_CODE = 0x03;
    /**
     * The gallery and crop codes are matched in onActivityResult; the camera capture itself is
     * started and matched with the literal request code 1, and the photo-source action sheet with
     * 421.
     */
    public final int REQUEST_CODE_GALLERY = 0x101;
    public final int REQUEST_CODE_TAKE_PICTURE = 0x02;
    public final int REQUEST_CODE_CLIP_PHOTO = 0x301;
    /**
     * Runtime permission request codes, checked in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_CAMERA = 0x191;
    private final int REQUEST_LOACTION_CODE = 0x192;
    /**
     * Working copy of the profile that onSave sends. In this multi-variable declaration only
     * myProvince gets an initializer; the rest stay null until initData fills them from
     * preferences, whose default is an empty string. onSave skips any that are null or empty.
     */
    private String myStrRealName, mystrNick, myHeadUrl, myGender, myArea, myBirthday, mySign, myProvince = "";
    /**
     * myCity and cityCode are filled from a location fix or from the area picker; cityCode holds a
     * city-level region code.
     */
    private String cityCode, myCity = "";
    /**
     * Creates the camera output file and remembers its path, which onActivityResult reads after
     * the camera returns; its state is saved and restored with the activity so the path survives a
     * recreation while the camera is open.
     */
    private ImageCaptureManager captureManager;
    @BindView(R.id.to_updata_r)
    TextView updater;
    @BindView(R.id.ivRight_view)
    LinearLayout rightview;
    @BindView(R.id.to_Complaint_phone)
    RelativeLayout toComplaintPhone;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_advance_bindphone_text)
    TextView bindphonetext;
    @BindView(R.id.avatar_view)
    RelativeLayout avatarView;
    @BindView(R.id.data_area_info)
    TextView dataAreaInfo;
    @BindView(R.id.data_area_view)
    RelativeLayout dataAreaView;
    @BindView(R.id.data_birthday_info)
    TextView dataBirthdayInfo;
    @BindView(R.id.data_birthday_view)
    RelativeLayout dataBirthdayView;
    @BindView(R.id.data_gender_info)
    TextView dataGenderInfo;
    @BindView(R.id.data_gender_view)
    RelativeLayout dataGenderView;
    @BindView(R.id.data_heal_img)
    CircleImageView dataHealImg;
    @BindView(R.id.data_name_info)
    TextView dataNameInfo;
    @BindView(R.id.data_name_view)
    RelativeLayout dataNameView;
    @BindView(R.id.data_realname_view)
    RelativeLayout dataRealnameView;
    @BindView(R.id.data_real_name_info)
    TextView dataRealNameInfo;
    @BindView(R.id.data_sign_view)
    RelativeLayout dataSignView;
    @BindView(R.id.data_signature_info)
    TextView dataSignatureInfo;

    /**
     * Filled by initAliTrade during onCreate.
     */
    private AlibcTaokeParams taokeParams;
    private Map<String, String> exParams;
    private AlibcShowParams alibcShowParams;

    @OnClick(R.id.to_Complaint_phone)
    public void tooComplaintPhone() {
        PhoneUtile.callPhone(this, "4001234567");
    }

    @OnClick(R.id.data_info_user_view)
    public void touserinfo() {
        // Started for a result so that onActivityResult can react when the info screen closes.
        startActivityForResult(new Intent(this, MyInfoMsgActivity.class), this.INFO_CODE);
    }

    @OnClick(R.id.ivLeft)
    public void ivleft() {
        finish();
    }

    @OnClick(R.id.sys_logout)
    public void logout() {
        // Confirm dialog: the first listener belongs to the cancel button and does nothing; the
        // second performs the logout.
        DialogFactory.getConfirmDialog2(this, "退出提醒", "退出当前账号,则接收不到相关信息", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On devices matched as Huawei, the push token deletion is started on its own
                // thread and the stored HUAWEI_PUSHID is cleared before CsipApp.LogoutClient runs;
                // logout does not wait for the deletion to finish.
                if (OSHelper.WitchPhone("huawei")) {
                    hwpushOff();
                    CsipSharedPreferences.putString("HUAWEI_PUSHID", "");
                }
                CsipApp.LogoutClient(NewPersonalSetActivity.this);
            }
        }).show();
    }

    public void hwpushOff() {
        // The token deletion runs off the main thread; any exception is only logged, so a failed
        // deletion never blocks or undoes the logout.
        new Thread() {
            @Override
            public void run() {
                try {
                    HmsInstanceId hmsInstanceId = HmsInstanceId.getInstance(NewPersonalSetActivity.this);
                    hmsInstanceId.deleteToken("YOUR_HMS_APP_ID", "HCM");
                } catch (Exception e) {
                    LogUtils.e("华为PUSH退出失败===============================================");
                }

            }
        }.start();

    }

    @OnClick(R.id.to_modify_pwd)
    public void modifypwd() {
        startActivity(new Intent(this, UpdatePwdActivity.class));
    }

    @OnClick(R.id.sys_setting_s)
    public void tosysset() {
        startActivity(new Intent(this, AdvanceSetActivity.class));
    }

    /**
     * Both the adzone id and the suffix of the pid come from the stored TAOPID value, and the
     * union id is the profile phone. For example, a TAOPID of "123" gives adzoneid "123" and a pid
     * ending in "_123".
     */
    private void initAliTrade() {
        taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.adzoneid = "" + CsipSharedPreferences.getString("TAOPID", "");
        taokeParams.setUnionId(ProfileDo.getInstance().getPhone());
        taokeParams.setPid("mm_YOUR_MEMBER_ID_YOUR_SITE_ID_" + CsipSharedPreferences.getString("TAOPID", ""));
        taokeParams.extraParams = new HashMap<String, String>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APP_KEY");
        alibcShowParams = new AlibcShowParams(OpenType.Native);
    }

    @OnClick(R.id.to_updata)
    public void toupdate() {
        // Version checking and any upgrade prompt are left to the AppUpgradeManager singleton,
        // given this activity as context.
        AppUpgradeManager.getInstance().checkLatestVersion(this);
    }

    @OnClick(R.id.to_yinsi_zhengce)
    public void toyinsi() {
        // ToolUtils builds the intent for the in-app web page; the second argument is the page
        // address and the third the screen title.
        startActivity(ToolUtils.getOpenWebview(this, "https://promotion-api.example/api/privacy.html", "隐私政策"));

    }

    @OnClick(R.id.to_agreement)
    public void fuwu() {
        startActivity(ToolUtils.getOpenWebview(this, "https://promotion-api.example/api/serviceItem.html", "用户服务协议"));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_personal_set);
        // Views must be bound before anything below touches the @BindView fields, which initView
        // and initData both do.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Context.getColor(int) exists only from API 23, so older versions fall back to a
            // black status bar instead.
            StatusBarUtil.setStatusBarTranslucent(this, getColor(R.color.white), true);

        } else {
            StatusBarUtil.setStatusBarTranslucent(this, Color.BLACK, true);

        }
        initAliTrade();
        // From Android 6.0 location must be granted at runtime: if missing, it is requested and
        // startGps runs later from onRequestPermissionsResult; when already granted, or on older
        // versions where install-time grants apply, GPS starts at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOACTION_CODE);
            } else {
                startGps();
            }
        } else {
            startGps();
        }

        // initView sets the version, binding labels and cache size, then initData loads the stored
        // profile and wires the click listeners.
        initView();
        initData();
    }

    /**
     * Opens the account binding window at the bottom of the screen. On success it sets isBind and
     * posts MainActivityShowEvent; onViewEvent picks the event up and, because isBind is set,
     * shows the bind or rebind dialog. A failure does nothing.
     */
    public void bindweixin() {
        BindAccountWindow window = new BindAccountWindow(this, new BindAccountWindow.BindResultListener() {
            @Override
            public void success(String name, String id, String wxUnionId, int type) {
                isBind = true;
                EventBus.getDefault().post(new Event.MainActivityShowEvent(name, id, wxUnionId, type));
            }

            @Override
            public void failed() {

            }
        });
        // 显示窗口，设置为底部显示
        window.showAtLocation(baseview,
                Gravity.BOTTOM, 0, 0);
        window.setFocusable(false);


    }

    /**
     * Runs on the main thread when a phone binding succeeds; switching the label matters because
     * bind() reads this text to choose between first binding and rebinding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageEvent(Event.BindCallSucessEvent1 event) {
        bindphonetext.setText("更换绑定手机号码");
        ToastUtil.show(this, "绑定成功");

    }

    /**
     * The label texts act as binding state, so the strings compared here must match those set in
     * initView and onPageEvent exactly; any other text falls through the inner switch and the
     * click does nothing. Changing the phone requires a bound WeChat and changing WeChat requires
     * a bound phone; when the other one is missing, a dialog offers to bind it first.
     */
    @OnClick({R.id.activity_advance_bindphone, R.id.activity_advance_bindweixin, R.id.activity_advance_bindzhifubao})
    public void bind(View v) {
        switch (v.getId()) {
            case R.id.activity_advance_bindphone:
                switch (bindphonetext.getText().toString()) {
                    case "绑定手机号码":
                        // Unbound phone: opens the binding screen in first-bind mode.
                        startActivity(new Intent(this, BindPhoneActivity.class).putExtra("firstbind", true).putExtra("title", "更换绑定手机号"));
                        break;
                    case "更换绑定手机号码":
                        // Rebinding the phone needs WeChat already bound; otherwise the dialog's
                        // confirm action starts the WeChat binding window.
                        if (weinxintext.getText().toString().equals("绑定微信")) {
                            DialogFactory.getDeleteItem(this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bindweixin();
                                }
                            }, "抱歉！您的账号未绑定微信，解绑需先绑定微信，是否绑定？");
                        } else
                            startActivity(new Intent(this, ReBindPhoneActivity.class).putExtra("title", "更换绑定手机号"));
                        break;
                }
                break;
            case R.id.activity_advance_bindweixin:
                switch (weinxintext.getText().toString()) {
                    case "绑定微信":
                        bindweixin();
                        break;
                    case "更换绑定微信":
                        // Mirror rule: rebinding WeChat needs a bound phone, and the dialog's
                        // confirm action opens the phone binding screen in first-bind mode.
                        if (bindphonetext.getText().toString().equals("绑定手机号码")) {
                            DialogFactory.getDeleteItem(this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(NewPersonalSetActivity.this, BindPhoneActivity.class).putExtra("firstbind", true));
                                }
                            }, "抱歉！您的账号未绑定手机号，解绑需先绑定手机号，是否绑定？");
                        } else
                            startActivity(new Intent(this, BindWeiXinActivity.class).putExtra("firstbind", true));
                        break;
                }
                break;
            case R.id.activity_advance_bindzhifubao:
                getaliaccount();
                break;
        }
    }

    /**
     * Builds the authorization string, signs it and runs the Alipay authorization on a new thread,
     * because authV2 blocks until the user finishes. The result map is posted to mHandler as
     * FLAG_ALIPAY_LOGIN, so it is handled back on the main thread.
     */
    private void getaliaccount() {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                String orderInfo = AliPayAvtivity.getLoginInfo("com.alipay.account.auth", "alipay.open.auth.sdk.code.get",
                        "YOUR_ALIPAY_APP_ID", "mc", "openservice", "YOUR_ALIPAY_PID", "APP_FAST_LOGIN", "kuaijie", "kkkkk091125", "AUTHACCOUNT");
                String sign = AliPayAvtivity.sign(orderInfo);
                // If encoding fails the unencoded signature is used; UTF-8 is always available in
                // Java, so this branch does not run in practice.
                try {
                    /**
                     * 仅需对sign 做URL编码
                     */
                    sign = URLEncoder.encode(sign, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The final string has the form orderInfo&sign="<encoded sign>"&<sign type>, with
                // the signature wrapped in quotes.
                final String authInfo = orderInfo + "&sign=\"" + sign + "\"&" + AliPayAvtivity.getSignType();

                Map<String, String> authResult = new AuthTask(NewPersonalSetActivity.this).authV2(authInfo, true);
                Message msg = new Message();
                msg.what = FLAG_ALIPAY_LOGIN;
                msg.obj = authResult;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();

    }

    /**
     * Message code for mHandler; it lives on a different Handler from the gender and avatar
     * messages, so its value cannot clash with theirs.
     */
    private static final int FLAG_ALIPAY_LOGIN = 0x111;

    /**
     * Sends the authorization code to the server to bind the account and shows the outcome as a
     * toast; nothing on this screen changes on success.
     */
    private void bindaliaccount(String authcode) {
        UrlHandle.reBindAliAccount(authcode, new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                Log.d("sss", "onSuccess: " + response);
                ToastHelper.showToast("绑定支付宝账号成功！");
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastHelper.showToast(errorMsg);
            }
        });

    }

    /**
     * Created during field initialization on the main thread, so handleMessage runs there and may
     * touch views. Only FLAG_ALIPAY_LOGIN is handled; an authorization that fails the status and
     * code check below is dropped without any message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case FLAG_ALIPAY_LOGIN:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Log.d("s", "handleMessage: " + authResult.getAlipayOpenId());
                        // The auth code from the successful result is what the server binding call
                        // needs.
                        bindaliaccount(authResult.getAuthCode());
                    }
                    break;
            }
        }
    };

    /**
     * Set by a successful binding window here and cleared once the follow-up dialog is shown, so a
     * MainActivityShowEvent that arrives without this screen's own window having succeeded is
     * ignored.
     */
    private boolean isBind = false;

    @Override
    protected void initView() {
        // Falls back to "1.0.0" when CheckVersionAPK throws NameNotFoundException, so the label
        // reads "V1.0.0"; otherwise a version name such as "2.3.1" shows as "V2.3.1".
        UpdateManager manager = new UpdateManager(this);
        String versionName = "1.0.0";
        try {
            versionName = manager.CheckVersionAPK();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        updater.setText("V" + versionName);
        // A non-empty stored phone or open_id switches the label to its change-binding text, which
        // bind() later reads as state.
        if (CsipSharedPreferences.getString("phone", "").isEmpty())
            bindphonetext.setText("绑定手机号码");
        else
            bindphonetext.setText("更换绑定手机号码");
        if (CsipSharedPreferences.getString("open_id", "").isEmpty())
            weinxintext.setText("绑定微信");
        else
            weinxintext.setText("更换绑定微信");
        rightview.setVisibility(View.GONE);

        // Cache size text defaults to "0.0M" if measuring throws.
        String cash = "0.0M";
        try {
            cash = CleanDataUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cashsize.setText(cash);
    }

    /**
     * Clears the cache and measures it again for the label. If either call throws, the exception
     * is only logged, the label keeps its old value and no success toast appears.
     */
    @OnClick(R.id.to_clear_cash)
    public void clearcache() {
        try {
            CleanDataUtils.clearAllCache(this);
            String cash = CleanDataUtils.getTotalCacheSize(this);
            cashsize.setText(cash);
            ToastUtil.show(this, "清除成功！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only acts when isBind shows the event came from this screen's own binding window. The
     * current WeChat label decides between the rebind and the first-bind dialog, and isBind is
     * reset so one successful window produces one dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewEvent(Event.MainActivityShowEvent event) {
        if (isBind) {
            if (weinxintext.getText().toString().equals("更换绑定微信")) {
                BindIdMothed.showReBindAlertDialog(this, event.getName(), event.getId(), event.getWxUnionId(), event.getType());
            } else
                BindIdMothed.showBindAlertDialog(this, event.getName(), event.getId(), event.getWxUnionId(), event.getType());
            isBind = false;
        }
    }

    /**
     * Same flow as bindweixin: success sets isBind and posts MainActivityShowEvent, which
     * onViewEvent turns into the bind or rebind dialog.
     */
    public void rebindweixin() {
        BindAccountWindow window = new BindAccountWindow(this, new BindAccountWindow.BindResultListener() {
            @Override
            public void success(String name, String id, String wxUnionId, int type) {
                isBind = true;
                EventBus.getDefault().post(new Event.MainActivityShowEvent(name, id, wxUnionId, type));
            }

            @Override
            public void failed() {

            }
        });
        // 显示窗口，设置为底部显示
        window.showAtLocation(baseview,
                Gravity.BOTTOM, 0, 0);
        window.setFocusable(false);
    }


    @Override
    protected void initData() {
        // The base setup runs first, then each profile row is routed to onClick through this
        // activity as its listener.
        super.initData();
        avatarView.setOnClickListener(this);
        dataNameView.setOnClickListener(this);
        dataGenderView.setOnClickListener(this);
        dataAreaView.setOnClickListener(this);
        dataBirthdayView.setOnClickListener(this);
        dataRealnameView.setOnClickListener(this);
        dataSignView.setOnClickListener(this);

        // the save button in the title bar sends the fields that have no save of their own
        findViewById(R.id.ivRightBtn).setOnClickListener(this);
        // the fields start from the stored profile, so a save keeps what it doesn't change
        dataNameInfo.setText(mystrNick = CsipSharedPreferences.getString("user_nick", ""));
        // The avatar is loaded only when a URL is stored; otherwise the layout's default image
        // stays.
        myHeadUrl = CsipSharedPreferences.getString("avatar_url", "");
        if (!TextUtils.isEmpty(myHeadUrl)) {
            Glide.with(this).load(myHeadUrl).into(dataHealImg);
        }
        // An empty gender is not passed to UpdateSexView, which would otherwise show any value
        // other than "0" as male.
        myGender = CsipSharedPreferences.getString("user_SEX", "");
        if (!TextUtils.isEmpty(myGender)) {
            UpdateSexView(myGender);
        }
        // Stored area, birthday, real name and signature feed both the views and the fields onSave
        // sends.
        dataAreaInfo.setText(myArea = CsipSharedPreferences.getString("user_area", ""));
        dataBirthdayInfo.setText(myBirthday = CsipSharedPreferences.getString("user_date", ""));
        dataRealNameInfo.setText(myStrRealName = CsipSharedPreferences.getString("user_name", ""));
        dataSignatureInfo.setText(mySign = CsipSharedPreferences.getString("user_sign", ""));

        // Created here, before any save or restore of instance state can use it.
        captureManager = new ImageCaptureManager(this);
        // A non-empty "title" extra replaces the default heading.
        if (getIntent().getStringExtra("title") != null && !getIntent().getStringExtra("title").isEmpty())
            tvTitle.setText(getIntent().getStringExtra("title"));
        else
            tvTitle.setText("完善资料");
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the camera output path across a recreation while the camera activity is in front;
        // restore runs after onCreate, so the manager created in initData already exists.
        captureManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        captureManager.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the profile rows are dispatched here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.avatar_view:
                getPhotoFromCameraOrAlbum();
                break;
            case R.id.data_name_view:
                // Each text field opens PersonalActivity with the current value as "name", a
                // title, a hint as "text" and a "type" (0 for the name fields, 1 for the
                // signature); the edited value returns as "name" in onActivityResult.
                Intent in = new Intent(this, PersonalActivity.class);
                in.putExtra("name", mystrNick);
                in.putExtra("title", "编辑昵称");
                in.putExtra("type", 0);
                in.putExtra("text", "好的名字可以让你的朋友更容易记住你");
                startActivityForResult(in, NAME_CODE);
                break;
            case R.id.data_gender_view:
                // The dialog always opens with the first option preselected, whatever gender is
                // stored.
                showSelectDialog(0);
                break;
            case R.id.data_area_view:
                // The chosen region comes back as Parcelable extras and is turned into the area
                // label in onActivityResult.
                startActivityForResult(new Intent(this, getCityInfoActivity.class), AREA_CODE);
                break;
            case R.id.data_birthday_view:
                // The chosen date only updates the field and label; it reaches the server with the
                // next save.
                showDatePicker();
                break;
            case R.id.data_realname_view:
                Intent in1 = new Intent();
                in1.putExtra("name", dataRealNameInfo.getText());
                in1.putExtra("title", "编辑真实姓名");
                in1.putExtra("text", "写入您的真实姓名");
                in1.putExtra("type", 0);
                in1.setClass(this, PersonalActivity.class);
                // Unlike nickname and signature, a new real name is not saved on return; it goes
                // out with the next onSave.
                startActivityForResult(in1, REAL_NAME_CODE);
                break;
            case R.id.data_sign_view:
                Intent in2 = new Intent(this, PersonalActivity.class);
                in2.putExtra("name", mySign);
                in2.putExtra("title", "编辑个性签名");
                in2.putExtra("type", 1);
                in2.putExtra("text", "");
                startActivityForResult(in2, SIGN_CODE);
                break;
            case R.id.ivRightBtn:
                onSave();
                break;
        }
    }

    ProgressDialog pd;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pd != null) {
            pd.dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each request asks for one permission, so only the first grant result is checked.
        switch (requestCode) {
            case REQUEST_CODE_ASK_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastHelper.showToast("未开启允许使用相机权限，请设置！");
                }
                // The camera case returns here without reaching super, while the location case
                // breaks and still calls it.
                return;
            case REQUEST_LOACTION_CODE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startGps();
                } else {
                    ToastHelper.showToast("未允许定位权限，请设置！");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on request code: 421 is the photo-source action sheet and 1 the camera,
        // followed by gallery, crop and the edit screens.
        if (requestCode == 421) {
            if (resultCode == RESULT_OK) {
                // The values 1000 and 1001 are the ActionItem ids set in
                // getPhotoFromCameraOrAlbum.
                int selected = data.getIntExtra("selected", 0);
                if (selected == 1000) {        //调用系统相机
                    takePhoto();
                } else if (selected == 1001) {        //从系统相册选择
                    openGallery();
                }
            } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_CAMERA) {
                ToastHelper.showToast("未允许摄像头权限，请设置！");
            }
        } else if (requestCode == REQUEST_CODE_GALLERY) {//外部图库选择图片返回的结果
            if (resultCode == RESULT_OK) {
                clipGallery(resultCode, data);
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (captureManager == null) {
                    captureManager = new ImageCaptureManager(this);
                }
                // The photo path recorded when the camera was started becomes the crop input.
                Uri uri = Uri.parse(captureManager.getCurrentPhotoPath());
                clipTakePhoto(resultCode, uri);
            } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_CAMERA) {
                ToastHelper.showToast("未允许使用摄像头权限，请设置！");
            } else if (resultCode == ActionSheetActivity.PERMISSION_ERROR_STORE) {
                ToastHelper.showToast("未允许使用存储权限，请设置！");
            } else {
                // Reached by any other result code, a cancelled capture included.
                ToastHelper.showToast("未允许使用摄像头和存储权限，请设置！");
            }
        } else if (requestCode == REQUEST_CODE_CLIP_PHOTO) {
            if (resultCode == RESULT_OK) {
                onClipPhotoFinished(resultCode, data);
            }
        } else if (requestCode == SIGN_CODE) {
            if (resultCode == RESULT_OK) {
                // The new signature is shown and sent to the server straight away.
                mySign = data.getStringExtra("name");
                dataSignatureInfo.setText(mySign);
                onSave();
            }
        } else if (requestCode == AREA_CODE) {
            if (resultCode == RESULT_OK) {
                String strname = "";
                // Without data no region was returned, so the area stays as it was.
                if (data == null) {
                    return;
                }
                regionCodeBean mTownStr = data.getParcelableExtra("region");
                regionCodeBean mTownStr2 = data.getParcelableExtra("grade");
                // With a province ("grade") the label joins province and city with a dot, else it
                // is the city alone; the 省 and 市 suffixes are then stripped. For example, "浙江省"
                // and "杭州市" give "浙江.杭州", myProvince "浙江" and myCity "杭州"; without a province,
                // "北京市" gives "北京" and an empty myProvince.
                if (mTownStr2 != null) {
                    strname = mTownStr2.getCity_name() + "." + mTownStr.getCity_name();
                    myProvince = mTownStr2.getCity_name().replace("省", "");
                } else {
                    strname = mTownStr.getCity_name();
                    myProvince = "";
                }
                myCity = mTownStr.getCity_name().replace("市", "");
                strname = strname.replace("省", "").replace("市", "");
                // The region number becomes cityCode, and the new area is saved at once.
                cityCode = mTownStr.getCity_num();
                dataAreaInfo.setText(strname);
                myArea = strname;
                onSave();
            }
        } else if (requestCode == NAME_CODE) {
            if (resultCode == RESULT_OK) {
                // The new nickname is shown and saved straight away.
                mystrNick = data.getStringExtra("name");
                dataNameInfo.setText(mystrNick);
                onSave();
            }
        } else if (requestCode == REAL_NAME_CODE) {
            if (resultCode == RESULT_OK) {
                myStrRealName = data.getStringExtra("name");
                dataRealNameInfo.setText(myStrRealName);
            }
        } else if (requestCode == INFO_CODE) {
            // Runs whatever the result code is.
            getUserInfoStates();
        }
    }

    @OnClick(R.id.data_my_address_view)
    public void tomyaddress() {
        Intent address = new Intent();
        address.setClass(this, MyAddressActivity.class);
        startActivity(address);
    }

    public final int INFO_CODE = 36;


    private void getUserInfoStates() {
        String realname = CsipSharedPreferences.getString("user_name", "");
        String sec = CsipSharedPreferences.getString("user_gender", "");
        String date = CsipSharedPreferences.getString("user_date", "");
    }


    /**
     * Fills the area from a location fix. The province and city drop their 省 and 市 suffixes and
     * are joined with a space, for example "浙江省" and "杭州市" give "浙江 杭州". Nothing is sent here; the
     * area goes to the server with the next onSave.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        super.onLocationChanged(amapLocation);
        String strname = "";
        String provi = amapLocation.getProvince();
        String city = amapLocation.getCity();
        cityCode = amapLocation.getAdCode();
        // The adcode from location is turned into a city-level code by replacing its last two
        // digits with "00". For example, "330106" becomes "330100". A fix without a usable code
        // or province is skipped.
        if (cityCode == null || cityCode.length() < 2 || provi == null) {
            return;
        }
        cityCode = cityCode.substring(0, cityCode.length() - 2);
        cityCode += "00";
        if (city != null) {
            provi = provi.replace("省", "");
            city = city.replace("市", "");
            strname = provi + " " + city;
            myProvince = provi;
            myCity = city;

        } else {
            // Without a city, the province text stands in as the city and the province field is
            // cleared: "上海市" gives myCity and a label of "上海".
            myProvince = "";
            city = provi.replace("市", "");
            strname = city;
            myCity = city;
        }
        myArea = strname;
        dataAreaInfo.setText(strname);
    }

    /**
     * Opens a progress dialog, builds the request from the fields that are non-null and non-empty,
     * and sends it with UrlHandle.updateSSOInfo. On success the displayed values, but not province
     * or city, go back into preferences, the dialog closes and updateIdInfoEvent is posted; on
     * failure only the dialog closes, so the edited fields stay in memory and a later save sends
     * them again.
     */
    private void onSave() {
        CoustonProgressDialog.creatDialog(this, "正在上传资料", false);
        Map<String, Object> params = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(myHeadUrl)) {
            params.put("userIco", myHeadUrl);
        }

        if (!TextUtils.isEmpty(myGender)) {
            params.put("gender", myGender);
        }

        if (!TextUtils.isEmpty(mystrNick)) {
            params.put("nick", mystrNick);
        }

        if (!TextUtils.isEmpty(myProvince)) {
            params.put("province", myProvince);
        }

        if (!TextUtils.isEmpty(myCity)) {
            params.put("city", myCity);
        }

        // The birthday is sent only with exactly three dash-separated parts, such as "1990-5-7";
        // any other text gets a toast while the remaining fields are still sent.
        if (!TextUtils.isEmpty(myBirthday)) {
            if (myBirthday.split("-").length == 3) {
                params.put("birthDay", myBirthday);
            } else {
                ToastUtil.show(this, "请重新选择日期！");
            }

        }
        if (!TextUtils.isEmpty(mySign)) {
            params.put("signature", mySign);
        }
        if (!TextUtils.isEmpty(myStrRealName)) {
            params.put("realName", myStrRealName);
        }

        UrlHandle.updateSSOInfo(this, params, new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                // Empty fields are written back too, so preferences mirror what the screen shows.
                CsipSharedPreferences.putString("user_nick", mystrNick);
                CsipSharedPreferences.putString("avatar_url", myHeadUrl);
                CsipSharedPreferences.putString("user_SEX", myGender);
                CsipSharedPreferences.putString("user_area", myArea);
                CsipSharedPreferences.putString("user_date", myBirthday);
                CsipSharedPreferences.putString("user_name", myStrRealName);
                CsipSharedPreferences.putString("user_sign", mySign);
                CoustonProgressDialog.closeDialog();
                EventBus.getDefault().post(new Event.updateIdInfoEvent());
            }

            @Override
            public void onFailed(String errorMsg) {
                CoustonProgressDialog.closeDialog();
            }
        });
    }


    /**
     * Opens the action sheet with two choices, id 1000 for the camera and 1001 for the album,
     * under request code 421; onActivityResult maps the chosen id to takePhoto or openGallery.
     */
    public void getPhotoFromCameraOrAlbum() {
        Intent intent = new Intent(this, ActionSheetActivity.class);
        ArrayList<ActionItem> list = new ArrayList<ActionItem>();
        list.add(new ActionItem(1000, "拍 照", 0));
        list.add(new ActionItem(1001, "从手机相册选择", 1));
        intent.putParcelableArrayListExtra("actionList", list);
        intent.putExtra("actionList", list);
        startActivityForResult(intent, 421);
    }


    private void takePhoto() {
        try {
            // dispatchTakePictureIntent prepares the output file; if that throws, the error is
            // logged and no camera starts.
            Intent intent = captureManager.dispatchTakePictureIntent();
            startActivityForResult(intent, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void openGallery() {
        // ACTION_PICK limited to image types; the picked image's uri goes on to clipGallery.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Passes the picked image's uri to ClipImgActivity for cropping; the crop result comes back
     * under REQUEST_CODE_CLIP_PHOTO.
     */
    private void clipGallery(int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            ToastHelper.showToast("相册获取图片取消！");
            return;
        }
        if (resultCode != RESULT_OK) {
            ToastHelper.showToast("相册获取图像失败！");
            return;
        } else {
            Uri uri = data.getData();
            Intent intent = new Intent(this, ClipImgActivity.class);
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_CODE_CLIP_PHOTO);
        }
    }


    /**
     * Sends the captured photo to ClipImgActivity for cropping, returning quietly when no uri is
     * available.
     */
    private void clipTakePhoto(int resultCode, Uri uri) {
        if (resultCode == RESULT_CANCELED) {
            ToastHelper.showToast("拍照取消！");
            return;
        }

        if (resultCode != RESULT_OK) {
            ToastHelper.showToast("拍照失败！");
            return;
        } else {
            if (uri == null) {
                return;
            }
            Intent intent = new Intent(this, ClipImgActivity.class);
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_CODE_CLIP_PHOTO);
        }
    }


    /**
     * 剪切图像结束调用
     *
     * @param resultCode     结果码
     * @param data           Intent
     */
    private void onClipPhotoFinished(int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            ToastHelper.showToast("裁剪图片取消！");
            return;
        }
        if (resultCode != RESULT_OK) {
            ToastHelper.showToast("裁剪图片失败！");
        }
        // A crop result without data or a uri ends here without uploading.
        if (data == null) {
            return;
        }
        final Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        // The progress dialog opened here is closed by the success or failure callback in
        // upLoadAvatar.
        CoustonProgressDialog.creatDialog(this, "正在上传头像", false);
        new AsyncTask<Uri, Void, Void>() {
            @Override
            protected Void doInBackground(Uri... uris) {
                // File lookup and upload start on the AsyncTask worker thread, keeping uri-to-file
                // resolution off the main thread.
                Uri uri = uris[0];
                File file = ToolUtils.getFileByUri(NewPersonalSetActivity.this, uri);
                upLoadAvatar(file);
                return null;
            }
        }.execute(uri);
    }

    /**
     * Main-thread handler for the gender dialog and the avatar upload. DIALOG_RESULT carries the
     * gender code in arg1 and updates only the field and label, so gender is sent with the next
     * save; CLOSE_DIALOG_CODE shows the upload success toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case DIALOG_RESULT:
                    int selected = msg.arg1;
                    UpdateSexView(String.valueOf(selected));
                    break;
                case CLOSE_DIALOG_CODE:
                    ToastHelper.showToast("头像上传成功!");
                    break;
            }
        }
    };

    /**
     * Maps the chosen index to the stored gender code: index 0 (男) becomes 1 and index 1 (女)
     * becomes 0, matching UpdateSexView where "0" is female. For example, picking 女 posts arg1 0,
     * which shows 女.
     */
    public void showSelectDialog(int mSelected) {
        final String[] mSelecter = {"男", "女"};
        new AlertDialog.Builder(this)
                .setTitle("您的性别")
                .setSingleChoiceItems(mSelecter, mSelected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Message message = new Message();
                        message.what = DIALOG_RESULT;
                        message.arg1 = which == 0 ? 1 : 0;
                        handler.sendMessage(message);
                        dialog.dismiss();
                    }
                }).create().show();
    }


    /**
     * Also sets myGender, so the next onSave sends the same code that is shown.
     */
    public void UpdateSexView(String sex) {
        myGender = sex;
        if (sex.equals("0")) {
            dataGenderInfo.setText("女");
        } else {
            dataGenderInfo.setText("男");
        }
    }

    /**
     * Uploads the cropped file; on success the response body itself is taken as the new avatar
     * URL, stored in preferences, loaded into the image with Glide and announced with
     * loginReloadEvent. The avatar is stored directly here rather than through onSave.
     */
    public void upLoadAvatar(File file) {
        UrlHandle.EditUserAvatar(file, new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                EventBus.getDefault().post(new Event.loginReloadEvent(false));
                CoustonProgressDialog.closeDialog();
                myHeadUrl = response;

                CsipSharedPreferences.putString("avatar_url", response);
                Glide.with(NewPersonalSetActivity.this)
                        .load(myHeadUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(dataHealImg);
                // The success toast goes through handler rather than being shown directly from
                // this callback.
                handler.sendEmptyMessage(CLOSE_DIALOG_CODE);
            }

            @Override
            public void onFailed(String errorMsg) {
                CoustonProgressDialog.closeDialog();
            }
        });

    }

    /**
     * Created once and reused, so the picker reopens on the last date chosen; its first date is
     * today.
     */
    DatePickerDialog mDialog;

    private void showDatePicker() {
        if (mDialog == null) {
            Calendar cal = Calendar.getInstance();
            mDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker dp, int year,
                                              int month, int dayOfMonth) {
                            String str1 = year + "";
                            // DatePicker months start at 0, hence the + 1. Parts are not
                            // zero-padded: year 1990, month index 4 and day 7 give "1990-5-7",
                            // which still has the three parts onSave checks for.
                            String str2 = month + 1 + "";
                            String str3 = dayOfMonth + "";

                            myBirthday = str1 + "-" + str2 + "-" + str3;

                            dataBirthdayInfo.setText(myBirthday);

                        }
                    }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
        }
        mDialog.show();
    }

    /**
     * Current local time as fourteen digits, year first down to seconds, using the device's
     * default time zone.
     */
    public static String getStringToday() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(date);
    }

    /**
     * Dismisses the dialog only when it exists and is showing, so null or hidden dialogs are
     * ignored.
     */
    private void hideDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
