/*
 * Launch screen that starts push registration, waits two seconds, and then opens login or
 * initialization depending on whether a token is stored, and finishes itself. pushInit runs first
 * in onCreate. On Huawei devices it fetches an HMS push token on a background thread and either
 * caches it or reports it to the server. On all devices it initializes the Getui push SDK. The
 * delayed jump is posted on a Handler and removed in onDestroy, so if the screen is destroyed
 * before two seconds pass, no next screen starts. As a MobLink SceneRestorable, it passes an
 * invite code from a restored scene on as a sticky event.
 */
package com.norriro.play;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.igexin.sdk.PushManager;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.norriro.play.Event.EventBusUtil;
import com.norriro.play.Event.EventMessage;
import com.norriro.play.huaweipush.HttpUtils;
import com.norriro.play.login.Event.Login;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.OSHelper;
import com.norriro.play.utils.PermissionUtil;
import com.norriro.play.utils.http.StringMsgParser;

import org.json.JSONException;

import java.util.HashMap;

public class SplashActivity extends AppCompatActivity implements SceneRestorable  {
    protected PermissionUtil mPermissionUtil;
    /**
     * Created during construction on the main thread, so the jump runnable runs there and can
     * start activities.
     */
    private final Handler handler = new Handler();
    private final Runnable jump = new Runnable() {
        @Override
        public void run() {
            jumpToWindows();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushInit();
        // Resets TEST_CLIENT to 0 on every launch; getServer_URL reads this flag.
        CsipSharedPreferences.putInt("TEST_CLIENT", 0);
        // The splash shows for two seconds, drawn and without holding up the main thread.
        handler.postDelayed(jump, 2000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(jump);
        super.onDestroy();
    }

    private void jumpToWindows() {
        String token=ProfileDo.getInstance().getToken();
        // getToken returns an empty string, not null, when no token is stored, so isEmpty is
        // enough to spot a logged-out user.
        if (token.isEmpty()){
           startActivity(new Intent(this, LoginActivity.class));
        }else{
            startActivity(new Intent(this, InitializeActivity.class));
            LogUtils.d("当前用户token=====================");
        }
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    public void pushInit() {
        if (OSHelper.WitchPhone("huawei")) {
            LogUtils.d("华为手机========================================");
            getHWToken();
            getGetuiId();
            // Both branches store the same DEVICE_TYPE value of 1.
            CsipSharedPreferences.putInt("DEVICE_TYPE", 1);
        } else {
            LogUtils.d("其他品牌手机=========================================");
            getGetuiId();
            CsipSharedPreferences.putInt("DEVICE_TYPE", 1);
        }
    }
    //获取华为token
    public void getHWToken() {
        // The HMS token request blocks, so it runs on its own thread instead of the main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    final String getToken = HmsInstanceId.getInstance(SplashActivity.this).getToken("YOUR_HUAWEI_APP_ID", "HCM");
                    LogUtils.d("华为token================================" +getToken );
                    // When logged out, the token is only cached. When logged in with no cached id,
                    // it is sent through PutPushCid and cached only on success, so a failed upload
                    // is tried again on a later launch.
                    if (!TextUtils.isEmpty(getToken)){
                        if (ProfileDo.getInstance().getToken().isEmpty()) {//用户没登陆
                            CsipSharedPreferences.putString("HUAWEI_PUSHID", getToken);
                        }else {
                            // A cached id means it was already saved, so nothing is sent again.
                            if (!CsipSharedPreferences.getString("HUAWEI_PUSHID","").isEmpty()) {//之前已经有push—id
                                return;
                            }else {
                                HttpUtils.PutPushCid(getToken, "", new StringMsgParser() {
                                    @Override
                                    public void onSuccess(String result) throws JSONException {
                                        CsipSharedPreferences.putString("HUAWEI_PUSHID", getToken);
                                        LogUtils.d("华为token成功=================================="+getToken);
                                    }

                                    @Override
                                    public void onFailed(String error_msg) {

                                    }
                                });
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any failure, including one from the HMS call, is only logged; startup goes
                    // on.
                    LogUtils.e("获取华为token异常=====================================");
                }
            }
        }.start();
    }
    //初始化个推SDK
    public void getGetuiId(){
        LogUtils.d("个推SDK初始化.........");
        // Passing the application context keeps the SDK from holding this short-lived activity.
        PushManager.getInstance().initialize(this.getApplicationContext());
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which MobLink then reads to restore a
        // scene.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        Uri uri = intent.getData();
    }
    @Override
    public void onReturnSceneData(Scene scene) {
        LogUtils.d("查询是否有邀请人==============================================");
        HashMap<String, Object> paramsMap = scene.getParams();
        // A missing key1 gives a null invite code; any other type in it fails the cast.
        String inviteCode = (String)paramsMap.get("key1");
        // Sent as a sticky event, so a subscriber that registers later still receives the code.
        EventBusUtil.senStickyEvent(new EventMessage<>(Login.EventCode.UPDATE_INVITED_CODE, inviteCode));
    }
}
