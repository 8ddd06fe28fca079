package com.norriro.play.utils.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.utils.AppUtils;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.MD5;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlHandle {
    //搜索
    public static void goodSertch(final String searchPlatform, final String sort, int pageNum, int pageSize, boolean isHasCoupon, final String keyword, final StringMsgParser parser, String... shopId) {
        Map<String, Object> content = new HashMap<>();
        content.put("token", ProfileDo.getInstance().getToken()); // 用户的token
        if (searchPlatform.equals("5")){
            content.put("searchPlatform", "1");
            content.put("isTmall", "1");
        }else {
            content.put("searchPlatform", searchPlatform); // 【搜索平台】
        }
        if (!sort.isEmpty()) {
            content.put("sort", sort.split("_")[0]);
            content.put("sortby", sort.split("_")[1]);// 【排序方式】
        }
        content.put("pageNum", pageNum); // 【请求的页数】
        content.put("pageSize", pageSize); // 【每一页的数据条数】
        content.put("isHasCoupon", isHasCoupon ? 1 : 0);
        content.put("versionCompare", 1);
        content.put("isNewVersion", 1);
        if (!keyword.isEmpty())
            content.put("keyword", keyword);// 【搜索关键字】
        if (shopId.length > 0 && !shopId[0].isEmpty()) {
            content.put("shopId", shopId[0]); //【商铺ID】
        } else {
            content.put("isShowInCallfeeArea", "1");
        }
        String url = "huibo/goods/index/search/v2";
        NavoteRequestUtil.RequestGET(url, content, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {
                if (searchPlatform.equals("4")) {
                    String datas = body.getJSONObject("data").getJSONObject("goods_search_response").getString("goods_list");
                    parser.onSuccess(datas);
                } else {
                    String datas = body.getString("data");
                    if (body.has("search_type")) {
                        String search_type = body.getString("search_type");
                        EventBus.getDefault().post(new Event.SeartchType(search_type));
                    }
                    parser.onSuccess(datas);
                }

            }

            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(msg);
            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {

            }
        });
    }

    public static void sendComment(Context context, int onlineorderGoodsId, String content, int
            evaluateyType, int onlineorderId, int Separate, String goodsLabelId, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());  //【用户的token】
        maps.put("goodsId", onlineorderGoodsId); //【商品ID】
        maps.put("content", content); //【评价内容】
        maps.put("evaluationState", Separate); //【评价状态】
        if (Separate == 0) {
            maps.put("onlineOrderId", onlineorderId); //【在线订单ID】
            maps.put("onlineOrdergoodsId", evaluateyType); //【在线订单商品ID】
        }
        maps.put("goodsItemNO", goodsLabelId);
        String url = "huibo/zst/onlineorder/commit/comment";
        NavoteRequestUtil.RequestPost(url, maps, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }
        });
    }

    public static void getShopCenterList(Context context, int pagesize, int pagenum, double polongitude, double polatitude
            , final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());  //【用户的token】
        maps.put("shopId", CsipSharedPreferences.getString("custom_business_id", ""));  //商铺ID
        maps.put("longitude", polongitude);//经度
        maps.put("latitude", polatitude);   //纬度
        maps.put("pageSize", pagesize); //【每一页的数据条数】
        maps.put("pageNum", pagenum); //【请求的页数】
        String url = "huibo/shop/stores";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {

            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }
        });
    }

    public static void getShopCenter(Context context, double polongitude, double polatitude, String mShopId, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());  //【用户的token】
        maps.put("shopId", mShopId);  //商铺ID
        maps.put("longitude", polongitude);//经度
        maps.put("latitude", polatitude);   //纬度
        String url = "huibo/shop/center";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }
        });
    }

    public static void getRule(Context context, String shopId, int lotteryactiveId, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());  //【用户的token】
        maps.put("shopId", shopId);  //【商铺ID】
        maps.put("lotteryactiveId", lotteryactiveId);//活动id
        String url = "huibo/shoplotteryactive/rules";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    public static void getDistribution(Context context, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/zst/distribution/center/v3";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    public static void getPayForOrder(Context context, int payWay, String OrderNum, int Id, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());  //【用户的token】
        maps.put("orderNum", OrderNum);  //【订单号】
        maps.put("onlineorderId", Id);  //【在线订单ID】
        maps.put("payWay", payWay);//支付方式
        String url = "huibo/zst/get/ordernum/later";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    //订单 取消订单 删除订单
    public static void updataOrder(int type, int goodsId, double onlineorderPrice, int deliveryState, int state, String OrderNum, String usedIntegralCount,
                                   int evaluationState, int preSales, int onlineorderGoodsId, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());  //【用户的token】
        maps.put("deliveryState", deliveryState); //【删除标记】
        if (state != 0) {
            maps.put("state", state); //【订单状态】
        } else {
            maps.put("goodsId", goodsId); //【商品ID】
            maps.put("orderTotalPrice", onlineorderPrice); //【商品总价】
        }
        maps.put("orderNum", OrderNum); //【订单编号】
        maps.put("usedIntegralCount", usedIntegralCount);
        maps.put("refund", evaluationState);
        maps.put("preRefundState", preSales);  //【预售状态】
        maps.put("onlineorderGoodsId", onlineorderGoodsId);//在线订单商品ID
        String url = "huibo/zst/onlineorder/update/state";
        if (type==3)
            url="huibo/zst/onlineorder/update/state/tea";
        NavoteRequestUtil.RequestPost(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    public static void getMoreReceivestores(Context context, String shopId, int lotteryactiveId, int lotteryactiveItemsId,
                                            double polongitude, double polatitude, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());  //【用户的token】
        maps.put("longitude", polongitude);//经度
        maps.put("latitude", polatitude);//纬度
        maps.put("lotteryactiveItemsId", lotteryactiveItemsId);//奖品id
        maps.put("lotteryactiveId", lotteryactiveId);//活动id
        maps.put("shopId", shopId);//所属商户id
        String url = "huibo/shoplotteryactive/more/receiveStores";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    public static void getUserShoplotterylist(Context context, double polongitude, double polatitude,
                                              int pageNum, int limit, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        maps.put("longitude", polongitude);//经度
        maps.put("pageNum", pageNum);   //【请求的页数】
        maps.put("limit", limit);//每一页的数据条数
        maps.put("latitude", polatitude);
        maps.put("isWin", 1);//【中奖】
        String url = "huibo/shoplotteryactive/user/records";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {

            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }
        });

    }

    public static void getOrderlist(Context context, int deliveryState, int evaluateState, int pageNum, int pageSize, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        if (deliveryState != -1)
            maps.put("deliveryState", deliveryState);
        if (evaluateState != -1)
            maps.put("evaluationState", evaluateState);
        maps.put("pageNum", pageNum); //【请求的页数】
        maps.put("pageSize", pageSize);
        String url = "huibo/zst/onlineorder/list";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {

            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }
        });

    }

    public static void getMineOrdercount(Context context, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/zst/onlineorder/count/state";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {

            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }
        });
    }

    public static void getOrdercount(Context context, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/zb/onlineorder/count/state";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {

            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }
        });

    }

    public static void StarttoGua(Context context, String shopIds, String cardNum, String cardPwd, int pwd,
                                  double longitude, double latitude, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("shopId", shopIds);  //【商铺ID】
        maps.put("token", ProfileDo.getInstance().getToken());  //【用户的token】
        maps.put("cardNum", cardNum); //【用户卡号】
        maps.put("cardPwd", cardPwd);  //【用户卡密码】
        maps.put("lotteryactiveId", pwd); //【商铺活动ID】
        maps.put("longitude", longitude);//经度
        maps.put("latitude", latitude);//纬度
        String url = "huibo/shoplotteryactive/lottery";
        NavoteRequestUtil.RequestPost(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    /**
     * 智游卡购买支付
     */
    public static void GetCardOrder(Context context, String data, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();

        try {
            maps.put("data", URLEncoder.encode(data, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/agent/data/buyCard/pay";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    /**
     * 老智游卡购买支付
     */
    public static void GetTourOldOrder(Context context, String data, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        try {
            maps.put("data", URLEncoder.encode(data, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/tourism/buyCard/pay";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    /**
     * 单张购买支付
     */
    public static void GetTourOrder(Context context, String data, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        try {
            maps.put("data", URLEncoder.encode(data, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/tourism/passport/pay";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    public static void GetVipOrder(Context context, String data, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        try {
            maps.put("data", URLEncoder.encode(data, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/recharge/ordernum/usermemberpackage";
        NavoteRequestUtil.RequestGET(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    /**
     * 余额充值
     */
    public static void payForUser(Float totalMoney, int payType, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("totalMoney", totalMoney);
        maps.put("payType", payType);
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/user/recharge";
        NavoteRequestUtil.RequestPost(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    /**
     * 智推金购物支付
     */
    public static void GetZSTPAYOrder(Context context, String data, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("data", data);
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/zstPay/ordernum";
        NavoteRequestUtil.RequestPost(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    public static void GetOnlineOrder(Context context, String data, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("data", data);
        maps.put("token", ProfileDo.getInstance().getToken());
        String url = "huibo/zst/good/onlineorder/ordernum";
        NavoteRequestUtil.RequestPost(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });
    }

    public static void GetJDGoodinfo(Context context, String skuid, String url, final StringMsgorIdParser parser) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("skuid", skuid);
        maps.put("couponUrl", url);
        String urls = "huibo/jdk/find/goodsdetail";
        NavoteRequestUtil.RequestGET(urls, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {
                parser.onSuccess(body);
            }

        });

    }

    //用户中心
    public static void Login(Context context, String mPhone, String mPassword, String token, int loginCODE, final StringMsgorIdParser parser) {
        String geTuiId = CsipSharedPreferences.getString("clientid", "");
        String Hardware_model = Build.MODEL;// 手机型号
        String Software_Version = AppUtils.getAppVersionName(context);
        Map<String, Object> maps = new HashMap<>();
        maps.put("geTuiId", geTuiId);
        if (!TextUtils.isEmpty(token)) {
            maps.put("token", token);
        } else {
            maps.put("phone", mPhone);
            if (loginCODE == 1) {
                maps.put("password", MD5.Md5(MD5.Md5(mPassword)));
            } else {
                maps.put("smsSecurityCode", mPassword);
            }
        }
        String downUserId = CsipSharedPreferences.getString("MOCHUANGUSERID", "");
        if (!downUserId.isEmpty()) {
            maps.put("inviterId", downUserId);  //邀请人id
        }
        int deviceType = CsipSharedPreferences.getInt("DEVICE_TYPE", 1);
        maps.put("deviceType", deviceType);
        Log.e("geTuiId", geTuiId);
        maps.put("device", Hardware_model);
        maps.put("version", Software_Version);
        // 只记录参数名，不记录密码、验证码和token
        LogUtils.d("登录请求参数===================================" + maps.keySet().toString());
        String url = "huibo/login";
        NavoteRequestUtil.RequestPost(url, maps, new NavoteCallBack() {
            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject body) {
            }

            @Override
            public void onSucess(int code, String msg, String body) {
                LogUtils.d("登录返回 = " + body);
                parser.onSuccess(body);
            }

        });
    }

}
