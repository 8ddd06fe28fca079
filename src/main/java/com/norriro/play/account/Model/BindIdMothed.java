/*
 * Shows confirmation dialogs for linking a QQ or WeChat account and, once the user confirms, sends
 * the link request through UrlHandle. Both public methods build the same style of MaterialDialog.
 * The positive button dismisses the dialog and calls the server with the open id and union id. On
 * success it shows the server's message as a toast, saves the open id and an account type in
 * CsipSharedPreferences, and posts a BindIdSucessEvent on the default EventBus for subscribers to
 * react to.
 */
package com.norriro.play.account.Model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class BindIdMothed {

    /**
     * Groups the four values of a link request; as a non-static inner class, an instance can only
     * be created from an instance of the enclosing class.
     */
    private class BindBean{
        public BindBean (String openID,String name,String unionId,int accountType){
            this.openID=openID;
            this.name=name;
            this.accountType=accountType;
            this.unionId=unionId;
        }
        String openID;
        String name;
        String unionId;
        int accountType;
    }

    /**
     * Asks the user to confirm replacing the linked account with the one called name, then calls
     * UrlHandle.ReBindAccountId; name and accountType only shape the dialog text, while openId and
     * wxUnionId go to the server.
     */
    public static void showReBindAlertDialog(Context context,String name, final String  openId , final  String wxUnionId ,int accountType) {
        // Only accountType 2 gets the QQ label; every other value, including 0 or 1, gets the
        // WeChat label.
        String accountName=accountType==2? "QQ账户":"微信账户";
        new MaterialDialog.Builder(context)
                .title("关联账户提醒")
                .theme(Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER)
                .content("确定更改为【"+name+ "】的"+accountName+"号码?")
                .positiveText("确认更改")
                .negativeText("取消")

                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // The dialog closes before the request starts, so the request's outcome is
                        // reported only by the toast and the event.
                        dialog.dismiss();
                        UrlHandle.ReBindAccountId( openId,wxUnionId, new StringMsgParser(){
                            @Override
                            public void onSuccess(String h) throws JSONException {
                              ToastHelper.showToast(h);
                                CsipSharedPreferences.putString("open_id",openId);
                                // The stored type is the constant 1 whichever accountType was
                                // passed in, since that argument only affects the dialog wording.
                                CsipSharedPreferences.putInt("account_type",1);
                                EventBus.getDefault().post(new Event.BindIdSucessEvent());

                            }

                            @Override
                            public void onFailed(String msg) {
                            }
                        });

                    }
                })

                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();

    }

    /**
     * Same flow as showReBindAlertDialog, but the wording is for a first-time link and says it
     * cannot be undone, and the request goes to UrlHandle.BindAccountId instead.
     */
    public static void showBindAlertDialog(Context context,String name, final String  openId , final  String wxUnionId ,int accountType) {

        String accountName=accountType==2? "QQ账户":"微信账户";
        new MaterialDialog.Builder(context)
                .title("关联账户提醒")
                .theme(Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER)
                .content("确定关联名为【"+name+ "】的"+accountName+",一经关联，无法解绑")
                .positiveText("立即关联")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        dialog.dismiss();
                        UrlHandle.BindAccountId( openId,wxUnionId, new StringMsgParser(){
                            @Override
                            public void onSuccess(String h) throws JSONException {
                                ToastHelper.showToast(h);

                                CsipSharedPreferences.putString("open_id",openId);
                                CsipSharedPreferences.putInt("account_type",1);
                                // Subscribers receive the same event type as after a rebind, so
                                // the event alone does not tell the two cases apart.
                                EventBus.getDefault().post(new Event.BindIdSucessEvent());
                            }

                            @Override
                            public void onFailed(String msg) {
                            }
                        });

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();

    }


}
