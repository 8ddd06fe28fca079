/*
 * Static helpers for the earnings screens: tab definitions, a local zero placeholder account and
 * four server requests. Each request hands a StringMsgParser to UrlHandle. On success, the JSON
 * text is turned into a bean by DataFactory and posted on EventBus's default bus, so results reach
 * subscribers rather than the caller. The onFailed bodies are empty, so a failed request posts
 * nothing.
 */
package com.norriro.play.distribution.ModeUtil;

import android.content.Context;

import com.norriro.play.distribution.Bean.AgentAmountBean;
import com.norriro.play.distribution.Bean.CashAccountBean;
import com.norriro.play.distribution.Bean.EarnIncomeBean;
import com.norriro.play.distribution.eranEvent.eranEvent;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.tagBar.Channel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ModeUtils {


    /**
     * Builds two tabs in a fixed order, with ids "1" and "2" and labels for settled and pre-income
     * amounts; the explicit indexes give the same order as plain appends.
     */
    public static ArrayList<Channel> getTabData() {
        ArrayList<Channel> channels = new ArrayList<>();
        channels.add(0, new Channel("1", "已结算"));
        channels.add(1, new Channel("2", "预收入"));
        return channels;
    }




    /**
     * Returns an account whose four constructor-set fields read "0.00", which can be shown before
     * the server answers.
     */
    public static CashAccountBean getAccountData() {
        return new CashAccountBean("0.00");
    }


    public static  void getAccountDataForServer(Context context){
        UrlHandle.getUserCashAccount(context, new StringMsgParser() {
            @Override
            public void onSuccess(String data) throws JSONException {
                CashAccountBean cashAccountBean= DataFactory.getInstanceByJson(CashAccountBean.class,data);
                EventBus.getDefault().post(new eranEvent.getAmountDataEvent(cashAccountBean));

            }
            @Override
            public void onFailed(String msg) {

            }
        });
    }
    public static void getAgentDataForSever(Context context) {

        UrlHandle.getAgentCashAccount(context, new StringMsgParser() {
            @Override
            public void onSuccess(String data) throws JSONException {
                AgentAmountBean agentAmountBean= DataFactory.getInstanceByJson(AgentAmountBean.class,data);
                EventBus.getDefault().post(new eranEvent.getAgentAmountEvent(agentAmountBean));

            }

            @Override
            public void onFailed(String msg) {

            }
        });


    }
    /**
     * Passes item through untouched as the trailing varargs of the request.
     */
    public static void getIncomeAmmount(int page, Context context, long start, long end, int pageNum, String status, long... item) {

        UrlHandle.getUserIncomeAmountsLog(page, context, start, end, String.valueOf(pageNum), status, new StringMsgParser() {
            @Override
            public void onSuccess(String data) throws JSONException {
                // An exact "[]" match means there are no more records: a toast is shown and the
                // event carries null with pageNum unchanged. Any other text is parsed and posted
                // with pageNum + 1, so pageNum 3 yields 4.
                if(data.equals("[]")){
                    ToastHelper.showToast("已经没有更多数据了!");
                    EventBus.getDefault().post(new eranEvent.getIncomeLogEvent(null,pageNum));
                }else {
                    EarnIncomeBean earnIncomeBean = DataFactory.getInstanceByJson(EarnIncomeBean.class, data);
                    EventBus.getDefault().post(new eranEvent.getIncomeLogEvent(earnIncomeBean,pageNum + 1));
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        },item);
    }


    public static void getAmmountDataLog(int type, Context activity, long start, long end, int page, String state) {

        // The constant arguments "11", "" and "0" go to the request as given, and page is turned
        // into text.
        UrlHandle.getAmonutLog(type,activity, "11", "", start, end, String.valueOf(page), state, "0",
                new StringMsgParser() {

                    @Override
                    public void onSuccess(String data) throws JSONException {

                        // Follows the same paging rule as getIncomeAmmount: an empty "[]" page
                        // posts null and keeps page, while any other text is parsed and posts page
                        // + 1.
                        if(data.equals("[]")){
                            ToastHelper.showToast("已经没有更多数据了！");
                            EventBus.getDefault().post(new eranEvent.getAmmountsLogEvent(null,page));
                        }else {
                            EarnIncomeBean earnIncomeBean = DataFactory.getInstanceByJson(EarnIncomeBean.class, data);
                            EventBus.getDefault().post(new eranEvent.getAmmountsLogEvent(earnIncomeBean,page + 1));
                        }
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }



}
