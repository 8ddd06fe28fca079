/*
 * Shows a server-issued code string as both a one-dimensional barcode and a QR code, and keeps it
 * current while the screen is visible. getQrBarcode fetches the string through UrlHandle and hands
 * it to the handler as message 81, which stores it in barCode and draws it. A self-rescheduling
 * runnable fetches a new code every TIME milliseconds, and message 82 checks scan state two
 * seconds later. The flags isSacanState and isCreatBarCode tie these loops to onResume and onPause
 * so they are neither doubled nor left running. A token-expiry EventBus event clears the session
 * and shows a blocking dialog that leads to the login screen.
 */
package com.norriro.play.account.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gd.location.service.GpsService;
import com.gd.location.untils.PollintUtils;
import com.google.zxing.WriterException;
import com.igexin.sdk.PushManager;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.MainActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.bean.CardDetailBean;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.utils.QRCodeUtil;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.WaittingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class QrCodeForPayActivity extends Activity implements View.OnClickListener {

    private ImageView oneCodeImg, qr_code_img;
    private TextView oneCodeText;
    private RelativeLayout pay_back_view;
    private TextView order_explain;
    /**
     * Read from the PAY_TYPE_COUPON extra and defaults to 1; the value 2 switches to coupon mode,
     * where getQrBarcode needs cardDetailBean.
     */
    private int scanType = 1;
    /**
     * True only between onResume and onPause, and false after onDestroy; the refresh runnable and
     * the failed-poll retry stop re-posting once it is false.
     */
    private boolean isSacanState = true;
    /**
     * Records that the refresh timer and the first scan check are already scheduled, so onResume
     * and message 81 do not schedule them a second time.
     */
    private boolean isCreatBarCode = false;
    //二维码刷新间隔
    private int TIME = 1000 * 60;
    /**
     * Set only when scanType is 2; getQrBarcode reads its coupon number in that mode.
     */
    private CardDetailBean cardDetailBean;
    /**
     * Latest code from the server; message 82 passes this value to the scan-state checks.
     */
    private String barCode;

    @BindView(R.id.activity_qrr_code_svip_layout)
    RelativeLayout sviplayout;

    /**
     * Intent extra keys: PAY_TYPE_COUPON carries scanType, and PAY_COUPON_DETAILS carries the
     * parcelable card detail that is read only when the type is 2.
     */
    public static String PAY_COUPON_DETAILS = "pay_coupon_details";
    public static String PAY_TYPE_COUPON = "pay_type_coupon";
    /**
     * Handler message codes: 81 means a new code has arrived, 82 means check scan state, and 83
     * means fetch a new code. getQrBarcode sends the literal 81, so that value must stay equal to
     * UPDATE_CODE_FOR_CREAT.
     */
    private final int UPDATE_CODE_FOR_CREAT = 81;
    private final int UPDATE_CODE_FOR_ACK = 82;
    private final int UPDATE_CODE_FOR_QR = 83;

    /**
     * Both svip buttons open the same stored web address and differ only in the cardType query
     * value they append, 1 or 2.
     */
    @OnClick({R.id.activity_qr_code_for_pay_1, R.id.activity_qr_code_for_pay_svip, R.id.activity_qr_code_for_pay_svip_share})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.activity_qr_code_for_pay_svip:
                ToolUtils.toOpenForWebView(this, CsipSharedPreferences.getString("INDEXPAGE_SVIPCARD_WRITEOFFCODEURL", "") + "?cardType=1", 0);
                break;
            case R.id.activity_qr_code_for_pay_svip_share:
                ToolUtils.toOpenForWebView(this, CsipSharedPreferences.getString("INDEXPAGE_SVIPCARD_WRITEOFFCODEURL", "") + "?cardType=2", 0);
                break;
        }

    }


    /**
     * Created in onCreate, acquired on every onResume and released on every onPause, so each
     * acquire has a matching release.
     */
    PowerManager.WakeLock mWakeLock;

    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on so the code stays readable while it is scanned.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_qr_code_for_pay);
        ButterKnife.bind(this);
        // Required for onUserEvent to receive token-expiry events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        dpWidth = dm.widthPixels;
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Defaults to 1 when the extra is absent.
        scanType = getIntent().getIntExtra(PAY_TYPE_COUPON, 1);
        if (2 == scanType)
            cardDetailBean = getIntent().getParcelableExtra(PAY_COUPON_DETAILS);
        // Views must be found before initData starts a fetch whose result is drawn into them.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSacanState = true;
        // On the first resume, and on any resume after onPause, the flag is false. The 60-second
        // refresh and the 2-second scan check are then scheduled once, and the flag is set true so
        // message 81 does not schedule them again.
        if (!isCreatBarCode) {
            handler.postDelayed(runnable, TIME);
            handler.sendEmptyMessageDelayed(UPDATE_CODE_FOR_ACK, 2 * 1000);
        }
        isCreatBarCode = true;
        mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isCreatBarCode = false;
        isSacanState = false;
        // Only the refresh runnable is removed. A queued message 82 still runs, but the failure
        // retry stops re-posting because isSacanState is now false.
        handler.removeCallbacks(runnable);
        mWakeLock.release();
    }

    protected void initView() {
        oneCodeImg = (ImageView) findViewById(R.id.one_code_img);
        qr_code_img = (ImageView) findViewById(R.id.qr_code_img);
        oneCodeText = (TextView) findViewById(R.id.one_code_number);
        pay_back_view = (RelativeLayout) findViewById(R.id.pay_back_view);
        order_explain = (TextView) findViewById(R.id.order_explain);
        LinearLayout refresh_qr_btn = (LinearLayout) findViewById(R.id.refresh_qr_btn);
        // A manual refresh fetches at once and restarts the countdown, so the next automatic fetch
        // comes a full TIME after the tap.
        refresh_qr_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQrBarcode(scanType);
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, TIME);
            }
        });
        order_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QrCodeForPayActivity.this, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(WebViewActivity.WEB_TITLE, "积分抵扣使用说明");
                bundle.putString(WebViewActivity.WEB_URL, CsipSharedPreferences.getString("INDEXPAGE_SVIPCARD_WRITEOFF_CODEDETAILURL", ""));
                bundle.putBoolean(WebViewActivity.WEB_TYPE, true);
                bundle.putBoolean(WebViewActivity.WEB_SHARE, true);
                intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
                startActivity(intent);
            }
        });
        pay_back_view.setOnClickListener(this);

        // The extra defaults to true, so only an explicit false hides the svip layout; INVISIBLE
        // keeps the space it takes in the layout.
        if (!getIntent().getBooleanExtra("svipshow", true))
            sviplayout.setVisibility(View.INVISIBLE);
    }

    protected void initData() {
        // The waiting dialog closes when message 81 arrives or in the fetch's onFailed.
        WaittingDialog.loadDialog(this, "生成二维码...");
        getQrBarcode(scanType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_back_view:
                // Notifies EventBus subscribers of both event types before leaving the screen.
                EventBus.getDefault().post(new Event.conpousInfoEvent());
                EventBus.getDefault().post(new Event.conpousUseredEvent());
                onBackPressed();
                break;
        }
    }


    /**
     * Re-posts itself before fetching, which keeps the interval fixed; once isSacanState is false
     * it neither fetches nor re-posts, and the loop ends.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            if (isSacanState) {
                handler.postDelayed(this, TIME);
                getQrBarcode(scanType);
            }
        }
    };
    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * activity, the main thread; all view updates here therefore run on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CODE_FOR_CREAT:
                    WaittingDialog.closeDialog();
                    // Stored before any scan check is scheduled, so the delayed message 82 polls
                    // with this code.
                    barCode = (String) msg.obj;
                    if (isSacanState && !isCreatBarCode) {
                        handler.postDelayed(runnable, TIME);
                        handler.sendEmptyMessageDelayed(UPDATE_CODE_FOR_ACK, 2 * 1000);
                        isCreatBarCode = true;
                    }
                    diaplayForBarCode(barCode);
                    break;
                case UPDATE_CODE_FOR_ACK:
                    // Type 1 asks the server for scan state; type 2 only reschedules a check
                    // locally.
                    if (scanType == 1)
                        GetPayForScanState(barCode);
                    else if (scanType == 2)
                        GetPayForScanCouponsState(barCode);
                    break;
                case UPDATE_CODE_FOR_QR:
                    getQrBarcode(scanType);
            }
        }
    };

    //  生成二维和一维码
    private void diaplayForBarCode(String codeNumber) {
        try {
            // The same string feeds both images and the spaced text. A WriterException from either
            // encoder leaves the images that are not yet replaced showing the previous code.
            Bitmap bitmap = QRCodeUtil.CreateOneDCode(codeNumber);
            oneCodeImg.setImageBitmap(bitmap);
            oneCodeText.setText(intertToString(codeNumber));
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
            Bitmap mBitmap = QRCodeUtil.createQRImage(this, codeNumber, null);
            qr_code_img.setImageBitmap(mBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 字符串加空格
     */
    private String intertToString(String code) {
        char[] chars = new char[code.length()];
        code.getChars(0, code.length(), chars, 0);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (char aChar : chars) {
            sb.append(aChar);
            if ((++i) % 4 == 0)
                sb.append(" ");
        }
        return sb.toString();
    }

    private int dpWidth;

    //  优惠券核销扫码反馈
    private void GetPayForScanCouponsState(String CodeNub) {
        // Makes no server request; it re-posts message 82 only while isCreatBarCode is false.
        if (!isCreatBarCode) {
            handler.sendEmptyMessageDelayed(UPDATE_CODE_FOR_ACK, 2 * 1000);
        }
    }

    //  消费码扫码反馈
    private void GetPayForScanState(String CodeNum) {
        // onSuccess does nothing, so polling ends on the first success. onFailed re-posts message
        // 82 after two seconds while the screen is visible.
        UrlHandle.getPayResultState(this, CodeNum, new StringMsgParser() {
            @Override
            public void onSuccess(String obj) throws JSONException {

            }

            @Override
            public void onFailed(String msg) {
                if (isSacanState)
                    handler.sendEmptyMessageDelayed(UPDATE_CODE_FOR_ACK, 2 * 1000);
            }
        });


    }

    /**
     * MAIN thread mode lets the dialog be built and shown directly; "10000" is passed as the type
     * that is formatted into the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(Event.tokenAbateEvent pushEvent) {
        ReleseDevice("10000", pushEvent.getMsg());
    }

    private void ReleseDevice(String type, String msg) {
        // Clearing the token first makes any later expiry event find it empty, so the service
        // stop, push shutdown and dialog happen only once per session.
        if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            ProfileDo.getInstance().clearToken();
            //  轮询服务停止
            PollintUtils.stopPollingService(this, GpsService.class, "com.gd.location.service.GpsService");
            PushManager.getInstance().turnOffPush(this);
            showLogoutTip(type, msg);
        }
    }

    //弹出登录dialog
    private Dialog mDialog = null;

    private void showLogoutTip(String type, String msg) {
        // The dialog is built once and reused, so its text comes from the first call. It cannot be
        // cancelled, which leaves the OK button as the only way out.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.Theme_Dialog);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_offline_notify, null);
            TextView tv_dialog_msg = (TextView) inflate.findViewById(R.id.dialog_msg);
            // msg is used as a format string, with type as its argument.
            tv_dialog_msg.setText(String.format(msg, type));
            inflate.setBackgroundResource(R.drawable.public_corner_bg_white);
            mDialog.setContentView(inflate);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            inflate.findViewById(R.id.dialog_ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // The static MainActivity.instance is cleared before the login screen opens
                    // with tip set to true and this activity finishes.
                    if (MainActivity.instance != null) {
                        MainActivity.instance = null;
                    }
                    startActivity(new Intent(QrCodeForPayActivity.this, LoginActivity.class).putExtra("tip", true));
                    QrCodeForPayActivity.this.finish();
                }
            });
        }
        if (!mDialog.isShowing())
            mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing both flags stops any still-queued runnable or retry from scheduling more work.
        isCreatBarCode = false;
        isSacanState = false;
    }

    //  获取二维码
    private void getQrBarcode(int codeType) {
        // In type 2, cardDetailBean must be non-null or this line throws a NullPointerException;
        // type 1 sends a null coupon code.
        String couponCode = codeType == 2 ? cardDetailBean.getCouponNum() : null;
        UrlHandle.getQrForBarcode(this, couponCode, codeType, new StringMsgParser() {
            @Override
            public void onSuccess(String obj) throws JSONException {
                // Handing the result to the handler moves drawing to the main thread; 81 is the
                // UPDATE_CODE_FOR_CREAT code.
                Message message = new Message();
                message.what = 81;
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(final String msg) {
                // Posted to the handler so the dialog and toast run on the main thread. No retry
                // is scheduled here; a running refresh timer simply tries again on its next tick.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WaittingDialog.closeDialog();
                        Toast.makeText(QrCodeForPayActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
