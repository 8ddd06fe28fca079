package com.norriro.play.utils.http;

import android.content.Context;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static wrappers over NavoteRequestUtil: each method builds a parameter map, sends one request
 * and routes the result to the given parser. Every failure path calls parser.onFailed and also
 * shows msg as a toast, so callers should not toast the same failure again.
 */
public class UrlHandle {

    public static void getGoodDetail(String positionId, String couponUrl, String commission, String goodsId, int type, final StringMsgParser parser, String... activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("type", type);
        // The commission is sent under a key that depends on type: commission_rate for 5,
        // commission for 1. Any other type sends no commission at all.
        if (type == 5) {
            map.put("commission_rate", commission);
        } else if (type == 1) {
            map.put("commission", commission);
        }
        // A missing user_guid or RELATION_ID preference falls back to "", so the key is still sent
        // with an empty value rather than left out.
        map.put("userId", CsipSharedPreferences.getString("user_guid", ""));
        // activityId and couponUrl are sent together, and only when a non-null first varargs value
        // exists. Otherwise couponUrl is dropped even if it is set.
        if (activityId != null && activityId.length > 0 && activityId[0] != null) {
            map.put("activityId", activityId[0]);
            map.put("couponUrl", couponUrl);
        }
        map.put("positionId", positionId);
        map.put("relationId", CsipSharedPreferences.getString("RELATION_ID", ""));
        LogUtils.d("获取淘宝商品详情参数===============================" + map.toString());

        NavoteRequestUtil.RequestGET("huibo/get/union/platform/good/detail", map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 获取花瓣分类列表和banner
     */
    public static void getIntegerTypeAndBanner(int needAdvert, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("needAdvert", needAdvert);
        NavoteRequestUtil.RequestGET("huibo/goods/type", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    /**
     * 获取版块
     */
    public static void getBlock(int platform, final StringMsgParser parser, String... typeid) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform);
        // Only the first varargs value is used; any further values are ignored. Calling with no
        // typeid leaves the key out.
        if (typeid.length > 0)
            params.put("typeId", typeid[0]);
        // The token is added only when present, so logged-out calls still go through without it.
        // The same pattern repeats across this class.
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        NavoteRequestUtil.RequestGET("huibo/zst/muilpart/modules", params, new NavoteCallBack() {
            // Left empty on purpose: the result is taken from the JSONObject overload below, and
            // moving logic here would deliver it to the parser twice or not at all.
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            // This endpoint is handled through the JSONObject overload, unlike most methods here.
            // It stores imgDomain before passing "data" on, so the domain is saved by the time
            // parser.onSuccess runs. A missing "imgDomain" or "data" key throws JSONException, and
            // then neither the preference nor the parser is touched.
            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                CsipSharedPreferences.putString("modules_domain", data.getString("imgDomain"));
                String json = data.getString("data");
                parser.onSuccess(json);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    public static void getIntegerExchange(int typeid, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        // typeid 0 means no filter: the key is left out rather than sent as 0.
        if (typeid != 0)
            params.put("typeId", typeid);
        NavoteRequestUtil.RequestGET("huibo/index/callfee/exchage/modules", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    /**
     * typeIdPath and keyword must not be null, because isEmpty() is called on them. Empty strings
     * leave those keys out. brandId -1 means no brand filter. sort and sortby are always sent, so
     * a null sortby goes into the map as a null value.
     */
    public static void getIntegerGoodList(int isShowInCallfeeArea, int pageNum, int pageSize, String typeIdPath, int brandId, int sort, String sortby, String keyword, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("isShowInCallfeeArea", isShowInCallfeeArea);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // An empty path leaves the key out so the server returns every type.
        if (!typeIdPath.isEmpty()) {
            params.put("typeIdPath", typeIdPath);
        }
        if (brandId != -1) {
            params.put("brandId", brandId);
        }
        params.put("sort", sort);
        params.put("sortby", sortby);
        if (!keyword.isEmpty()) {
            params.put("keyword", keyword);
        }
        NavoteRequestUtil.RequestGET("huibo/goods/index", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    /**
     * Same endpoint as the goods list, filtered by shopId. The parser gets only the "data" field,
     * and a missing key throws JSONException before the parser is called.
     */
    public static void getshopIntegerGoodList(String shopid, int pageNum, int pageSize, int sort, String sortby, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("shopId", shopid);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("sort", sort);
        params.put("sortby", sortby);
        NavoteRequestUtil.RequestGET("huibo/goods/index", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String goods = data.getString("data");
                parser.onSuccess(goods);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Same request as getIntegerGoodList, but the result is read through the JSONObject overload
     * and only its "data" field is passed on, not the whole payload.
     */
    public static void getIntegerGoodList2(int isShowInCallfeeArea, int pageNum, int pageSize, String typeIdPath, int brandId, int sort, String sortby, String keyword, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("isShowInCallfeeArea", isShowInCallfeeArea);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!typeIdPath.isEmpty()) {
            params.put("typeIdPath", typeIdPath);
        }
        if (brandId != -1) {
            params.put("brandId", brandId);
        }
        params.put("sort", sort);
        params.put("sortby", sortby);
        if (!keyword.isEmpty()) {
            params.put("keyword", keyword);
        }
        NavoteRequestUtil.RequestGET("huibo/goods/index", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
            }


            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                String goods = data.getString("data");
                parser.onSuccess(goods);
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    public static void followshop(String shopid, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("shopId", shopid);
        NavoteRequestUtil.RequestPost("huibo/user/follow/act", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    public static void getMainIcon2(String imgcode, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("imgTypes", imgcode);
        NavoteRequestUtil.RequestGET("huibo/index/icos", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    public static void getMainIcon(final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        // Fixed to image types "2,4". getMainIcon2 does the same request with the types supplied
        // by the caller.
        params.put("imgTypes", "2,4");
        NavoteRequestUtil.RequestGET("huibo/index/icos", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    public static void postRelationPhone(String phone, String validateCode, int type, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("validateCode", validateCode);
        params.put("noLoginType", type);
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        NavoteRequestUtil.RequestPost("huibo/user/third/account/related/phone", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    public static void getShareZstGoodInfo(String id, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("id", id);
        params.put("userId", CsipSharedPreferences.getString("user_guid", ""));
        // isShare is fixed to 1, so this always requests the shared view of the detail.
        params.put("isShare", 1);
        NavoteRequestUtil.RequestGET("huibo/zst/good/detail", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 获取发现详情
     */
    public static void getGoodShowDetail(int id, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("showId", id);
        NavoteRequestUtil.RequestPost("huibo/user/goodsshow/detail", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    public static void endGoodShowMission(final StringMsgParser parser, int showid) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("showId", showid);
        NavoteRequestUtil.RequestPost("huibo/user/goodsshow/task/cancel", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    public static void createGoodShowMission(final StringMsgParser parser, int showid, int amount, String everymoney, boolean... iscash) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("showId", showid);
        params.put("availableNum", amount);
        params.put("singleMoney", everymoney);
        String url;
        // The cash endpoint is used only when a first flag is passed and is true. No argument, a
        // null array or false all go to the plain task endpoint.
        if (iscash == null || iscash.length <= 0 || !iscash[0]) {
            url = "huibo/user/goodsshow/task/add";
        } else {
            url = "huibo/user/goodsshow/task/cash/add";
        }
        NavoteRequestUtil.RequestPost(url, params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    /**
     * 获取发现的任务
     */
    public static void getGoodShowTask(int id, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("showId", id);
        NavoteRequestUtil.RequestPost("huibo/user/goodsshow/task/showOnTask", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    public static void getGoodShowTips(final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        NavoteRequestUtil.RequestPost("huibo/user/goodsshow/tip", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    public static void getGoodShowType(final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        NavoteRequestUtil.RequestPost("huibo/user/goodsshow/findUserGoodsType", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * The files go as multipart parts alongside the token. The order of the varargs is the order
     * passed to RequestImageWithParam.
     */
    public static void upLoadimg(final StringMsgParser parser, File... file) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        NavoteRequestUtil.RequestImageWithParam("huibo/img/android/uploads", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        }, file);
    }

    public static void addGoodShow(String urls, String goodsName, String goodsRemark, int id, String typename, int pushAreaCode, String pushAreaName, float consumeCallfee, String weixin, String shoujihao, int limit, int money, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("urls", urls);
        params.put("goodsName", goodsName);
        params.put("goodsRemark", goodsRemark);
        params.put("goodsTypeId", id);
        params.put("goodsTypeName", typename);
        params.put("pushAreaCode", pushAreaCode);
        params.put("pushAreaName", pushAreaName);
        params.put("consumeCallfee", consumeCallfee);
        params.put("wxAccount", weixin);
        params.put("phone", shoujihao);
        // limit 0 means no task is attached: availableNum and singleMoney are both left out. Any
        // non-zero limit sends both values, including money 0.
        if (limit != 0) {
            params.put("availableNum", limit);
            params.put("singleMoney", money);
        }
        NavoteRequestUtil.RequestPost("huibo/user/goodsshow/add", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            // Unlike almost every other method here, the parser receives the response data, not
            // msg, while the toast still shows msg. Callers' onFailed must expect that payload.
            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(data);
                ToastHelper.showToast(msg);
            }
        });
    }

    public static void editGoodShow(int showId, String urls, String goodsName, String goodsRemark, int id, String typename, int pushAreaCode, String pushAreaName, float consumeCallfee, String weixin, String shoujihao, int limit, int money, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("showId", showId);
        params.put("urls", urls);
        params.put("goodsName", goodsName);
        params.put("goodsRemark", goodsRemark);
        params.put("goodsTypeId", id);
        params.put("goodsTypeName", typename);
        params.put("pushAreaCode", pushAreaCode);
        params.put("pushAreaName", pushAreaName);
        params.put("consumeCallfee", consumeCallfee);
        params.put("wxAccount", weixin);
        params.put("phone", shoujihao);
        if (limit != 0) {
            params.put("availableNum", limit);
            params.put("singleMoney", money);
        }
        NavoteRequestUtil.RequestPost("huibo/user/goodsshow/edit", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            // Same as addGoodShow: the parser gets data and the toast gets msg.
            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(data);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Both branches post to the same refund path; only the transport and the delivery fields
     * differ. The remarks parameter is never sent.
     */
    public static void postBackgood(int goodid, int onlineorderid, int onlineordergoodid, String remarks, String refundRemarks
            , int backType, String refundReason, String imgsUrl
            , String concacts, String concatcPhone
            , String deliveryNo, String couriercompanyCode, final StringMsgParser parser, File... file) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("goodsId", goodid);
        params.put("onlineOrderId", onlineorderid);
        params.put("onlineOrderGoodsId", onlineordergoodid);
        params.put("refundRemark", refundRemarks);
        params.put("refundType", backType);
        params.put("refundReason", refundReason);
        params.put("imgUrl", imgsUrl);
        params.put("concacts", concacts);
        params.put("concactPhone", concatcPhone);
        // Any backType other than 1 also sends delivery fields and goes out as a multipart upload
        // with the files. backType 1 is a plain POST that ignores file entirely, even when files
        // are passed.
        if (backType != 1) {
            params.put("deliveryNO", deliveryNo);
            params.put("couriercompanyCode", couriercompanyCode);
            NavoteRequestUtil.RequestImageWithParam("huibo/zst/onlineorder/applyrefund", params, new NavoteCallBack() {
                @Override
                public void onSucess(int code, String msg, String data) throws JSONException {
                    parser.onSuccess(data);
                }

                @Override
                public void onSucess(int code, String msg, JSONObject data) throws JSONException {

                }

                @Override
                public void onFailed(int code, String msg, String data) {
                    parser.onFailed(msg);
                    ToastHelper.showToast(msg);
                }
            }, file);
        } else {
            NavoteRequestUtil.RequestPost("huibo/zst/onlineorder/applyrefund", params, new NavoteCallBack() {
                @Override
                public void onSucess(int code, String msg, String data) throws JSONException {
                    parser.onSuccess(data);
                }

                @Override
                public void onSucess(int code, String msg, JSONObject data) throws JSONException {

                }

                @Override
                public void onFailed(int code, String msg, String data) {
                    parser.onFailed(msg);
                    ToastHelper.showToast(msg);
                }
            });
        }
    }


    public static void getKuaidiList(final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        NavoteRequestUtil.RequestGET("huibo/zb/couriercompany/list", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }
        });
    }


    /**
     * The token is put in unconditionally here, so a null token is stored as a null value instead
     * of being left out. The failure code is forwarded along with msg. context is not used.
     */
    public static void getMyFavorite(Context context, int pageNum, int pageSize, final StringMsgorIdParser parser, String... params1) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Only the first varargs value is used as the goodsName search filter.
        if (params1.length > 0)
            params.put("goodsName", params1[0]);
        NavoteRequestUtil.RequestPost("huibo/goods/collection/listPage", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {

            }

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(code, msg);
                ToastHelper.showToast(msg);
            }
        });
    }
}
