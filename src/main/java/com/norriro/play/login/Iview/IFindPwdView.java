/*
 * Declares the callbacks a screen implements for SMS-code requests, voice codes and
 * password-change results.
 */
package com.norriro.play.login.Iview;

public interface IFindPwdView {

    void getSmsCodeSucess(String message);

    void getSmsCodeFailed();

    void getVoiceSmsCode();

    void modifyPwdSucess();

    void modifyPwdFailed(String message);
}
