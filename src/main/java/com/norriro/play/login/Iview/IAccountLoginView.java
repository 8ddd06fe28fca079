package com.norriro.play.login.Iview;

/**
 * View callbacks for the account login screen, implemented by the screen and called by its
 * presenter.
 */
public interface IAccountLoginView {

    /**
     * 选择登陆的类型
     * @param type 密码登陆  短信登陆
     */
    void LoginSelectType(int type, String text);


    /**
     * // 登陆成功结果
     */
    void LoginSucess();

    /**
     * 登陆失败
     * @param Message
     */
    void LoginFailed(String Message);


    /**
     * 是否显示目前登陆的密码按钮图标
     * @param isOpen
     */
    void onDiaplayPwdView(boolean isOpen);

    /**
     * 显示绑定手机号码
     * @param token
     * @param openId
     */
    void bindPhoneView(String token,String openId);


    /**
     * 广告加载提供统一调用
     */
    void getAdinfoData();


    /**
     * 打开用户协议
     */
    void openUserAgreement(String url);


    /**
     * 打开隐私协议
     */
    void openPrivacyAgreement(String url);


    /**
     * //同意用户协议
     * @param isAgree
     */
    void agreeMentEvent(boolean isAgree);

    /**
     * 微信授权码
     * @param authCode
     */
    void WxAuthoritySucess(String authCode,String openId);


    /**
     * 检测APP版本更新
     */
    void AppVersionUpdate();

    /**
     * 获取SMS短信验证码
     * @param phoneNumer
     */
    void getSMSCode(String phoneNumer);


    /**
     * 首次提示弹框
     * @param status
     */
    void onDisplayFristArertWm(boolean status);


    /**
     * 选择服务器
     */
    void selectSeverDeviceDlg();


    /**
     * Toast提示
     * @param message
     */
    void failedToast(String message);

    /**
     * Shows an error message for a failed SMS code request.
     */
    void failedSmsToast(String message);

    /**
     * 获取设置邀请码
     * @param inviteId
     */
    void getDisplayInviteId(String inviteId);


    /**
     * 展示输入邀请码
     */
    void showInputInviteIdView();

}
