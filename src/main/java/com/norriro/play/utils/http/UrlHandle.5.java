package com.norriro.play.utils.http;

import android.content.Context;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.ADInfo;
import com.norriro.play.bean.UserProfileBean;
import com.norriro.play.db.AddressBean;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理url请求
 */
public class UrlHandle {


    /**
     * 处理收货地址列表
     */
    private static void dealAddress(String data) {
        // An empty array returns early, so the addresses already held in ProfileDo stay as they
        // were rather than being cleared. A null data throws here.
        if (data.equals("[]")) {
            return;
        }
        ArrayList<AddressBean> addressBeans = DataFactory.jsonToArrayList(data, AddressBean.class);

        // The held list is replaced only when parsing yields a list, so a failed parse keeps the
        // previous addresses.
        if (addressBeans != null) {
            ProfileDo.getInstance().addressList.clear();
            ProfileDo.getInstance().addressList.addAll(addressBeans);
        }
    }

    /**
     * 编辑收货地址（增加，编辑）
     */
    public static void EditReceiptAddress(Context context, String id, String receiver, String Phone, String
            location, String locationNumber, String address, String postalcode, String isDefault,
                                          final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        // An id of "0" marks a new address, so no id is sent. Any other value is sent so the
        // server edits that record. A null id throws here.
        if (!id.equals("0")){
            params.put("id", id);
        }
        params.put("consignee", receiver);
        params.put("phone", Phone);
        params.put("isDefault", isDefault);
        params.put("regionInfo", location);
        params.put("areaCode", locationNumber);
        params.put("detailAddress", address);
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestPost("huibo/user/receiptAddress/edit", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            // Only this JSON-object variant reports to the parser, with the "id" field of the
            // response. A reply delivered through the String variant above never reaches the
            // parser. A missing "id" throws JSONException before the parser is told.
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String id = data.getString("id");
                parser.onSuccess(id);
            }

            @Override
            public void onFailed(int code, String message, String data) {
                // The parser is told first and the toast follows, so every failure is both
                // reported and shown to the user.
                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }


    /**
     * 删除收货地址
     */
    public static void RemoveReceiptAddress(Context context, String id,
                                            final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestPost("huibo/user/receiptAddress/remove", params, new NavoteCallBack() {
            // This endpoint reports success through the String variant and passes the server
            // message on, not data.
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                parser.onSuccess(message);

            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 编辑个人资料，只提交非空的字段
     * gender  性别
     * birthDay 出生日期
     * cityName 省市区名称
     * realName 真实名称
     * regionCode  地区编码
     */
    public static void EditProfile(Context context, String gender,
                                   String birthDay, String cityName, String realName,
                                   String regionCode, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        // Only null fields are left out. An empty string is still sent and may overwrite the
        // stored value.
        if (gender != null) {
            params.put("gender", gender);
        }
        if (birthDay != null) {
            params.put("birthDay", birthDay);
        }
        if (cityName != null) {
            params.put("cityName", cityName);
        }
        if (realName != null) {
            params.put("realName", realName);
        }
        if (regionCode != null) {
            params.put("regionCode", regionCode);
        }

        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestPost("huibo/user/profile/edit", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                parser.onSuccess(message);
            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 获取邀请好友注册
     * phones(phone1,phone2,phone3)
     */
    public static void invitorFriendRegister(Context context, String phones,
                                             final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("phones", phones);

        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestPost("huibo/sms/invite", params, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                parser.onSuccess(message);
            }

            @Override
            public void onFailed(int code, String message, String data) {
                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 获取个人资料，并保存到本地
     */
    public static void GetUserProfile(Context context,
                                      final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/user/profile/get", params, new NavoteCallBack() {
            // The profile is saved locally before the parser is told, so a listener reading the
            // preferences in onSuccess sees the new values.
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                // A missing "data" key throws JSONException, leaving the preferences unchanged and
                // the parser uncalled.
                String userProfile = data.getString("data");
                dealUserProfile(userProfile);
                parser.onSuccess(message);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 解析个人资料
     */
    private static void dealUserProfile(String data) {

        UserProfileBean userProfileBean = new Gson().fromJson(data, UserProfileBean.class);
        ///真实姓名
        CsipSharedPreferences.putString("user_name", userProfileBean.getrealName());

        CsipSharedPreferences.putString("user_SEX", userProfileBean.getgender());

        // The date is stored only when both parts are present, joined by "-": year "1990" and day
        // "0512" give "1990-0512".
        if (userProfileBean.getbirthYear() != null && userProfileBean.getbirthDay() != null) {
            CsipSharedPreferences.putString("user_date", userProfileBean.getbirthYear() + "-" + userProfileBean.getbirthDay());
        } else {
            // An empty value overwrites any date saved earlier, so a partial birth date clears it
            // rather than leaving the old one.
            CsipSharedPreferences.putString("user_date", "");
        }
    }

    /**
     * 通过im账号获取friendinfo
     * imAccount userid
     * token
     */
    public static void getIMFriendInfo(Context context, String imAccount,
                                       final StringMsgorIdParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("imAccount", imAccount);
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/im/userprofile/query", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String userProfile = data.getString("data");

                // The raw "data" string is handed on unparsed. Failures pass the code too, unlike
                // the other requests.
                parser.onSuccess(userProfile);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(code, message);
                ToastHelper.showToast(message);
            }
        });
    }


    /**
     * 编辑签名
     * signature--签名
     * token
     */
    public static void EditSignature(Context context, String signature,
                                     final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("signature", signature);
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestPost("huibo/user/signature/edit", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

                parser.onSuccess(message);
            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 设置必填个人资料（/user/required/edit）
     * nick 昵称
     * gender  性别
     * cityName 省市区名称
     * signture 签名  (可选）
     * regionCode  地区编码 （可选）
     */
    public static void setPersinalData(Context context, String nickName, String Gender, String year,
                                       String address, String locationNumber,
                                       final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("nick", nickName);
        params.put("gender", Gender);
        params.put("cityName", year);

        // The optional keys are left out when null. An empty string is still sent.
        if (address != null) {
            params.put("signture", address);
        }
        if (locationNumber != null) {
            params.put("regionCode", locationNumber);
        }

        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestPost("huibo/user/required/edit", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                parser.onSuccess(message);
            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 查询历史记录
     * timestamp
     * limit
     * pushType 为"2"时按0提交，且不带shopId
     */
    public static void queryHistoryData(Context context, String timestamp, String limit,
                                        String pushType, String ShopId,
                                        final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("timestamp", timestamp);
        // limit is already a String, and String.valueOf keeps it. A null limit would be sent as
        // "null".
        params.put("limit", String.valueOf(limit));

        // pushType must not be null, or this throws. A value of "2" is sent as the integer 0, and
        // every other value as the string given.
        if (pushType.equals("2")) {

            params.put("pushType", 0);
        } else {
            params.put("pushType", pushType);
        }

        params.put("token", ProfileDo.getInstance().getToken());
        // shopId goes only with a non-empty id and never with pushType "2", matching the note
        // above.
        if (ShopId != null) {
            if (!TextUtils.isEmpty(ShopId)) {
                if (!pushType.equals("2")) {
                    params.put("shopId", ShopId);
                }
            }
        }

        NavoteRequestUtil.RequestGET("huibo/push/history", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                // The String variant carries the history list, so the raw data is handed on rather
                // than the message.
                parser.onSuccess(data);

            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /*
    * 查询历史记录（v2）
    * */
    public static void queryHistoryData2(Context context, String timestamp, String limit,
                                         String pushType, String ShopId,
                                         final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("timestamp", timestamp);
        params.put("limit", String.valueOf(limit));

        // Unlike the first version, pushType is sent unchanged and shopId is not tied to pushType.
        params.put("pushType", pushType);

        params.put("token", ProfileDo.getInstance().getToken());
        if (ShopId != null) {
            if (!TextUtils.isEmpty(ShopId)) {
                params.put("shopId", ShopId);
            }
        }

        NavoteRequestUtil.RequestGET("huibo/push/history/v2", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 获取广告位图片，保存背景图和图片域名
     */
    public static void getNearBanner(Context context, final StringMsgParser parser) {

        Map<String, Object> params = new HashMap<>();

        // The token is optional here, so banners can load before login. It is sent only when
        // non-empty.
        if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            params.put("token", ProfileDo.getInstance().getToken());
        }
        NavoteRequestUtil.RequestGET("huibo/katao/carouselfigure", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                // The image keys are read one after another with getString. A missing key throws,
                // leaving the preferences and banners written before it in place and the parser
                // uncalled.
                String addressbook_bg = data.getString("imgAddressBook");
                String img_track = data.getString("imgTrack");

                CsipSharedPreferences.putString("addressbook_bg", addressbook_bg);
                CsipSharedPreferences.putString("img_track", img_track);

                String imgDomain = data.getString("imgDomain");
                CsipSharedPreferences.putString("image_domain", imgDomain);

                String data_json = data.getString("data");

                // The ad list arrives as a JSON string inside data and is parsed again with Gson.
                List<ADInfo> adList = new Gson().fromJson(data_json, new TypeToken<List<ADInfo>>() {
                }.getType());

                // An empty or null list keeps the banners held earlier. The parser is still told
                // of success.
                if (adList != null && adList.size() > 0){
                    for (ADInfo adInfo : adList){
                        // Each relative image path is prefixed with the domain in place: domain
                        // "d/" and path "a.png" give "d/a.png". An empty domain leaves the path
                        // unchanged.
                        adInfo.setImghref(imgDomain+adInfo.getImghref());
                    }
                    // The same list is kept in memory under "kataogoBanner" and passed to
                    // onSaveAdInfos with that key, so both stay in step.
                    ProfileDo.getInstance().adInfos.put("kataogoBanner", adList);
                    onSaveAdInfos("kataogoBanner", adList);
                }
                parser.onSuccess(message);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);

            }
        });
    }

    /**
     * 获取我的足迹
     */
    public static void getUserTrace(Context context, String x, String y,
                                    final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("x", x);
        params.put("y", y);
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/mine/trace", params, new NavoteCallBack() {
            // The "data" field is handed on as a raw string. A missing field throws JSONException
            // and the parser is not called.
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String m = data.getString("data");
                parser.onSuccess(m);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 获取通话时长
     */
    public static void getCallingTime(Context context,
                                      final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/mine/trace/callminutes", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String m = data.getString("data");
                parser.onSuccess(m);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);

            }
        });
    }


    /**
     * 获取足迹明细
     */
    public static void getUserTraceDetail(Context context,
                                          final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/mine/trace/course", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String m = data.getString("data");
                parser.onSuccess(m);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);

            }
        });
    }

    /**
     * 获取通话套餐活动信息
     */
    public static void getCallPackageInfo(Context context,
                                          final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/callpackageactive", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String m = data.getString("data");
                parser.onSuccess(m);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);

            }
        });
    }

    /**
     * 获取开机页面图片
     */
    public static void getAppStartImg(Context context,
                                      final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/start/img", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String m = data.getString("data");
                parser.onSuccess(m);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);

            }
        });
    }

    /**
     * 获取我的推广数据
     */
    public static void getMyExtendsInfo(Context context,
                                        final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/user/playbill", params, new NavoteCallBack() {
            // This endpoint answers through the String variant, so the raw data string is handed
            // on.
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);

            }
        });
    }

    /**
     * 获取流量包,话费
     */
    public static void getTrafficePackage(Context context, String packageType, String phone,
                                          final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("packageType", packageType);
        params.put("phone", phone);
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/query/trafficepackage", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String m = data.getString("data");
                parser.onSuccess(m);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 微信支付话费接口
     */
    public static void rechargeForWXOrdernum(Context context, String actualpayment, String actuallyReceived,
                                             String productType, String receivePhone,
                                             final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("actualpayment", actualpayment);
        params.put("actuallyReceived", actuallyReceived);
        params.put("productType", productType);
        params.put("token", ProfileDo.getInstance().getToken());

        // receivePhone is optional and left out when null. The other amounts are always sent, even
        // when null.
        if (receivePhone != null) {
            params.put("receivePhone", receivePhone);
        }

        // The order request goes out as GET with the token in its parameters.
        NavoteRequestUtil.RequestGET("huibo/recharge/ordernum/wx", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String m = data.getString("data");
                parser.onSuccess(m);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 查询流量详情
     *
     * @param pageNo   页数
     * @param pageSize 长度
     */
    public static void getTrafficDetail(Context context, int pageNo, int pageSize,
                                        final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        // Page numbers are sent as strings under "pageNum" and "limit". The server names differ
        // from the argument names.
        params.put("pageNum", String.valueOf(pageNo));
        params.put("limit", String.valueOf(pageSize));
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/user/trafficDetail", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 查询红包详情
     */
    public static void getRedPacketRecords(Context context, int pageNo, int pageSize,
                                           final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("pageNum", String.valueOf(pageNo));
        params.put("limit", String.valueOf(pageSize));
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/callFeeRedpacket/query", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String m = data.getString("data");
                parser.onSuccess(m);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }


    /**
     * 兑换流量
     */
    public static void getExchangeTraffice(Context context, String ActualPayment, String CalculatePayment,
                                           String receivedPhone,
                                           final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        // The argument names differ from the keys: CalculatePayment is sent as "actuallyReceived".
        params.put("actualpayment", ActualPayment);
        params.put("actuallyReceived", CalculatePayment);
        params.put("receivedPhone", receivedPhone);
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestPost("huibo/recharge/exchangeTraffice", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 获取足迹中的商户列表
     */
    public static void getShopsList(Context context, int pageNo, int pageSize,
                                    final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        // Unlike the other paged requests, these are sent as ints, not strings.
        params.put("limit", pageSize);
        params.put("pageNum", pageNo);
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/mine/traced/shops", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String m = data.getString("data");
                parser.onSuccess(m);
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }


    /**
     * 上传GPS位置
     */
    public static void updateGPSLocation(Context context, Double lon, Double lat,
                                         final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        // String.valueOf on a null Double gives "null", so a missing coordinate is sent as that
        // text, not left out.
        params.put("latitude", String.valueOf(lat));
        params.put("longitude", String.valueOf(lon));
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestPost("huibo/coord/append", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

                parser.onSuccess(message);
            }

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 查询条码支付结果状态
     */
    public static void getPayResultState(Context context, String orderNo,
                                              final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();

        params.put("token", ProfileDo.getInstance().getToken());
        params.put("barCode", orderNo);

        NavoteRequestUtil.RequestGET("huibo/integral/barcode/state", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                // The "data" field is itself a JSON string and is parsed a second time to read the
                // state.
                String json = data.getString("data");
                JSONObject jsonObject = new JSONObject(json);
                // Only state 3 counts as paid. The parser then gets the "order" field. Any other
                // state is reported as a failure with the server message and without a toast, so
                // polling callers can try again quietly.
                if (jsonObject.getInt("state") == 3) {//state=3 视为支付成功
                    String account = jsonObject.getString("order");
                    parser.onSuccess(account);
                } else{
                    parser.onFailed(message);
                }
            }

            @Override
            public void onSucess(int code, String message, String data) throws JSONException {

            }

            // Failures of the request itself are reported and also shown as a toast.
            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }
}
