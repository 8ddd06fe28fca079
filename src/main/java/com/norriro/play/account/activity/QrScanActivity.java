/*
 * Runs a camera scanner whose layout and decoder are picked from an integer intent extra, then
 * acts on the decoded text. The camera starts in onStart, stops in onStop, and restarts after a
 * permission result when the inherited shouldrefresh flag is set. For types 1 and 2 the text goes
 * back to the caller as an OK result. For other types it opens a web view, with query parameters
 * appended in some cases, and then the screen vibrates and closes.
 */
package com.norriro.play.account.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.ui.base.BaseActivity;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.ToastHelper;

public class QrScanActivity extends BaseActivity implements QRCodeView.Delegate {

    public static final String SCARTYPE = "sacrType";
    private QRCodeView mQRCodeView;
    private Bundle savedInstanceState;
    private int scanType = 0;
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // scanType defaults to 0 when the extra is absent. Types 0 and 2 use ZXing views and any
        // other value, including 1 and 3, uses the ZBar barcode layout. Each layout must supply a
        // view with id zxingview.
        scanType = getIntent().getIntExtra(SCARTYPE, 0);
        // Can be null when the extra is missing, which is why the scan handler checks both null
        // and empty.
        data = getIntent().getStringExtra("data");
        if (0 == scanType) {
            setContentView(R.layout.activity_qr_scan);
            mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        } else if (2 == scanType) {
            setContentView(R.layout.activity_qr_scan_send);
            mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        } else {
            setContentView(R.layout.activity_qr_scan_barcode);
            mQRCodeView = (ZBarView) findViewById(R.id.zxingview);
        }
        verfypermision(Manifest.permission.CAMERA);
        // Registers this activity so decoded results arrive in onScanQRCodeSuccess once onStart
        // begins spotting.
        mQRCodeView.setDelegate(this);
        initView();
        initData();

    }

    @Override
    protected void initView() {
        super.initView();


    }


    @Override
    protected void initData() {
        super.initData();

        tvTitle.setText("扫一扫");

        ivRight.setVisibility(View.GONE);
        switch (scanType) {
            case 1://消费码
                break;
            case 2://发红包
                break;
            case 3://加好友
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        // Pairs with startCamera in onStart, so the camera is opened and released once per visible
        // period.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the inherited flag is set, this repeats the same three start steps as onStart.
        if (shouldrefresh) {
            mQRCodeView.startCamera();
            mQRCodeView.showScanRect();
            mQRCodeView.startSpot();
        }

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty decode only shows a failure toast and leaves the scanner open for another try.
        if (result.equals("")) {
            ToastHelper.showToast("扫描失败！");

        } else {
            switch (scanType) {
                case 1://消费码
                case 2://发红包
                    Intent intent = new Intent();
                    intent.putExtra("cardid", result);
                    // -1 equals Activity.RESULT_OK, and the scanned text is returned under the key
                    // cardid.
                    this.setResult(-1, intent);
                    this.finish();
                    break;
                default:
                    if (data!=null&&!data.isEmpty()) {
                        ToolUtils.toOpenForWebView(this, result+"?otherParams="+data, 0);
                    } else if (result.indexOf("checkstand/api/qr") != -1 && result.startsWith(ProfileDo.getInstance().getServer_URL2())) {
                        ToolUtils.toOpenForWebView(this, result + "?userId=" + CsipSharedPreferences.getString("user_guid", ""), 0);
                    } else {
                        ToolUtils.toOpenForWebView(this, result, 0);
                    }
                    break;
            }
            // Reached for every non-empty result, so each successful scan vibrates for 200 ms and
            // closes the screen.
            vibrate();
            finish();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
