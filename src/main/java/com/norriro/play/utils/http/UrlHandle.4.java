package com.norriro.play.utils.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.ADInfo;
import com.norriro.play.bean.AccountInfoBean;
import com.norriro.play.bean.BuinessBean;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.MD5;
import com.norriro.play.utils.downLoad.utils.LogUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlHandle {

    public static void GetCode(Context context, String mobile, int type, int smsType, StringMsgParser msgParser) {

        String currentTime = DateUtil.getTimeString(System.currentTimeMillis() / 1000, "yyyyMMdd");
        String key = MD5.Md5(ProfileDo.KEY + currentTime + mobile);

        Map<String, Object> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("type", type);
        map.put("smsType", smsType);
        map.put("appFlag", "9");
        NavoteRequestUtil.RequestPostKey("huibo/v20190304/smsSecurityCode", key, map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                LogUtil.d(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String securityCode = data.getString("data");
                msgParser.onSuccess(securityCode);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    public static void Register(Context context, String mobile, String password, String code, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("password", MD5.Md5(MD5.Md5(password)));
        map.put("smsSecurityCode", code);
        String shareUser = CsipSharedPreferences.getString("MOCHUANGUSERID", "");
        if (!shareUser.isEmpty()) {
            map.put("inviterId", shareUser);
        }
        NavoteRequestUtil.RequestPost("huibo/register", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                msgParser.onSuccess(msg);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) {

            }
        });
    }

    public static void FindPass(Context context, String mobile, String password, String code, final StringMsgorIdParser loginReportParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("newPassword", MD5.Md5(MD5.Md5(password)));
        map.put("smsSecurityCode", code);
        NavoteRequestUtil.RequestPost("huibo/forgetpwd", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                loginReportParser.onSuccess(msg);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                loginReportParser.onFailed(code, msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) {

            }
        });
    }

    public static void Recharge(Context context, int code, float actualPayment, float actuallyReceived, String type, final StringMsgorIdParser accountInforParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", String.valueOf(code));
        map.put("actualpayment", String.valueOf(actualPayment));
        map.put("actuallyReceived", String.valueOf(actuallyReceived));
        map.put("paymentAccount", type);
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestPost("huibo/recharge/partypayment", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                accountInforParser.onSuccess(msg);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                accountInforParser.onFailed(code, msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) {

            }
        });
    }

    public static void MotifyPass(Context context, String oldPassword, String newPassword, final StringMsgParser loginReportParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("oldpwd", MD5.Md5(MD5.Md5(oldPassword)));
        map.put("newpwd", MD5.Md5(MD5.Md5(newPassword)));
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestPost("huibo/modifypwd", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                loginReportParser.onSuccess(msg);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                loginReportParser.onFailed(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) {

            }
        });
    }

    public static void Sign(Context context, final StringMsgorIdParser signReportParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestPost("huibo/signin", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                signReportParser.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                if (900501 == code) {
                    signReportParser.onFailed(code, data);
                } else {
                    signReportParser.onFailed(code, msg);
                }
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) {

            }
        });
    }

    public static void queryRecharge(Context context, String startDate, String endDate, int pageNum, int limit, final StringMsgorIdParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("limit", String.valueOf(limit));
        NavoteRequestUtil.RequestGET("huibo/recharge/query", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String reportData = data.getString("data");
                parser.onSuccess(reportData);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(code, msg);
            }
        });
    }

    public static void getQueryRechargeRecorder(Context context, int pageNum, int limit, final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("limit", String.valueOf(limit));
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/recharge/noDateQuery", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String reportData = data.getString("data");
                parser.onSuccess(reportData);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
            }
        });
    }


    public static void queryAllForUser(Context context, int pageNum, int limit, final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("limit", String.valueOf(limit));
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/recharge/query/all", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String reportData = data.getString("data");
                parser.onSuccess(reportData);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
            }
        });
    }

    public static void queryReward(Context context, String activeCode, int pageNum, int limit, final StringMsgorIdParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("limit", String.valueOf(limit));
        map.put("activeCode", activeCode);
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/reward/query", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String reportData = data.getString("data");
                parser.onSuccess(reportData);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(code, msg);
            }
        });
    }

    public static void queryRewardRecord(Context context, int pageNum, int limit, final StringMsgorIdParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("limit", String.valueOf(limit));
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/reward/noDateQuery", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String reportData = data.getString("data");
                parser.onSuccess(reportData);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(code, msg);
            }
        });
    }

    public static void queryRewardForUser(Context context, String activeCode, int pageNum, int limit, final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("limit", String.valueOf(limit));
        map.put("activeCode", activeCode);
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/reward/noDateQuery", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String reportData = data.getString("data");
                parser.onSuccess(reportData);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
            }
        });
    }


    /**
     * 获取广告
     *
     * @param context
     * @param sysUserId
     * @param msgParser
     */
    public static void getAdvert2(Context context, String sysUserId, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", sysUserId);
        NavoteRequestUtil.RequestGET("huibo/advert/v2", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                msgParser.onSuccess(data);

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
            }
        });
    }


    /**
     * 获取广告
     *
     * @param context
     * @param sysUserId
     * @param msgParser
     */
    public static void getAdvert(Context context, String sysUserId, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", sysUserId);
        NavoteRequestUtil.RequestGET("huibo/advert/v2", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

                onSaveBuinessInfo(data);
                EventBus.getDefault().post(new Event.userInfoEvent());
                msgParser.onSuccess(msg);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
            }
        });
    }


    public static void onSaveBuinessInfo(JSONObject data) {
        ProfileDo.getInstance().adInfos.clear();
        try {
            String index_banner = data.getString("indexBanner");
            List<ADInfo> info = new Gson().fromJson(index_banner, new TypeToken<List<ADInfo>>() {
            }.getType());
            if (null != info && info.size() > 0) {
                ProfileDo.getInstance().adInfos.put("indexBanner", info);
                onSaveAdInfos("indexBanner", info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String advertiser = data.getString("advertiser");
            BuinessBean bbean = new Gson().fromJson(advertiser, BuinessBean.class);
            CsipSharedPreferences.putString("buiness_info", URLDecoder.decode(bbean.getname(), "UTF-8"));
            CsipSharedPreferences.putString("buniness_tel", bbean.gettel());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static void onSaveAdInfos(String adtag, List<ADInfo> info) {
        String saveInfo = new Gson().toJson(info);
        LogUtils.d("广告存储 " + adtag + "==========" + saveInfo);
        CsipSharedPreferences.putString(adtag, saveInfo);
    }

    /**
     * 退出登录
     *
     * @param context
     * @param msgParser
     */
    public static void LoginOut(Context context, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/logout", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                msgParser.onSuccess(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 充值
     *
     * @param context
     * @param cardnum
     * @param cardpwd
     * @param msgParser
     */
    public static void RechargeCard(Context context, String cardnum, String cardpwd, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardnum", cardnum);
        map.put("cardpwd", cardpwd);
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestPost("huibo/recharge/card", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                msgParser.onSuccess(data);

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 聚合账户查询
     *
     * @param context
     * @param msgParser
     */
    public static void getAccountAggregateAmount(Context context, final StringMsgorIdParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestPost("huibo/user/balance", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String balance = data.getString("data");
                onSaveUserAmmount(balance);
                msgParser.onSuccess(msg);

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    private static int onSaveUserAmmount(String data) {
        AccountInfoBean money = DataFactory.getInstanceByJson(AccountInfoBean.class, data);
        CsipSharedPreferences.putString("remain_money", String.valueOf(money.getTotalMoney()));
        CsipSharedPreferences.putString("remain_data", String.valueOf(money.getRealTraffic()));
        CsipSharedPreferences.putString("remian_virtual_data", String.valueOf(money.getVirtualTraffic()));
        ProfileDo.getInstance().remain_money = String.valueOf(money.getTotalMoney());
        CsipSharedPreferences.putString("package_expiry", money.getExpirytime());
        CsipSharedPreferences.putString("mine_isseed", money.getIsSeed());
        CsipSharedPreferences.putInt("isRealCertified", money.getIsRealCertified());

        CsipSharedPreferences.putInt("mine_is_anchor", money.getIsAnchorman());
        CsipSharedPreferences.putInt("mine_is_ overdue_vip", money.getOverdueVip());
        CsipSharedPreferences.putString("mine_zb_rest_day", money.getZbRestDay());
        CsipSharedPreferences.putString("inviterId", money.getInviterId());
        if (money.getTotalMoney() > 1) {
            return 1;
        }
        return -1;
    }

    public static void getNumberPrefix(final Context context, String number, final StringMsgorIdParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("prefixidentity", number);
        NavoteRequestUtil.RequestGET("huibo/singlecall/number/prefix", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                msgParser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    /**
     * 版本更新
     */
    public static void GetApkVersion(Context context, int type, final StringMsgParser parser) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        NavoteRequestUtil.RequestGET("huibo/app/version/v2", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String playInfo = data.getString("data");
                parser.onSuccess(playInfo);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
            }
        });
    }

    /**
     * 获取订单号
     *
     * @param context
     * @param msgParser
     */
    public static void GetOrdernum(Context context, String actualPayment, String actuallyReceived, String productType, String couponId, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("actualpayment", actualPayment);
        map.put("actuallyReceived", actuallyReceived);
        map.put("productType", productType);
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/recharge/ordernum", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                msgParser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 编辑用户头像
     *
     * @param context
     * @param userIco
     * @param fileName
     * @param msgParser
     */
    public static void EditUserIco(Context context, String userIco, String fileName, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("userIco", userIco);
        map.put("fileName", fileName);
        NavoteRequestUtil.RequestFormList("huibo/user/ico/upload", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String shopRechargeInfo = data.getString("icoUrl");
                msgParser.onSuccess(shopRechargeInfo);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    /**
     * 编辑用户头像
     *
     * @param path
     * @param msgParser
     */
    public static void EditUserAvatar(File path, final StringMsgParser msgParser) {

        NavoteRequestUtil.RequestImage("huibo/user/ico/upload/file", path, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String shopRechargeInfo = data.getString("icoUrl");
                msgParser.onSuccess(shopRechargeInfo);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 获得好友列表
     *
     * @param context
     * @param pageNum
     * @param limit
     * @param createTime
     * @param msgParser
     */
    public static void getQueryFriend(Context context, int pageNum, int limit, String createTime, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("limit", String.valueOf(limit));
        map.put("createTime", createTime);
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/im/friend/query", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String reportData = data.getString("data");
                msgParser.onSuccess(reportData);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 修改用户昵称
     *
     * @param context
     * @param nick
     * @param msgParser
     */
    public static void EditNileName(Context context, String nick, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("nick", nick);
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestPost("huibo/user/nick/edit", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                msgParser.onSuccess(msg);

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 获取收货地址列表
     *
     * @param context
     * @param msgParser
     */
    public static void GetReceiptAddress(Context context, final StringMsgParser msgParser) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/user/receiptAddress/get", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String shopAddressInfo = data.getString("data");
                dealAddress(shopAddressInfo);
                msgParser.onSuccess(msg);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                msgParser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

}
