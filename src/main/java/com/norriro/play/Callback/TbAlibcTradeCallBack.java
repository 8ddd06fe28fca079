/*
 * Receives Alibc trade SDK callbacks and turns a successful payment into an EventBus message. Only
 * results of type TYPEPAY are forwarded, carrying the paid order ids as an AlibcTradeOrderEvent;
 * other success types are dropped and failures are just logged.
 */
package com.norriro.play.Callback;

import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.norriro.play.Event.Event;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TbAlibcTradeCallBack implements AlibcTradeCallback {

    //当加车成功，支付成功的时候调用
    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {

        if (tradeResult.resultType.equals(AlibcResultType.TYPEPAY)){
            List<String> orderList = tradeResult.payResult.paySuccessOrders;
            EventBus.getDefault().post(new Event.AlibcTradeOrderEvent(orderList));
        }
    }

    @Override
    public void onFailure(int errorType, String msg) {
        Log.d("sss", "onFailure: "+msg);
    }
}
