package com.norriro.play.utils.http;

import android.content.Context;
import android.text.TextUtils;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlHandle {

    /**
     * Fetches one page of amount or withdraw logs; the optional params choose the endpoint and the
     * keys sent, and parser gets the whole JSON body as a string on success.
     */
    public static void getAmonutLog(int tag, Context context, String transType, String type, final long beginTime, final long endTime, final String pageNum, final String pagerNumber, String flag, final StringMsgParser parser, int... params) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("typeGroup",1);
        map.put("pageNum", pageNum);
        map.put("limit", pagerNumber);
        // Zero means no lower bound, so the key is left out. Times come in milliseconds and are
        // sent in seconds, e.g. 1700000000123 becomes 1700000000.
        if (beginTime != 0)
            map.put("begintime", beginTime / 1000);
        // Zero means no upper bound; it is divided the same way as beginTime.
        if (endTime != 0)
            map.put("endtime", endTime / 1000);
        // This default endpoint, with typeGroup 1, is used only when no params are passed.
        String huaQiuType = "huibo/user/zstamounts/log/v3";
        // Any params switch typeGroup from 1 to 3, replacing the earlier value in the map. Only
        // params[0] is read; further values are ignored.
        if (params!=null&&params.length > 0) {
            map.put("typeGroup", 3);
            // With -1, transTypes is never sent, even when given.
            if (params[0] == -1) {
                huaQiuType = "huibo/agent/withdraw/info";
            } else {
                // An empty or null transType is left out rather than sent as an empty value.
                if (!TextUtils.isEmpty(transType))
                    map.put("transTypes", transType);
                // With 0, withdrawType is sent as the string "0". Any other value except -1
                // selects the other withdraw log endpoint.
                if (params[0] == 0) {
                    huaQiuType = "huibo/user/zstamounts/log";
                    map.put("withdrawType", "0");
                } else {
                    huaQiuType = "huibo/hn/withdraw/log";
                }
            }
        }else{
            // The platform tag only applies without params, and 0 means it is not sent.
            if (tag != 0) {
                map.put("platform", tag);
            }
        }
        // The result reaches the caller only through the JSONObject callback below; the String
        // callback is left empty.
        NavoteRequestUtil.RequestGET(huaQiuType, map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String result) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject result) throws JSONException {
                // The whole response object goes to the parser, not just its data field.
                String logs = result.toString();
                parser.onSuccess(logs ) ;
            }

            @Override
            public void onFailed(int code, String msg, String responseString) {
                // The parser is told before the toast shows the same server message.
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });

    }


    /**
     * 获取华球交易记录
     * @param pageNum
     * @param pageNumber
     */
    public static void getHuaQiuAmountLog(final String pageNum, final String pageNumber, StringMsgParser parser) {
        // Same pattern as getAmonutLog with a fixed endpoint: no time range, type group or
        // platform.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("pageNum", pageNum);
        map.put("limit", pageNumber);
        NavoteRequestUtil.RequestGET("huibo/user/tea/zstamounts/log", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject result) throws JSONException {
                String logs = result.toString();
                parser.onSuccess(logs ) ;
            }

            @Override
            public void onFailed(int code, String msg, String responseString) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 华球提现短信
     */
    public static void getWithdrawSMS(Context context, final StringMsgParser parser) {
        // Requests a withdraw SMS with type "10". Here success uses the String callback, and the
        // parser gets the server message, not a payload.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("type", "10");
        NavoteRequestUtil.RequestPost("huibo/withdraw/sms", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String result) throws JSONException {
                // The toast text is fixed, whatever message the server returns.
                ToastHelper.showToast("短信验证码发送成功!");
                parser.onSuccess(msg ) ;
            }



            @Override
            public void onSucess(int code, String msg, JSONObject result) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 发送短信验证码
     *
     * @param userName    用户名
     * @param parser
     */
    public static void getWithdrawSMS(String userName, final StringMsgParser parser) {
        // Sends an SMS code for the given user name. Unlike the other overload, no type field is
        // sent.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("userName", userName);
        NavoteRequestUtil.RequestPost("huibo/v2/smsSecurityCode", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String result) throws JSONException {
                ToastHelper.showToast("短信验证码发送成功!");
                parser.onSuccess(msg ) ;
            }



            @Override
            public void onSucess(int code, String msg, JSONObject result) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    /**
     * 华球提现
     */
    public static void getUserWithDraw(final Integer type, String userName, String amount, String account, String accountType, String smsCode, String userRemark, String bankName, String openBankName, final StringMsgorIdParser parser) {
        // The amount and account fields are passed as given; optional text fields are sent only
        // when non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("transMoney", amount);
        map.put("accountNum", account);
        map.put("accountType", accountType);
        map.put("smsCode", smsCode);
        map.put("realName", userName);
        if (!TextUtils.isEmpty(userRemark)) {
            map.put("userRemark", userRemark);
        }
        if (!TextUtils.isEmpty(bankName)) {
            map.put("bankName",bankName);
        }
        if (!TextUtils.isEmpty(openBankName)) {
            map.put("openBankName",openBankName);
        }
        // withdrawType is sent only for a non-null type, so a null type lets the server use its
        // own default.
        if (type != null) {
            map.put("withdrawType", type);
        }
        // The null check must come before == 2 so the Integer is never unboxed when null. Only
        // type 2 goes to the tea endpoint; null and every other value use the user endpoint.
        NavoteRequestUtil.RequestPost(type != null && type == 2?"huibo/tea/user/withdraw":"huibo/user/withdraw", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject result) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString) {
                // This parser type also receives the numeric code, so callers can tell failure
                // kinds apart.
                parser.onFailed(code,msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 华球提现
     */
    public static void getAgentWithDraw(Context context, String userName, String amount, String account, String accountType, String smsCode, String userRemark, String bankName, String openBankName, final StringMsgorIdParser parser) {
        // Same fields as getUserWithDraw except withdrawType, always posted to the agent endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("transMoney", amount);
        map.put("accountNum", account);
        map.put("accountType", accountType);
        map.put("smsCode", smsCode);
        map.put("realName", userName);
        if (!TextUtils.isEmpty(userRemark)) {
            map.put("userRemark", userRemark);
        }
        if (!TextUtils.isEmpty(bankName)) {
            map.put("bankName",bankName);
        }
        if (!TextUtils.isEmpty(openBankName)) {
            map.put("openBankName",openBankName);
        }
        NavoteRequestUtil.RequestPost("huibo/agent/withdraw", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String result) throws JSONException {

                parser.onSuccess(msg);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject result) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString) {
                parser.onFailed(code,msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 长链接的Token
     * @param context
     * @param parser
     */
    public static void getRedPacket(Context context, final StringMsgParser parser) {
        // Gets a token from the red packet endpoint and passes only its data field on.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/redpacket/token", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonObject) throws JSONException {
                // getString throws JSONException when data is missing or null, and the callback
                // declares that exception rather than handling it.
                String data = jsonObject.getString("data");
                parser.onSuccess(data);
            }

            // On failure neither the parser nor a toast is notified.
            @Override
            public void onFailed(int code, String msg, String responseString)
            {
            }
        });
    }

    /**
     * 提交订单
     *
     * @param orderNum 订单号
     */
    public static void putAliapayorderNums(Context context, String orderNum, int CustomerOrder, final StringMsgParser mParser) {
        // userType is always "1". The CustomerOrder value is sent as isManual without change.
        Map<String, Object> pieces = new HashMap<>();
        pieces.put("token", ProfileDo.getInstance().getToken());
        pieces.put("userType", "1");
        pieces.put("orderNum", orderNum);
        pieces.put("isManual", CustomerOrder);
        NavoteRequestUtil.RequestPost("huibo/tbk/commit/order", pieces, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                mParser.onSuccess(msg);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                mParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });

    }

    /**
     * 根据用户ID获取用户信息
     * @param userId  用户ID
     * @param parser
     */
    public static void getUserInfoForId(String  userId, final StringMsgParser parser) {
        // The userId argument is sent under the key userName.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("userName",userId);
        NavoteRequestUtil.RequestGET("huibo/userinfo/v2", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg,  String detail) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonObject) throws JSONException {
                // Only the data field is passed on; a missing field throws JSONException out of
                // this callback.
                String data = jsonObject.getString("data");
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }



    /**
     * 意见反馈
     * @param message 反馈内容
     * @param parser
     */

    public static void SendFeedBack( int appFlag, String message, final StringMsgParser parser) {
        // appFlag is always sent as 1, whatever the caller passes.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("appFlag", 1);
        map.put("content", message);

        NavoteRequestUtil.RequestPost("huibo/sys/feedback", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                parser.onSuccess(msg);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });

    }

    /**
     * 获取购物订单
     */
    public static void getShopingOrder(String platform, int pageNumber, int pageSize, final StringMsgParser parser) {
        // Failures reach the parser only; no toast is shown here.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("platform", platform);
        map.put("pageNum", pageNumber);
        map.put("limit", pageSize);
        NavoteRequestUtil.RequestGET("huibo/user/shopingorder", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonObject) throws JSONException {
                // Passes on just the data field; a missing field throws JSONException.
                String data = jsonObject.getString("data");
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
            }
        });
    }

    /**
     * 重新绑定账号
     */
    public static void ReBindAccountId(String openId,String wxUnionId, final StringMsgParser mParser) {
        // wxUnionId is optional and left out when empty.
        Map<String, Object> pieces = new HashMap<>();
        pieces.put("token", ProfileDo.getInstance().getToken());
        pieces.put("openid", openId);
        if(!TextUtils.isEmpty(wxUnionId)){
            pieces.put("wxUnionId", wxUnionId);
        }

        NavoteRequestUtil.RequestPost("huibo/user/reBindWeixin", pieces, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                // Success reports a fixed message, not the server's message.
                mParser.onSuccess("更换账号成功!");
            }
            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }
            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                // Here the toast comes before the parser callback, the reverse of most methods in
                // this class.
                ToastHelper.showToast(msg);
                mParser.onFailed(msg);
            }
        });

    }

    /**
     * 绑定账号
     * @param openId
     */
    public static void BindAccountId(String openId,String wxUnionId, final StringMsgParser mParser) {
        // Same as ReBindAccountId but posted to the first-time bind endpoint.
        Map<String, Object> pieces = new HashMap<>();
        pieces.put("token", ProfileDo.getInstance().getToken());
        pieces.put("openid", openId);
        if(!TextUtils.isEmpty(wxUnionId)){
            pieces.put("wxUnionId", wxUnionId);
        }

        NavoteRequestUtil.RequestPost("huibo/user/bindweixin", pieces, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                // Success reports a fixed message, not the server's message.
                mParser.onSuccess("关联账号成功!");
            }
            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }
            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                ToastHelper.showToast(msg);
                mParser.onFailed(msg);
            }
        });

    }


    /**
     * 获取店铺推广信息
     */
    public static void getShopSpreadInfo(final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        // billImgType is always 0.
        map.put("billImgType",0);
        NavoteRequestUtil.RequestPost("huibo/user/invite/shop", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {

                parser.onSuccess(detail);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                // The parser gets the raw response body on failure, not msg, and no toast is
                // shown.
                parser.onFailed(responseString);
            }
        });
    }

    /**
     * 获取推广海报信息
     */
    public static void getSpreadInfo(final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        // terminalType is always 0.
        map.put("terminalType",0);
        NavoteRequestUtil.RequestGET("huibo/user/playbill", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg,  String detail) throws JSONException {

                parser.onSuccess(detail);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                // Like getShopSpreadInfo, failure passes the raw response body with no toast.
                parser.onFailed(responseString);
            }
        });
    }

    /**
     * 重新绑定新邀请人
     * @param userName 用户
     */
    public static void bindNewInvite(String userName, final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        // The key is lowercase username here, while bindInvite sends userName.
        map.put("username",userName);
        NavoteRequestUtil.RequestPost("huibo/user/changeinviter", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                parser.onSuccess(detail);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                // Failures are passed to the parser without a toast.
                parser.onFailed(msg);
            }
        });
    }

    /**
     * 绑定邀请人
     * @param userName 用户
     */
    public static void bindInvite(String userName, final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("userName",userName);
        NavoteRequestUtil.RequestPost("huibo/user/bind/inviter", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                parser.onSuccess(detail);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
            }
        });
    }


    /**
     * 邀请的商铺列表
     */
    public static void inviteShopList(int pageNum,int pageSize,double longitude,double latitude,final StringMsgParser parser) {
        // The token is sent only when non-empty, so this list can be requested without a login.
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(ProfileDo.getInstance().getToken())){
            map.put("token", ProfileDo.getInstance().getToken());
        }
        // This endpoint takes pageSize rather than limit.
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // Coordinates are sent as doubles, as given.
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        NavoteRequestUtil.RequestGET("huibo/user/find/invitedshop", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                parser.onSuccess(detail);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
            }
        });
    }

    /**
     * 获取个人资料
     */
    public static void getUserInfo(Context context, final StringMsgParser parser) {
        // Success passes the String payload from the server straight to the parser.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/user/fullinfo", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {

                parser.onSuccess(detail);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });

    }

    /**
     * 订单列表
     */
    public static void getOrderList(Context context, int pageNum, int pageSize, int state, long createTimeStart, long createTimeEnd, String searchCondition, final StringMsgParser mParser) {
        // Order endpoints read the token from preferences, not ProfileDo. The "" default means an
        // empty token is still sent when none is stored.
        Map<String, Object> pieces = new HashMap<>();
        String token = CsipSharedPreferences.getString("token","");
        if(token != null){
            pieces.put("token", token);
        }
        pieces.put("pageNum",pageNum);
        pieces.put("pageSize",pageSize);
        // -1 means all states, so no state filter is sent.
        if(state != -1){
            pieces.put("state",state);
        }
        // Zero means no bound. Unlike getAmonutLog, the times are sent without unit conversion.
        if(createTimeStart != 0){
            pieces.put("beginTime",createTimeStart); //创建开始时间
        }
        if(createTimeEnd != 0){
            pieces.put("endTime",createTimeEnd);//创建结束时间
        }
        // searchCondition must be non-null, since isEmpty is called on it directly; an empty value
        // sends no filter.
        if(!searchCondition.isEmpty()){
            pieces.put("searchCondition", searchCondition);
        }
        NavoteRequestUtil.RequestGET("huibo/zb/onlineorder/list", pieces, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {

                mParser.onSuccess(detail ) ;
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                mParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 评论列表
     */
    public static void CommentList(String goodId, int pageNum, int pageSize, final StringMsgParser parser) {
        // The goodId argument is sent under the key goodsId.
        Map<String, Object> pieces = new HashMap<>();
        String token = CsipSharedPreferences.getString("token","");
        if(token != null){
            pieces.put("token", token);
        }
        pieces.put("goodsId",goodId);
        pieces.put("pageNum",pageNum);
        pieces.put("pageSize",pageSize);
        NavoteRequestUtil.RequestGET("huibo/zb/onlineorder/comment/list", pieces, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {
                // Only this order request reads the JSONObject callback and passes on just its
                // data field.
                String data = object.getString("data");
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 订单退款
     */
    public static void Refund(String orderNum, String refundIntegralNum,String state,String imAccount,String userId,String goodsTotalPrice,String payWay, final StringMsgParser parser) {
        // Every refund field is sent even when null or empty, since none of them is checked here.
        Map<String, Object> pieces = new HashMap<>();
        String token = CsipSharedPreferences.getString("token","");
        if(token != null){
            pieces.put("token", token);
        }
        pieces.put("refundIntegralNum",refundIntegralNum);
        pieces.put("orderNum",orderNum);
        pieces.put("state",state);
        pieces.put("imAccount",imAccount);
        pieces.put("userId",userId);
        pieces.put("goodsTotalPrice",goodsTotalPrice);
        pieces.put("payWay",payWay);
        NavoteRequestUtil.RequestPost("huibo/zb/onlineorder/refund", pieces, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                parser.onSuccess(detail);
            }
            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {
            }
            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 获取订单详情
     */
    public static void getOrderInfo(Context context, String orderNum, int state, final StringMsgParser mParser) {
        // state is always sent here, including -1, unlike getOrderList.
        Map<String, Object> pieces = new HashMap<>();
        String token = CsipSharedPreferences.getString("token","");
        if(token != null){
            pieces.put("token", token);
        }
        pieces.put("orderNum",orderNum);
        pieces.put("state",state);
        NavoteRequestUtil.RequestGET("huibo/zb/onlineorder/detail", pieces, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                mParser.onSuccess(detail ) ;
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                mParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });

    }

    /**
     * 订单发货
     */
    public static void DelivedGood(String orderNum, String deliveryNO,String couriercompanyCode,
                                   String couriercompanyName,String receiverPhone,String userId, final StringMsgParser parser) {
        // All delivery fields are sent as given, without empty checks.
        Map<String, Object> pieces = new HashMap<>();
        String token = CsipSharedPreferences.getString("token","");
        if(token != null){
            pieces.put("token", token);
        }
        pieces.put("orderNum",orderNum);
        pieces.put("deliveryNO",deliveryNO);
        pieces.put("couriercompanyCode",couriercompanyCode);
        pieces.put("couriercompanyName",couriercompanyName);
        pieces.put("receiverPhone",receiverPhone);
        pieces.put("userId",userId);
        NavoteRequestUtil.RequestPost("huibo/zb/onlineorder/delivery", pieces, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                parser.onSuccess(detail);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });

    }

    /**
     * 回复评论
     */
    public static void commentRequest(String commentId, String content, final StringMsgParser parser) {
        // Posts a reply to one comment; success passes the String payload on.
        Map<String, Object> pieces = new HashMap<>();
        String token = CsipSharedPreferences.getString("token","");
        if(token != null){
            pieces.put("token", token);
        }
        pieces.put("commentId",commentId);
        pieces.put("content",content);
        NavoteRequestUtil.RequestPost("huibo/zb/onlineorder/comment/reply", pieces, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg,  String detail) throws JSONException {
                parser.onSuccess(detail);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 评论回复列表
     */

    public static void commentRequestList(String commentId, final StringMsgParser parser) {
        // Lists the replies to one comment, with no paging fields sent.
        Map<String, Object> pieces = new HashMap<>();
        String token = CsipSharedPreferences.getString("token","");
        if(token != null){
            pieces.put("token", token);
        }
        pieces.put("commentId",commentId);
        NavoteRequestUtil.RequestGET("huibo/zb/onlineorder/comment/reply/list", pieces, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                parser.onSuccess(detail);
            }



            @Override
            public void onSucess(int code, String msg, JSONObject object) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String responseString)
            {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }
}
