/*
 * Runs the login screen: phone sign-in, WeChat sign-in through ShareSDK, and small UI toggles,
 * each reported back through the view interface. A successful sign-in stores the token in the
 * shared profile, saves user data to preferences, and then asks the view to fetch adverts.
 * getADInfo sends the advert request with that token. WeChat first authorizes on the platform,
 * saves the third-party profile, and gives the openId and unionId to the view; the server sign-in
 * sends users who have no phone to phone binding.
 */
package com.norriro.play.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.base.presenter.BasePresenter;
import com.norriro.play.bean.UserBaseInfoBean;
import com.norriro.play.login.Iview.IAccountLoginView;
import com.norriro.play.utils.AppSaveDataUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.downLoad.utils.LogUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;

import java.util.HashMap;

import org.json.JSONException;

public class LoginPresenter extends BasePresenter<IAccountLoginView> {
    /**
     * Sent as the login type of the WeChat server sign-in.
     */
    public String LOGIN_WX = "1"; //微信登录类型

    /**
     * With KeyTimes, times rapid taps for selectServerDevice; 0 means no tap is being timed.
     */
    private long lastTime = 0;
    private int KeyTimes = 0;

    public LoginPresenter(IAccountLoginView view, Context context) {
        super(view, context);
    }

    //手机号登录
    public void requestLoginMethodForCode(final String PhoneNumber, String pwd, int loginType) {
        // loginType is the caller's choice and also decides below whether a password digest is
        // kept.
        UrlHandle.Login(mContext, PhoneNumber, pwd, "", loginType, new StringMsgorIdParser() {

            @Override
            public void onSuccess(String response) throws JSONException {
                UserBaseInfoBean info = DataFactory.getInstanceByJson(UserBaseInfoBean.class, response);
                // Set first so the later advert request can send the token.
                ProfileDo.getInstance().setToken(info.getToken());
                CsipSharedPreferences.putString("phone", PhoneNumber);
                // A password sign-in (type 1) keeps the password's digest, which the password change
                // checks.
                if (loginType == 1) {
                    CsipSharedPreferences.putString("password", CsipSharedPreferences.passwordDigest(pwd));
                }
                AppSaveDataUtils.onSaveBaseInfo(info);
                AppSaveDataUtils.onSaveH5LiteInfo(info);
                CsipSharedPreferences.deleteString("MOCHUANGUSERID");
                mView.getAdinfoData();
            }
            @Override
            public void onFailed(int stateCode, String msg) {
                // 900004 leads to the update prompt; 98 reports the failure and also opens the
                // invite-code prompt; any other code only reports the message.
                if (stateCode == 900004) {
                    mView.AppVersionUpdate();
                } else if (stateCode == 98){
                    mView.LoginFailed(msg);
                    //需要输入邀请码的提示
                    mView.showInputInviteIdView();
                }else {
                    mView.LoginFailed(msg);
                }
            }
        });
    }


    //微信授权登录
    public void requestLoginMethodForWx(final String openId, final String unionId) {
        UrlHandle.loginForOpenId(mContext, LOGIN_WX, openId, unionId, new StringMsgorIdParser() {

            @Override
            public void onSuccess(String response) throws JSONException {
                // The same saving steps as phone login run first, so the token is set even when
                // the user is then sent to bind a phone.
                UserBaseInfoBean info = DataFactory.getInstanceByJson(UserBaseInfoBean.class, response);
                ProfileDo.getInstance().setToken(info.getToken());
                AppSaveDataUtils.onSaveBaseInfo(info);
                AppSaveDataUtils.onSaveH5LiteInfo(info);
                CsipSharedPreferences.deleteString("MOCHUANGUSERID");
                // A user with no phone on record must bind one before login goes on; the WeChat
                // ids are passed along for that binding.
                if (TextUtils.isEmpty(info.getUserinfo().getPhone())){
                    mView.bindPhoneView(openId, unionId);
                }else {
                    mView.getAdinfoData();
                }
            }

            @Override
            public void onFailed(int stateCode, String msg) {
                if (stateCode==900004){
                    mView.AppVersionUpdate();
                } else if (stateCode == 98){
                    mView.LoginFailed(msg);
                    //需要输入邀请码的提示
                    mView.showInputInviteIdView();
                } else {
                mView.LoginFailed(msg);
                }
            }
        });
    }


    /**
     * 显示登录的类型 手机号登录，还是账号密码登录
     */
    public void diaplayLoginMoehod() {
        // A phone saved by an earlier login or rebind selects type 1 with that number prefilled;
        // otherwise type 0 with no number.
        String phone = CsipSharedPreferences.getString("phone", "");
        if (phone.isEmpty()) {
            mView.LoginSelectType(0, "");
        } else {
            mView.LoginSelectType(1, phone);
        }
    }


    /**
     * 切换登录方式
     *
     * @param type 当前登录方式
     */
    public void setLoginMethod(int type) {
        // 0 becomes 1, and any other value, not only 1, becomes 0; the empty number means nothing
        // is prefilled after a switch.
        if (type == 0) {
            type = 1;
        } else {
            type = 0;
        }
        mView.LoginSelectType(type, "");
    }

    /**
     * 查看密码
     *
     * @param isLook 明文密码
     */
    public void displayPwdView(boolean isLook) {
        // The view gets the opposite of the current state, so each call toggles visibility;
        // selectAgreement toggles the same way.
        mView.onDiaplayPwdView(!isLook);
    }

    /**
     * 更新邀请码
     * @param id
     */
    public void updateInviteId(String id) {
        mView.getDisplayInviteId(id);
    }

    /**
     * 发起微信授权登录
     */
    public void requestWxLoginAuthority() {
        Platform wechatPlatForm = ShareSDK.getPlatform(Wechat.NAME);
        // Removing an earlier valid authorization makes the user go through authorization again.
        if (wechatPlatForm.isAuthValid()) {//移除之前的授权
            wechatPlatForm.removeAccount(true);
        }
        wechatPlatForm.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Profile data is saved first, so it is already in preferences when the view
                // receives the ids.
                onSaveWxInfo(platform);
                // The platform's user id and unionid match the openId and unionId parameters of
                // requestLoginMethodForWx.
                mView.WxAuthoritySucess(platform.getDb().getUserId(), (String) (platform.getDb().get("unionid")));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.d(throwable.toString());
                mView.failedToast("微信授权登录失败");
            }

            @Override
            public void onCancel(Platform p, int i) {
                LogUtil.d(p.toString());
                mView.failedToast("用户取消授权");
            }
        });
        wechatPlatForm.authorize();
        wechatPlatForm.showUser(null);
    }

    /**
     * 获取短信验证码
     *
     * @param phone 手机号
     */
    public void getSmsCode(String phone) {
        // Failures give the raw response to the view rather than a parsed message.
        UrlHandle.GetCode(mContext, phone, 17, 1, new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                mView.getSMSCode(response);
            }

            @Override
            public void onFailed(String response) {
                mView.failedSmsToast(response);
            }
        });
    }

    /**
     * 同意用户协议
     *
     * @param isAgree
     */
    public void selectAgreement(boolean isAgree) {
        mView.agreeMentEvent(!isAgree);
    }

    /**
     * 首次登录查看免责申明
     */
    public void displayFristAlertWm() {
        // Defaults to true when the flag was never stored, so a fresh install shows the notice.
        boolean isFirest = CsipSharedPreferences.getBoolean("FIREST_LOGIN", true);
        mView.onDisplayFristArertWm(isFirest);
    }

    /**
     * 连续快速点击超过10次后弹出服务器选择框
     */
    public void selectServerDevice() {
        // Example: the first tap (lastTime 0) only starts timing; each further tap within 2000 ms
        // of the one before adds 1 to KeyTimes, so the twelfth quick tap makes it 11 and opens the
        // dialog, and each quick tap after that opens it again. A gap over 2000 ms clears both
        // values, and the next tap only starts timing again.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTime > 2000) {
            if (lastTime == 0) {
                lastTime = currentTime;
            } else {
                lastTime = 0;
            }
            KeyTimes = 0;
        } else {
            lastTime = currentTime;
            KeyTimes++;
        }

        if (KeyTimes > 10) {
            mView.selectSeverDeviceDlg();
        }
    }


    /**
     * 打开用户协议的H5界面
     */
    public void openUserAgreementWindows() {
        mView.openUserAgreement("https://promo-api.example/api/serviceItem.html");
    }

    /**
     * 打开隐私协议的H5界面
     */
    public void openPrivacyAgreement() {
        mView.openPrivacyAgreement("https://promo-api.example/api/privacy.html");
    }

    /**
     * 微信登录获取信息数据保存
     *
     * @param platform
     */
    public static void onSaveWxInfo(Platform platform) {
        String uid = platform.getDb().getUserId();
        // The unionid, not the user id read above, is stored as the third-party id.
        CsipSharedPreferences.putString("sso_userid", platform.getDb().get("unionid"));//保存第三方的ID
        CsipSharedPreferences.putString("sso_nick", platform.getDb().getUserName());//保存第三方昵称
        String userGender = platform.getDb().getUserGender();
        // Any exception inside the try, such as a missing gender or country, skips the remaining
        // saves, but sso_login is still set to 1 afterwards.
        try {
            // Only "m" maps to 1; any other value, including an empty one, maps to 0.
            if (userGender.equals("m")) {
                CsipSharedPreferences.putString("sso_gender", "1");//保存第三方性别
            } else {
                CsipSharedPreferences.putString("sso_gender", "0");//保存第三方性别
            }
            CsipSharedPreferences.putString("sso_ico", platform.getDb().getUserIcon());//保存第三方头像
            // Province and city are kept only for country CN; otherwise both are stored empty,
            // replacing any earlier values.
            if (platform.getDb().get("country").equals("CN")) {
                String Province = platform.getDb().get("province");
                String City = platform.getDb().get("city");
                CsipSharedPreferences.putString("sso_province", Province);//保存第三方省份
                CsipSharedPreferences.putString("sso_city", City);//保存第三方市
            } else {
                CsipSharedPreferences.putString("sso_province", "");//保存第三方省份
                CsipSharedPreferences.putString("sso_city", "");//保存第三方市
            }
        } catch (Exception e) {

        }
        CsipSharedPreferences.putInt("sso_login", 1);
    }

    /**
     * 由登录Activity获取广告图片链接
     */
    public void getADInfo(){
        LogUtils.d("获取Banner广告数据===================================");
        // The token must already be set by a successful login. Login finishes only when the advert
        // request succeeds.
        UrlHandle.getAdvert(mContext, ProfileDo.getInstance().getToken(), new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                mView.LoginSucess();
            }
            @Override
            public void onFailed(String response) {
                // The view receives the raw failure body as the login error.
                mView.LoginFailed(response);
            }
        });
    }
}
