/*
 * TUIKitImpl.login calls it: onSuccess with null data, or onError with the module "TUIKit".
 */
package com.norriro.play.live.ui.uikit.base;

/**
 * Result of a TUIKit call: data on success, or the module, code and text of the failure.
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
