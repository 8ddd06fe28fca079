/*
 * Presenter for password recovery: it forwards SMS-code and password-reset requests to the server
 * layer and reports each outcome to the attached view.
 */
package com.norriro.play.login.presenter;

import android.content.Context;

import com.norriro.play.base.presenter.BasePresenter;
import com.norriro.play.login.Iview.IFindPwdView;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;

import org.json.JSONException;

/**
 * 找回密码Presenter
 */
public class FindPwdPresenter extends BasePresenter<IFindPwdView> {
    
    public FindPwdPresenter(IFindPwdView view, Context context) {
        super(view, context);
    }
    
    /**
     * 获取短信验证码
     *
     * @param phone 手机号
     */
    public void getSMSCode(String phone, int type) {

        // The first integer is fixed at 0 and the second is the caller's type; the raw response
        // string reaches the view on success, while the failure callback passes nothing on.
        UrlHandle.GetCode(mContext, phone, 0, type,new StringMsgParser() {
            @Override
            public void onSuccess(String response) throws JSONException {
                mView.getSmsCodeSucess(response);
            }

            @Override
            public void onFailed(String response) {
                mView.getSmsCodeFailed();
            }
        });
    }


    public void getVoiceSmsCode(String phone) {
    }

    /**
     * 修改密码按钮点击
     *
     * @param phone   手机号
     * @param smsCode 验证码
     * @param pwd     密码
     */
    public void doModifyPwdBtn(String phone, String smsCode, String pwd) {
        // This parser supplies a state code on failure, but only the message is passed on, so the
        // view cannot tell failure kinds apart.
        UrlHandle.FindPass(mContext, phone, smsCode, pwd, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String response) {
                mView.modifyPwdSucess();
            }
            @Override
            public void onFailed(int stateCode, String msg) {
                mView.modifyPwdFailed(msg);
            }
        });
    }
}
