/*
 * Builds request parameter maps for many server endpoints and sends them through NavoteRequestUtil
 * as a GET, a POST, a keyed POST, a form post or a multipart image upload, depending on the
 * method. Each map usually starts with the session token, read from ProfileDo or from
 * CsipSharedPreferences, followed by the call's own arguments, and is paired with a relative
 * endpoint path. Every request passes an anonymous NavoteCallBack with two success overloads, one
 * given the data as a String and one as a JSONObject, plus a failure hook. Each method fills in
 * the overload it relies on and forwards the raw data, a field pulled out of the JSON or the
 * server message to a StringMsgParser or StringMsgorIdParser, and many also show the failure
 * message as a toast. Some handlers also write shared state: CsipSharedPreferences keys, the
 * adInfos and addressList held by ProfileDo, and EventBus events. The request methods return
 * nothing, so results reach callers only through their parser.
 */
package com.norriro.play.utils.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.ADInfo;
import com.norriro.play.bean.AccountInfoBean;
import com.norriro.play.bean.BuinessBean;
import com.norriro.play.bean.GpsLocation;
import com.norriro.play.bean.MyteamBean;
import com.norriro.play.bean.UserProfileBean;
import com.norriro.play.db.AddressBean;
import com.norriro.play.utils.AppUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.DateUtil;
import com.norriro.play.utils.GpsUtil;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.MD5;
import com.norriro.play.utils.downLoad.utils.LogUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that build request parameters, send a GET or POST call through
 * NavoteRequestUtil, and pass the returned data or failure message on to a parser.
 */
public class UrlHandle {

    private static final String host = "https://api.shop.example/api";

    static {
        // Runs once, when the class is first loaded, so whatever ProfileDo.getInstance() sets up
        // is done before any helper below reads the token through it.
        ProfileDo.getInstance();
    }

    /**
     * Fetches one team member with a GET whose map carries the stored token and the member id.
     * Both keys are put inside the same non-null check on the token read from
     * CsipSharedPreferences, so the id is never sent without the token. Only the String success
     * overload forwards anything, handing the raw data to the parser. On failure the parser
     * receives just the message, and no toast is shown.
     */
    public static void getSecondMember(String id, final StringMsgParser parser) {
        Map map = new HashMap<>();
        String token = CsipSharedPreferences.getString("token", "");
        if (token != null) {
            map.put("token", token);
            map.put("id", id);
        }
        // The JSONObject success overload below is left empty, so this method's result depends
        // entirely on the String-data path of the callback.
        NavoteRequestUtil.RequestGET("huibo/user/myteam/members/member", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * 获取超级导航页面的链接
     */
    public static void getPageLink(final StringMsgParser parser) {
        // Same shape as getSecondMember without the id: a GET carrying only the token from
        // preferences. The raw data string is forwarded on success and the bare message on
        // failure, with no toast.
        Map map = new HashMap<>();
        String token = CsipSharedPreferences.getString("token", "");
        if (token != null) {
            map.put("token", token);
        }
        NavoteRequestUtil.RequestGET("huibo/supernavigation/page/link", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * 获取圈购会员详情
     */
    public static void getQuanBuyUser(final StringMsgParser parser) {
        // A token-only GET, built like getPageLink, against the head-details endpoint. The parser
        // sees the raw data string or, on failure, the message, and no toast is shown.
        Map map = new HashMap<>();
        String token = CsipSharedPreferences.getString("token", "");
        if (token != null) {
            map.put("token", token);
        }
        NavoteRequestUtil.RequestGET("huibo/goods/head/details", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * Reads the stored token but uses it only as a condition: when it is non-null, the map holds
     * the single key onlineordergoodsId set to the int id, and no token key is added. The raw data
     * string reaches the parser on success. On failure only the message is passed on.
     */
    public static void getgooddetailstate(int id, final StringMsgParser parser) {
        Map map = new HashMap<>();
        String token = CsipSharedPreferences.getString("token", "");
        if (token != null) {
            map.put("onlineordergoodsId", id);
        }
        NavoteRequestUtil.RequestGET("huibo/onlineordergoods/getDetail", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {

                parser.onFailed(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * Asks for the write-off code of an order. The map gets the stored token when it is non-null,
     * the order number under orderNum, and a converted position built from the app-wide
     * coordinates. Raw data goes to the parser on success and the message on failure.
     */
    public static void getgooddetail(String id, final StringMsgParser parser) {
        Map map = new HashMap<>();
        String token = CsipSharedPreferences.getString("token", "");
        if (token != null) {
            map.put("token", token);
        }
        map.put("orderNum", id);
        // GpsUtil.gaoDeToBaidu receives CsipApp.longitude first and latitude second, and the
        // getters of the returned GpsLocation supply lng and lat. The result is dereferenced
        // directly, so this step needs a non-null location back.
        GpsLocation location = GpsUtil.gaoDeToBaidu(CsipApp.longitude, CsipApp.latitude);

        map.put("lng", location.getLongitude());
        map.put("lat", location.getLatitude());
        NavoteRequestUtil.RequestGET("huibo/onlineorder/getWriteOffCode", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);

            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * Generic GET to a path the caller chooses. Every entry of the caller's SortedMap is copied
     * into a fresh HashMap, so the request carries exactly the body's keys. The copy happens only
     * when the stored token is non-null, and the token itself is never added here, so a caller
     * that needs it must put it in body.
     */
    public static void bindid(String url, SortedMap body, final StringMsgParser parser) {
        Map map = new HashMap<>();
        String token = CsipSharedPreferences.getString("token", "");
        if (token != null) {
            map.putAll(body);
        }
        NavoteRequestUtil.RequestGET(url, map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);

            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * POST that rebinds an account using the auth code passed in as aliAuthCode. Unlike the
     * methods above, the token comes from ProfileDo.getInstance().getToken() and is put without a
     * null check. Raw data is forwarded on success and the message on failure.
     */
    public static void reBindAliAccount(String aliusercode, final StringMsgParser parser) {
        Map map = new HashMap<>();
        map.put("aliAuthCode", aliusercode);
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestPost("huibo/user/change/bind/aliuserid", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);

            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * GET for sort settings keyed by platform. The parser here is a StringMsgorIdParser, so on
     * failure it receives the status code along with the message and callers can branch on the
     * code. Success forwards the raw data string.
     */
    public static void GetMutiSortList(int value, final StringMsgorIdParser parser) {
        Map map = new HashMap<>();
        map.put("platform", value);
        NavoteRequestUtil.RequestGET("huibo/goods/sort/setting/list", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(status, msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * GET of images filtered by imgTypes, which takes the id argument unchanged; no token is sent.
     * On failure the parser is told first and the message is then shown as a toast.
     */
    public static void getadddiadata(String id, final StringMsgParser parser) {

        Map map = new HashMap<>();
        map.put("imgTypes", id);
        NavoteRequestUtil.RequestGET("huibo/app/imgs", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * POST for a shop's consume info. The token is always included. areaCode is added only when it
     * is non-null and non-empty, so "" and null both leave the key out, while userId is sent even
     * when null. Success forwards raw data; failure tells the parser and toasts the message.
     */
    public static void getSvipShopInfo(String areaCode, String userId, final StringMsgParser parser) {

        Map map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        if (areaCode != null && !areaCode.isEmpty())
            map.put("areaCode", areaCode);
        map.put("userId", userId);
        NavoteRequestUtil.RequestPost("huibo/user/svip/main/consume/shop/info", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * POST that binds an external account's user id and nickname, under the two keys below, with
     * the token from ProfileDo. Raw data is forwarded on success; a failure is forwarded to the
     * parser and also shown as a toast.
     */
    public static void getBindTbinfo(String user_id, String user_nick, final StringMsgParser parser) {

        Map map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("taobao_user_id", user_id);
        map.put("taobao_user_nick", user_nick);

        NavoteRequestUtil.RequestPost("huibo/bind/tbinfo", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * GET whose only parameter, url, is the value saved in preferences under RELATION_URL, or ""
     * when that key is absent. No token is sent. Success forwards the raw data; failure tells the
     * parser and toasts.
     */
    public static void getReLationURL(final StringMsgParser parser) {

        Map map = new HashMap<>();
        map.put("url", CsipSharedPreferences.getString("RELATION_URL", ""));

        NavoteRequestUtil.RequestGET("huibo/authorize/url", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * Token-only GET for a relation id. The parser receives the raw data string on success, and
     * the status code plus message on failure, without a toast.
     */
    public static void GetRelationid(final StringMsgorIdParser parser) {

        Map map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/get/tbk/relationid", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(status, msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * Builds a share request for one goods item. The argument names differ from the keys they
     * fill: sourceId becomes positionId, title becomes goodsTitle and couponInfo becomes
     * couponUrl. isShare is fixed at 1, relationId is read from preferences under RELATION_ID (""
     * when absent), and no token is added. Raw data on success; status code and message on
     * failure.
     */
    public static void GetTKLPwd(String goodsId, String sourceId, String title, String activityId, String couponInfo, final StringMsgorIdParser parser) {

        Map map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("positionId", sourceId);
        map.put("goodsTitle", title);
        map.put("activityId", activityId);
        map.put("couponUrl", couponInfo);
        map.put("isShare", 1);
        map.put("relationId", CsipSharedPreferences.getString("RELATION_ID", ""));

        NavoteRequestUtil.RequestGET("huibo/get/vetpwd", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(status, msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * POST with an empty map, so no token or filter is sent. The raw data string goes to the
     * parser on success; failure passes the status code and message without a toast.
     */
    public static void GetIndustryType(final StringMsgorIdParser parser) {

        Map map = new HashMap<>();

        NavoteRequestUtil.RequestPost("huibo/periphery/industrytype", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(status, msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * GET of banners for one platform and type, with the String id sent as typeId and no token.
     * Success forwards raw data; failure forwards status code and message.
     */
    public static void GetMutiBanner(int platform, String id, final StringMsgorIdParser parser) {
        Map map = new HashMap<>();
        map.put("platform", platform);
        map.put("typeId", id);
        NavoteRequestUtil.RequestGET("huibo/goods/allianceplat/type/banners", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(status, msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * GET of goods types for a platform. Platform values 5 and 6 are folded into 1 before sending,
     * and any other value passes through unchanged. Success forwards raw data; failure forwards
     * status code and message.
     */
    public static void GetMutiType(int p, final StringMsgorIdParser parser) {
        Map map = new HashMap<>();
        // Worked values: p = 6 or p = 5 sends platform 1, p = 3 sends platform 3, and p = 1 stays
        // 1.
        int type = (p == 6 || p == 5) ? 1 : p;

        map.put("platform", type);
        NavoteRequestUtil.RequestGET("huibo/goods/allianceplat/type", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(status, msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * GET of brands where the id argument is sent as typeIdPath, with no token. Raw data on
     * success; status code and message on failure.
     */
    public static void GetGoodBrands(String id, final StringMsgorIdParser parser) {
        Map map = new HashMap<>();
        map.put("typeIdPath", id);
        NavoteRequestUtil.RequestGET("huibo/goods/brands", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(status, msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * POST carrying only the token from ProfileDo. Success forwards raw data; failure forwards
     * status code and message without a toast.
     */
    public static void GetSmallProgress(final StringMsgorIdParser parser) {
        Map map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestPost("huibo/user/applet/info", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(status, msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * POSTs to the path part of a full link with an empty body, so any query parameters in url are
     * not sent. Raw data is forwarded on success; failure tells the parser and toasts.
     */
    public static void GetTipByUrl(String url, final StringMsgParser parser) {
        HashMap map = new HashMap<>();
        // split takes a regular expression, hence the escaped question mark. For "a/b?x=1&y=2",
        // element 0 is "a/b"; for a url with no question mark, split returns the whole string,
        // which is then used unchanged. A null url throws NullPointerException before any request
        // is made.
        NavoteRequestUtil.RequestPost(url.split("\\?")[0], map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * Paged goods list built from a link whose query string supplies most parameters. The token
     * goes in first, then each query pair, then pageNum and pageSize, then sortby when searchKey
     * is non-empty. Later puts overwrite earlier ones in the HashMap, so pageNum, pageSize and
     * sortby in the link are replaced by the arguments, and a token key in the link would replace
     * the session token.
     */
    public static void MultiGood(String url, int currentPage, int psize, String searchKey, final StringMsgParser parser) {

        Map map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        // url must contain a question mark, or index 1 does not exist and
        // ArrayIndexOutOfBoundsException is thrown; pairs are separated by ampersands. Example:
        // "p/list?searchPlatform=4&cid=7" yields the args "searchPlatform=4" and "cid=7".
        String[] args = url.split("\\?")[1].split("&");
        String finalSearchPlatform = "";
        for (String arg : args) {
            // Each pair is split on "=". A pair without "=", or with an empty value such as "k=",
            // has no element 1 and throws ArrayIndexOutOfBoundsException. A value containing
            // another "=" keeps only the text before it, and a key repeated in the query keeps its
            // last value.
            map.put(arg.split("=")[0], arg.split("=")[1]);
            // Remembers the searchPlatform value so the success handler can choose how to unwrap
            // the response; when the key is absent it stays "".
            if (arg.split("=")[0].equals("searchPlatform")) {
                finalSearchPlatform = arg.split("=")[1];
            }
        }
        map.put("pageNum", currentPage);
        map.put("pageSize", psize);
        if (searchKey != null && !searchKey.isEmpty())
            map.put("sortby", searchKey);

        // The loop reassigns finalSearchPlatform, so it is not effectively final and cannot be
        // read inside the anonymous callback. This copy is never reassigned, which Java requires
        // for the capture.
        String finalSearchPlatform1 = finalSearchPlatform;
        NavoteRequestUtil.RequestGET(url.split("\\?")[0], map, new NavoteCallBack() {
            // The String success overload is empty; this method's result comes only from the
            // JSONObject overload below.
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {
                // When the link named searchPlatform 4, the goods list sits two objects deep,
                // under data and then goods_search_response, in goods_list. Any other value,
                // including "", forwards the data field as a string. A missing key at any level
                // throws JSONException out of the callback, and the parser is not called.
                if (finalSearchPlatform1.equals("4")) {
                    String goodsjson = data.getJSONObject("data").getJSONObject("goods_search_response").getString("goods_list");
                    parser.onSuccess(goodsjson);
                } else {
                    String goodsjson = data.getString("data");
                    parser.onSuccess(goodsjson);
                }

            }
        });
    }

    /**
     * Uses the same link parsing and response unwrapping as the paged MultiGood, without pageNum,
     * pageSize or sortby, so paging comes entirely from the link's query. The preconditions are
     * the same: a question mark must be present and every pair needs a non-empty value.
     */
    public static void MultiGood(String url, final StringMsgParser parser) {
        Map map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        String[] args = url.split("\\?")[1].split("&");
        String finalSearchPlatform = "";
        for (String arg : args) {
            map.put(arg.split("=")[0], arg.split("=")[1]);
            if (arg.split("=")[0].equals("searchPlatform")) {
                finalSearchPlatform = arg.split("=")[1];
            }
        }
        // Copied into a local that is never reassigned, so the anonymous callback may capture it.
        String finalSearchPlatform1 = finalSearchPlatform;
        NavoteRequestUtil.RequestGET(url.split("\\?")[0], map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {
                // Same branch as the paged version: searchPlatform 4 reads
                // data.goods_search_response.goods_list, and anything else forwards data.
                if (finalSearchPlatform1.equals("4")) {
                    String goodsjson = data.getJSONObject("data").getJSONObject("goods_search_response").getString("goods_list");
                    parser.onSuccess(goodsjson);
                } else {
                    String goodsjson = data.getString("data");
                    parser.onSuccess(goodsjson);
                }

            }
        });
    }

    /**
     * GET built from a link's query pairs after the token, using the same splitting rules as
     * MultiGood: a question mark is required and each pair needs a value. Unlike MultiGood, no
     * platform is tracked. The String success overload forwards raw data, and a failure tells the
     * parser and toasts.
     */
    public static void GoodShowList(String url, final StringMsgParser parser) {
        Map map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        String[] args = url.split("\\?")[1].split("&");
        for (String arg : args) {
            map.put(arg.split("=")[0], arg.split("=")[1]);
        }

        NavoteRequestUtil.RequestGET(url.split("\\?")[0], map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * GET of image-and-text detail keyed by skuid, with no token. Raw data is forwarded on
     * success; a failure is forwarded and toasted.
     */
    public static void JDImgDetail(String id, final StringMsgParser parser) {
        Map map = new HashMap<>();
        map.put("skuid", id);
        NavoteRequestUtil.RequestGET("huibo/jdk/goods/imgtext/detail", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * POST with an empty body where the id is appended as the last path segment: id "123" targets
     * ".../detail/123". String concatenation turns a null id into the text "null" in the path.
     */
    public static void taoBaoDetail(String id, final StringMsgParser parser) {
        HashMap map = new HashMap<>();
        NavoteRequestUtil.RequestPost("huibo/taobao/detail/" + id, map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });

    }

    /**
     * POST that removes a collected goods item identified by platform and goodsId. The token from
     * ProfileDo is included only when it is non-null. Raw data on success; a failure is forwarded
     * and toasted.
     */
    public static void discollectionGood(int type, String goodId, final StringMsgParser parser) {

        Map map = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            map.put("token", token);
        }
        map.put("platform", type);
        map.put("goodsId", goodId);

        NavoteRequestUtil.RequestPost("huibo/goods/collection/cancel", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * POST that records a collected goods item with its prices, volumes, cover and offer text,
     * together with a fixed state of 1. The token is put only when it is non-null and activityId
     * only when it is non-empty. The float and long figures go into the map as boxed numbers, not
     * strings.
     */
    public static void collectionGood(int type, String goodId, String activityId, String link, String goodName, float originalPrice, float discountPrice, String offerContent, long salesVolume, long collectionVolume, String cover, final StringMsgParser parser) {
        Map map = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            map.put("token", token);
        }
        map.put("platform", type);
        map.put("goodsId", goodId);
        // A null or empty link sends the literal "test" as goodsUrl, so the goodsUrl key is always
        // present.
        if (link == null || link.isEmpty())
            map.put("goodsUrl", "test");
        else
            map.put("goodsUrl", link); //商品页面地址
        map.put("goodsName", goodName);
        map.put("state", 1);                   //收藏状态
        map.put("originalPrice", originalPrice); //原价
        map.put("discountPrice", discountPrice);  //折扣价
        map.put("offerContent", offerContent);

        map.put("salesVolume", salesVolume);   //销量
        map.put("collectionVolume", collectionVolume);//收藏量
        map.put("cover", cover);
        // activityId is left out when it is null or "", so the key is sent only for items that
        // carry one.
        if (activityId != null && !activityId.isEmpty())
            map.put("activityId", activityId);
        NavoteRequestUtil.RequestPost("huibo/goods/collection/add", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);
            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {

            }
        });
    }

    /**
     * GET of recommended goods. type is always sent; the switch chooses which extra key goes with
     * it, and the response is unwrapped differently for type 4.
     */
    public static void getRecommendGood(int type, String cid, String cname, final StringMsgParser parser) {
        Map map = new HashMap<>();
        // type 2 adds cname, type 4 adds cid, and any other type adds neither; the argument that
        // is not chosen is not put in the map.
        switch (type) {
            case 2:
                map.put("cname", cname);
                break;
            case 4:
                map.put("cid", cid);
                break;
            default:
                break;

        }
        map.put("type", type);
        NavoteRequestUtil.RequestGET("huibo/find/union/platform/recomend/goods", map, new NavoteCallBack() {
            // The String success overload is empty; the result comes from the JSONObject overload.
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {

            }

            @Override
            public void onFailed(int status, String msg, String data) {
                parser.onFailed(msg);
                ToastHelper.showToast(msg);
            }

            @Override
            public void onSucess(int status, String msg, JSONObject data) throws JSONException {
                // type can be read here because the parameter is never reassigned. Type 4 reads
                // referenceItems.goods_search_response.goods_list, and every other type forwards
                // referenceItems as a string. A missing key throws JSONException, and the parser
                // is then not called.
                if (type == 4) {
                    String goodsjson = data.getJSONObject("referenceItems").getJSONObject("goods_search_response").getString("goods_list");
                    parser.onSuccess(goodsjson);
                } else {
                    String goodsjson = data.getString("referenceItems");
                    parser.onSuccess(goodsjson);
                }

            }
        });
    }




    /**
     * GET of a goods detail. The map always has goodsId, type, userId (preferences user_guid, ""
     * when absent), positionId and relationId (preferences RELATION_ID). commission, activityId
     * and couponUrl depend on type and on the varargs. Success forwards raw data; a failure is
     * forwarded and toasted.
     */
    public static void getGoodDetail(String positionId, String couponUrl, String commission, String goodsId, int type, final StringMsgParser parser, String... activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("type", type);
        // The commission string goes under a different key for each type: type 5 uses
        // commission_rate, type 1 uses commission, and other types send neither.
        if (type == 5) {
            map.put("commission_rate", commission);
        } else if (type == 1) {
            map.put("commission", commission);
        }
        map.put("userId", CsipSharedPreferences.getString("user_guid", ""));
        // Only the first activityId vararg is used, and only when it is non-null. couponUrl is
        // sent in the same branch, so without an activityId the coupon link is not sent. Calling
        // with no varargs gives an empty array, not null.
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
        // GET of types with needAdvert passed straight through and no token. Raw data is forwarded
        // on success; a failure is forwarded and toasted.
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
        // GET of modules for a platform. Only the first typeid vararg is sent, as typeId, and the
        // token is added only when it is non-null.
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform);
        if (typeid.length > 0)
            params.put("typeId", typeid[0]);
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        NavoteRequestUtil.RequestGET("huibo/zst/muilpart/modules", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                // The image domain is saved under modules_domain before the data is forwarded;
                // getMainModules writes the same key. A missing imgDomain throws before anything
                // is saved. A missing data field throws after the save. In both cases the parser
                // is not called.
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


    /**
     * GET of exchange modules. typeId is left out when typeid is 0, so 0 sends no type. No token
     * is sent. Raw data on success; a failure is forwarded and toasted.
     */
    public static void getIntegerExchange(int typeid, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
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
     * GET of a goods list with paging and filters. typeIdPath and keyword are tested with isEmpty,
     * so they must be non-null, and "" leaves the key out. A brandId of -1 leaves brandId out,
     * while sort and sortby are always sent. The result is the raw data string from the String
     * success overload.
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
     * Shop goods list on the same endpoint as getIntegerGoodList, filtered by shopId instead of
     * type, brand and keyword. Here the result comes from the JSONObject success overload: its
     * data field is forwarded as a string, and a missing data field throws JSONException.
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
     * Takes the same arguments and builds the same map as getIntegerGoodList, with the same
     * non-null rule for typeIdPath and keyword and the same -1 rule for brandId. The difference is
     * the response path: it reads the data field from the JSONObject overload instead of taking
     * the raw string.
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


    /**
     * POST that follows a shop by shopId, with the token only when it is non-null. Raw data on
     * success; a failure is forwarded and toasted.
     */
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

    /**
     * GET of icons for image types the caller chooses, sent unchanged as imgTypes, with no token.
     * Raw data is forwarded on success; a failure is forwarded and toasted.
     */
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


    /**
     * Same endpoint and handling as getMainIcon2, with imgTypes fixed to the string "2,4".
     */
    public static void getMainIcon(final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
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


    /**
     * POST that links a phone to an account: phone, validateCode and the type argument sent as
     * noLoginType, plus the token when it is non-null. Raw data on success; a failure is forwarded
     * and toasted.
     */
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


    /**
     * GET of a goods detail for sharing. Besides the id and the optional token, it sends userId
     * from preferences user_guid and a fixed isShare of 1. Raw data is forwarded on success.
     */
    public static void getShareZstGoodInfo(String id, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            params.put("token", token);
        }
        params.put("id", id);
        params.put("userId", CsipSharedPreferences.getString("user_guid", ""));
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
        // POST with showId and the token when it is non-null. The raw data string is forwarded on
        // success; a failure is forwarded and toasted.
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

    /**
     * POST that cancels the task on a show; the parser comes first in the argument list here. Raw
     * data is forwarded on success; a failure is forwarded and toasted.
     */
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

    /**
     * POST that creates a task for a show, with a count sent as availableNum and a per-item money
     * string sent as singleMoney. The trailing boolean vararg picks the endpoint.
     */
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
        // No vararg, a null array or a false first value all use task/add; only a true first value
        // switches to task/cash/add.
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
        // POST that fetches the tasks running on one show, identified by showId, plus the token
        // when it is non-null. Raw data on success.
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

    /**
     * POST with only the token. Raw data is forwarded on success; on failure the parser is told
     * and the message is toasted.
     */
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

    /**
     * Token-only POST with the same callback handling as getGoodShowTips.
     */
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
     * Multipart upload of any number of files, with the token as an extra parameter when it is
     * non-null. The File varargs are passed through unchanged after the callback. Raw data on
     * success.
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

    /**
     * POST that creates a show from image URLs, text, a type, a push area, a fee and contact
     * details. The contact arguments are sent as wxAccount and phone, and the reward pair is sent
     * either whole or not at all.
     */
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
        // A limit of 0 leaves out both availableNum and singleMoney; any other limit sends both,
        // with money as singleMoney.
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

            // On failure the parser receives the response data string while the toast shows the
            // message, so callers of this method read failure details from data.
            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(data);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Edit counterpart of addGoodShow. It sends the same keys plus showId, follows the same rule
     * that a limit of 0 drops availableNum and singleMoney, and fails the same way, with the
     * parser getting the data string and the toast showing the message.
     */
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

            @Override
            public void onFailed(int code, String msg, String data) {
                parser.onFailed(data);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Files a refund request for an ordered item. The common fields go in first; the kind of
     * request then depends on backType.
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
        // A backType other than 1 adds the delivery number and courier code and sends a multipart
        // request with the given files. A backType of 1 sends a plain POST with neither the
        // delivery fields nor the files, even if files were passed.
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


    /**
     * GET of courier companies with the token when it is non-null. Raw data on success; a failure
     * is forwarded and toasted.
     */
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
     * Paged POST of collected goods. The first extra argument, when present, is sent as goodsName.
     * Failure passes the status code and message to the StringMsgorIdParser and also toasts.
     */
    public static void getMyFavorite(Context context, int pageNum, int pageSize, final StringMsgorIdParser parser, String... params1) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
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
    //搜索
    public static void goodSertch(final String searchPlatform, final String sort, int pageNum, int pageSize, boolean isHasCoupon, final String keyword, final StringMsgParser parser, String... shopId) {
        // Goods search GET. It builds platform, sort, paging, coupon and keyword parameters, then
        // either a shop filter or the call-fee-area flag, and unwraps the response according to
        // the platform. searchPlatform, sort and keyword are read with equals or isEmpty, so they
        // must be non-null.
        Map<String, Object> content = new HashMap<>();
        content.put("token", ProfileDo.getInstance().getToken()); // 用户的token
        // Platform "5" is sent as searchPlatform "1" together with a second key set to "1"; every
        // other value is sent as given.
        if (searchPlatform.equals("5")){
            content.put("searchPlatform", "1");
            content.put("isTmall", "1");
        }else {
            content.put("searchPlatform", searchPlatform); // 【搜索平台】
        }
        // sort has the form "field_direction": "price_asc" sends sort "price" and sortby "asc". An
        // empty sort sends neither key. A non-empty sort without an underscore has no element 1
        // and throws ArrayIndexOutOfBoundsException.
        if (!sort.isEmpty()) {
            content.put("sort", sort.split("_")[0]);
            content.put("sortby", sort.split("_")[1]);// 【排序方式】
        }
        content.put("pageNum", pageNum); // 【请求的页数】
        content.put("pageSize", pageSize); // 【每一页的数据条数】
        // The boolean becomes 1 or 0; versionCompare and isNewVersion are fixed at 1.
        content.put("isHasCoupon", isHasCoupon ? 1 : 0);
        content.put("versionCompare", 1);
        content.put("isNewVersion", 1);
        if (!keyword.isEmpty())
            content.put("keyword", keyword);// 【搜索关键字】
        // A non-empty first shopId limits the search to that shop. No shopId, or "", sends
        // isShowInCallfeeArea "1" instead, so exactly one of the two keys is present.
        if (shopId.length > 0 && !shopId[0].isEmpty()) {
            content.put("shopId", shopId[0]); //【商铺ID】
        } else {
            content.put("isShowInCallfeeArea", "1");
        }
        String url = "huibo/goods/index/search/v2";
        NavoteRequestUtil.RequestGET(url, content, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {
                // For platform "4" the list is read from data.goods_search_response.goods_list.
                // Otherwise data is forwarded, and if the response also carries search_type, an
                // Event.SeartchType is posted on the default EventBus before the parser runs. The
                // test uses the original argument, so "5" takes the else branch.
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

            // Search failures go to the parser without a toast, unlike most methods here.
            @Override
            public void onFailed(int code, String msg, String body) {
                parser.onFailed(msg);
            }

            @Override
            public void onSucess(int code, String msg, String body) throws JSONException {

            }
        });
    }

    /**
     * POST of a comment on an ordered item. Arguments do not map one to one onto keys: goodsId is
     * filled from onlineorderGoodsId, and when Separate is 0, onlineOrdergoodsId is filled from
     * evaluateyType. Separate itself is sent as evaluationState and goodsLabelId as goodsItemNO.
     * Raw data on success; failure passes code and message and toasts.
     */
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

    /**
     * GET of stores near a point for the shop saved under custom_business_id in preferences (""
     * when absent), with paging. Raw data comes from the String overload on success; failure
     * passes code and message and toasts.
     */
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

    /**
     * GET of a shop's center page for an explicit shop id and position; the callback handling
     * matches getShopCenterList.
     */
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

    /**
     * GET of the rules for one shop activity, identified by shopId and lotteryactiveId. Raw data
     * on success; code, message and toast on failure.
     */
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

    /**
     * Token-only GET of the distribution center. Raw data on success; code and message plus a
     * toast on failure.
     */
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

    /**
     * GET for an order number used to pay an existing order, sending orderNum, onlineorderId and
     * payWay with the token. Raw data on success; code, message and toast on failure.
     */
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
        // POST that updates an order. Either state or the goodsId and orderTotalPrice pair is
        // sent, never both, and the remaining fields always go. Raw data on success; code, message
        // and toast on failure.
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", ProfileDo.getInstance().getToken());  //【用户的token】
        maps.put("deliveryState", deliveryState); //【删除标记】
        // Example: state 2 sends state=2 and no goodsId; state 0 sends goodsId and orderTotalPrice
        // and no state.
        if (state != 0) {
            maps.put("state", state); //【订单状态】
        } else {
            maps.put("goodsId", goodsId); //【商品ID】
            maps.put("orderTotalPrice", onlineorderPrice); //【商品总价】
        }
        maps.put("orderNum", OrderNum); //【订单编号】
        maps.put("usedIntegralCount", usedIntegralCount);
        // The evaluationState argument is sent under the key refund.
        maps.put("refund", evaluationState);
        maps.put("preRefundState", preSales);  //【预售状态】
        maps.put("onlineorderGoodsId", onlineorderGoodsId);//在线订单商品ID
        String url = "huibo/zst/onlineorder/update/state";
        // Only type 3 changes the path, to the /tea variant; every other type uses the default
        // endpoint.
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

    /**
     * GET of further stores for a prize, identified by activity, prize item and shop, together
     * with the position. Raw data on success; code, message and toast on failure.
     */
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

    /**
     * GET of the user's activity records near a position, with paging through pageNum and limit
     * and a fixed isWin of 1. Raw data on success.
     */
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

    /**
     * Paged GET of the user's online orders. A deliveryState or evaluateState of -1 leaves its key
     * out, so -1 sends no filter for that field; the latter is sent as evaluationState. Raw data
     * on success.
     */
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

    /**
     * Token-only GET of order counts by state on the zst path. Raw data on success; code, message
     * and toast on failure.
     */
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

    /**
     * Same handling as getMineOrdercount, but on the zb path.
     */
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

    /**
     * POST of a card number and password against a shop activity, with the position. The int named
     * pwd is sent as lotteryactiveId and shopIds as shopId. Raw data on success; code, message and
     * toast on failure.
     */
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
        // GET that sends a data string built by the caller, URL-encoded as UTF-8, together with
        // the token. Raw data on success; code, message and toast on failure.
        Map<String, Object> maps = new HashMap<>();

        try {
            // URLEncoder.encode turns spaces into "+" and escapes reserved characters, so "a b&c"
            // becomes "a+b%26c". UTF-8 is a charset every Java runtime must support, so the catch
            // is not reached in practice; if it were, the data key would be absent.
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
        // Same as GetCardOrder, with UTF-8 encoded data plus the token over GET, against the older
        // card endpoint.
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
        // Same encoding and handling as GetCardOrder, against the passport pay endpoint.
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

    /**
     * Same encoding and handling as GetCardOrder, against the member package order endpoint.
     */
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
        // POST of a top-up amount and payment type with the token; totalMoney goes into the map as
        // a Float object. Raw data on success; code, message and toast on failure.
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
        // POST whose data string is sent as given, without the URL encoding that GetCardOrder and
        // its siblings apply. Raw data on success; code, message and toast on failure.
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

    /**
     * Same as GetZSTPAYOrder, with data sent unencoded over POST with the token, against the
     * online order number endpoint.
     */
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

    /**
     * GET of goods details by skuid, with the url argument sent as couponUrl and no token. Raw
     * data on success; code, message and toast on failure.
     */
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
        // Login POST. A non-empty token is sent alone; otherwise the phone is sent with either a
        // hashed password or an SMS code. The push client id, device type, model and app version
        // are always added.
        String geTuiId = CsipSharedPreferences.getString("clientid", "");
        String Hardware_model = Build.MODEL;// 手机型号
        String Software_Version = AppUtils.getAppVersionName(context);
        Map<String, Object> maps = new HashMap<>();
        maps.put("geTuiId", geTuiId);
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the phone branch.
        if (!TextUtils.isEmpty(token)) {
            maps.put("token", token);
        } else {
            maps.put("phone", mPhone);
            // A loginCODE of 1 sends the password through MD5.Md5 twice under password; any other
            // value sends the same argument unhashed as smsSecurityCode.
            if (loginCODE == 1) {
                maps.put("password", MD5.Md5(MD5.Md5(mPassword)));
            } else {
                maps.put("smsSecurityCode", mPassword);
            }
        }
        // An inviter id saved under MOCHUANGUSERID is attached when it is non-empty.
        String downUserId = CsipSharedPreferences.getString("MOCHUANGUSERID", "");
        if (!downUserId.isEmpty()) {
            maps.put("inviterId", downUserId);  //邀请人id
        }
        // deviceType falls back to 1 when nothing is saved under DEVICE_TYPE.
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
            public void onSucess(int code, String msg, String body) throws JSONException {
                LogUtils.d("登录返回 = " + body);
                parser.onSuccess(body);
            }

        });
    }


    /**
     * Requests an SMS code. The map carries phone, type, smsType and a fixed appFlag, and a
     * per-day key is passed separately to RequestPostKey.
     */
    public static void GetCode(Context context, String mobile, int type, int smsType, StringMsgParser msgParser) {

        // Seconds since the epoch are formatted as an eight-digit year-month-day string, so the
        // key below changes once a day and also depends on the phone number.
        String currentTime = DateUtil.getTimeString(System.currentTimeMillis() / 1000, "yyyyMMdd");
        // The key is MD5.Md5 of ProfileDo.KEY, the day string and the mobile number joined in this
        // order; changing the order or the date format changes the key.
        String key = MD5.Md5(ProfileDo.KEY + currentTime + mobile);

        Map<String, Object> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("type", type);
        map.put("smsType", smsType);
        map.put("appFlag", "9");
        NavoteRequestUtil.RequestPostKey("huibo/v20190304/smsSecurityCode", key, map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String data) throws JSONException {
                // The String success overload only logs; the parser is fed from the JSONObject
                // overload.
                LogUtil.d(data);
            }

            @Override
            public void onSucess(int code, String msg, JSONObject data) throws JSONException {
                // The data field becomes the parser's success value; a missing data field throws
                // JSONException, and the parser is then not called.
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

    /**
     * Registration POST with the phone, the password hashed twice through MD5.Md5, the SMS code,
     * and the saved inviter id when it is non-empty. On success the parser receives the server
     * message, not the data.
     */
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

    /**
     * Password reset POST; the new password is hashed twice as in Register. Success forwards the
     * message; failure passes code and message without a toast.
     */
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

    /**
     * POST of a recharge. Each numeric argument becomes a string through String.valueOf, so code 3
     * becomes "3" and 9.5f becomes "9.5". The type argument is sent as paymentAccount. Success
     * forwards the message.
     */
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

    /**
     * POST that changes the password; old and new are both hashed twice through MD5.Md5 before
     * sending. Success forwards the message; failure forwards the message with no toast.
     */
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

    /**
     * Token-only POST for sign-in. Success forwards raw data; on failure the parser gets the code
     * and, depending on the code, either the data or the message.
     */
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
                // Code 900501 is the one case where the failure passes the response data instead
                // of the message; every other code passes the message.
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

    /**
     * GET of recharge records between two dates, with pageNum and limit sent as strings. The
     * result is the data field of the JSONObject response; failure passes code and message.
     */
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

    /**
     * Paged GET of recharge records without dates. The data field is forwarded; failure gives only
     * the message.
     */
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


    /**
     * Paged GET of all recharge records for the user, with the same handling as
     * getQueryRechargeRecorder.
     */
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

    /**
     * Paged GET of rewards for an activity code. The data field goes to the parser; failure passes
     * code and message.
     */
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

    /**
     * Paged GET of reward records without an activity code. Data field on success; code and
     * message on failure.
     */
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

    /**
     * Same endpoint as queryRewardRecord with activeCode added; the parser is a StringMsgParser,
     * so a failure carries only the message.
     */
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
        // GET of adverts where the sysUserId argument is sent as token. Unlike getAdvert, the raw
        // data string is forwarded and nothing is saved.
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
        // Same request as getAdvert2, but the JSONObject response is stored through
        // onSaveBuinessInfo, then an Event.userInfoEvent is posted, and only then is the parser
        // told, with the message rather than the data. Because the event follows the save,
        // subscribers reading the saved banner and advertiser values see this response's values.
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


    /**
     * Stores advert data: the index banner list goes into ProfileDo.adInfos and preferences, and
     * the advertiser's name and phone go into preferences. The two parts are parsed in separate
     * try blocks, so a missing banner does not stop the advertiser from being saved.
     */
    public static void onSaveBuinessInfo(JSONObject data) {
        // The whole adInfos map is cleared first, so entries saved by other methods, such as the
        // kataogoBanner list from getNearBanner, are dropped too, and a response without
        // indexBanner leaves the map empty.
        ProfileDo.getInstance().adInfos.clear();
        try {
            String index_banner = data.getString("indexBanner");
            List<ADInfo> info = new Gson().fromJson(index_banner, new TypeToken<List<ADInfo>>() {
            }.getType());
            // A null or empty list is not stored; the cleared map then has no indexBanner, and the
            // preference keeps whatever was saved before.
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
            // The advertiser name is URL-decoded as UTF-8 before it is saved under buiness_info,
            // so "a%20b" and "a+b" both become "a b". The phone is saved as is under buniness_tel.
            CsipSharedPreferences.putString("buiness_info", URLDecoder.decode(bbean.getname(), "UTF-8"));
            CsipSharedPreferences.putString("buniness_tel", bbean.gettel());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the list with Gson, logs it, and stores the JSON under the tag used as the
     * preference key. Reading it back into a typed list needs a TypeToken of List<ADInfo>, as
     * getNearBanner uses.
     */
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
        // Token-only GET for logout. Success forwards the message; failure forwards and toasts the
        // message.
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
        // POST of a card number and password with the token. Raw data is forwarded on success; a
        // failure is forwarded and toasted.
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
        // Token-only POST for balances. The data field is saved through onSaveUserAmmount before
        // the parser is told, and the parser receives the server message, not the figures, so the
        // figures are available only from the saved values.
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

    /**
     * Parses the balance JSON into AccountInfoBean with DataFactory and copies its fields into
     * preferences and into ProfileDo.remain_money. Returns 1 when total money is above 1 and -1
     * otherwise: a total of 2 gives 1, and exactly 1 gives -1.
     */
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

    /**
     * GET of a number prefix lookup with the token. Raw data on success; code and message plus a
     * toast on failure.
     */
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
        // GET of the latest app version for a type. The data field is forwarded; failure gives the
        // message without a toast.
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
        // GET for a recharge order number, with payment, received amount, product type and token.
        // Raw data is forwarded on success; a failure is forwarded and toasted.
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
        // Form-list request carrying the token, an icon value and a file name. The parser receives
        // only the icoUrl field of the JSON response; a missing icoUrl throws JSONException.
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

        // Uploads one file through RequestImage with no parameter map, so no token is added here.
        // Success forwards the icoUrl field.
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
        // Paged GET of friends after a createTime, with pageNum and limit as strings. The data
        // field is forwarded; failures are forwarded and toasted.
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
        // POST of a new nickname with the token. Success forwards the message; a failure is
        // forwarded and toasted.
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
        // Token-only GET of addresses. The list is stored into ProfileDo.addressList through
        // dealAddress before the parser is told, and the parser gets the message, not the list.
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


    /**
     * 处理url请求
     */


    /**
     * 处理收货地址列表
     */
    private static void dealAddress(String data) {
        // An empty array (the last address deleted, or another user's empty list) clears the held
        // addresses. A null data throws here.
        if (data.equals("[]")) {
            ProfileDo.getInstance().addressList.clear();
            return;
        }
        // A null result leaves the held list unchanged. A non-null result replaces its contents,
        // and clearing first keeps entries from piling up across calls.
        ArrayList<AddressBean> addressBeans = DataFactory.jsonToArrayList(data, AddressBean.class);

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
        // POST that adds or edits an address. An id of "0" leaves the id key out, while any other
        // id is sent; id must be non-null because equals is called on it. The parser receives the
        // id field from the JSON response.
        Map<String, Object> params = new HashMap<>();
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

            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String id = data.getString("id");
                parser.onSuccess(id);
            }

            @Override
            public void onFailed(int code, String message, String data) {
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
        // POST that removes an address by id; success forwards the message. The held
        // ProfileDo.addressList is not changed here.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestPost("huibo/user/receiptAddress/remove", params, new NavoteCallBack() {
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
        // Each of the five profile fields is checked for null only, so "" is still sent. Success
        // forwards the message; a failure is forwarded and toasted.
        Map<String, Object> params = new HashMap<>();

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
        // POST of the phones string as given, with no splitting here, plus the token. Success
        // forwards the message.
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
        // Token-only GET of the profile. The data field is parsed and saved by dealUserProfile
        // before the parser receives the message.
        Map<String, Object> params = new HashMap<>();

        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/user/profile/get", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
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

        // Gson parses the profile. Real name and gender are saved as they come, and the date key
        // is built only when both parts are present.
        UserProfileBean userProfileBean = new Gson().fromJson(data, UserProfileBean.class);
        ///真实姓名
        CsipSharedPreferences.putString("user_name", userProfileBean.getrealName());

        CsipSharedPreferences.putString("user_SEX", userProfileBean.getgender());

        // Example: birthYear "Y" and birthDay "D" save "Y-D". If either is null the key is set to
        // "", so an older value does not remain.
        if (userProfileBean.getbirthYear() != null && userProfileBean.getbirthDay() != null) {
            CsipSharedPreferences.putString("user_date", userProfileBean.getbirthYear() + "-" + userProfileBean.getbirthDay());
        } else {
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
        // GET of an IM user's profile by imAccount. The data field is forwarded; code and message
        // plus a toast on failure.
        Map<String, Object> params = new HashMap<>();

        params.put("imAccount", imAccount);
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/im/userprofile/query", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String userProfile = data.getString("data");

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
        // POST of a signature with the token. Success forwards the message; a failure is forwarded
        // and toasted.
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
        // POST of the required profile fields. The parameter names do not match the keys: year is
        // sent as cityName, address as signture and locationNumber as regionCode; the last two are
        // added only when non-null.
        Map<String, Object> params = new HashMap<>();

        params.put("nick", nickName);
        params.put("gender", Gender);
        params.put("cityName", year);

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
        // GET of push history. pushType must be non-null, since equals is called on it.
        Map<String, Object> params = new HashMap<>();

        params.put("timestamp", timestamp);
        // limit is already a String, so String.valueOf returns the same text; a null limit becomes
        // "null".
        params.put("limit", String.valueOf(limit));

        if (pushType.equals("2")) {

            params.put("pushType", 0);
        } else {
            params.put("pushType", pushType);
        }

        params.put("token", ProfileDo.getInstance().getToken());
        // Null and "" both leave shopId out, in addition to the pushType "2" case.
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
        // Like queryHistoryData, but pushType is sent unchanged and shopId goes in whenever it is
        // non-empty, with no special case for "2".
        Map<String, Object> params = new HashMap<>();

        params.put("timestamp", timestamp);
        params.put("limit", String.valueOf(limit));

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

        // GET of carousel images, with the token only when it is non-empty. Two image values and
        // the image domain are saved to preferences, and the ad list is then given full addresses
        // and cached.
        Map<String, Object> params = new HashMap<>();

        if (!TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            params.put("token", ProfileDo.getInstance().getToken());
        }
        NavoteRequestUtil.RequestGET("huibo/katao/carouselfigure", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String addressbook_bg = data.getString("imgAddressBook");
                String img_track = data.getString("imgTrack");

                CsipSharedPreferences.putString("addressbook_bg", addressbook_bg);
                CsipSharedPreferences.putString("img_track", img_track);

                String imgDomain = data.getString("imgDomain");
                CsipSharedPreferences.putString("image_domain", imgDomain);

                String data_json = data.getString("data");

                List<ADInfo> adList = new Gson().fromJson(data_json, new TypeToken<List<ADInfo>>() {
                }.getType());

                if (adList != null && adList.size() > 0){
                    // Each ad's imghref is prefixed with the domain: domain "D/" and imghref
                    // "a.png" give "D/a.png". No separator is added between the two.
                    for (ADInfo adInfo : adList){
                        adInfo.setImghref(imgDomain+adInfo.getImghref());
                    }
                    // A non-empty list replaces kataogoBanner in ProfileDo.adInfos and in
                    // preferences; an empty or null list leaves any earlier cache in place.
                    // onSaveBuinessInfo clears the whole map, including this entry.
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
        // GET of the trace with x and y passed through as given, plus the token. The data field is
        // forwarded; failures are forwarded and toasted.
        Map<String, Object> params = new HashMap<>();

        params.put("x", x);
        params.put("y", y);
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/mine/trace", params, new NavoteCallBack() {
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
        // Token-only GET. The data field of the JSON response is forwarded; failures are forwarded
        // and toasted.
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
        // Token-only GET with the same handling as getCallingTime: the data field on success, the
        // message plus a toast on failure.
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
        // Token-only GET that forwards the data field, with failure handling like getCallingTime.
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
        // Token-only GET that forwards the data field, with failure handling like getCallingTime.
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
        // Token-only GET of the playbill endpoint that getSpreadInfo also calls, here without
        // terminalType. The raw data string is forwarded.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());

        NavoteRequestUtil.RequestGET("huibo/user/playbill", params, new NavoteCallBack() {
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
        // GET of packages of one type for a phone, with the token. The data field is forwarded;
        // failures are forwarded and toasted.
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
        // GET for an order number. receivePhone is added only when it is non-null. The data field
        // is forwarded.
        Map<String, Object> params = new HashMap<>();

        params.put("actualpayment", actualpayment);
        params.put("actuallyReceived", actuallyReceived);
        params.put("productType", productType);
        params.put("token", ProfileDo.getInstance().getToken());

        if (receivePhone != null) {
            params.put("receivePhone", receivePhone);
        }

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
        // Paged GET where pageNo is sent as pageNum and pageSize as limit, both as strings. Raw
        // data is forwarded.
        Map<String, Object> params = new HashMap<>();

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
        // Same paging keys as getTrafficDetail, but the result is the data field of the JSON
        // response.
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
        // POST of an exchange, with ActualPayment sent as actualpayment and CalculatePayment as
        // actuallyReceived, plus the phone and the token. Raw data is forwarded.
        Map<String, Object> params = new HashMap<>();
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
        // Paged GET where limit and pageNum are sent as ints, not strings as in getTrafficDetail.
        // The data field is forwarded.
        Map<String, Object> params = new HashMap<>();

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
        // POST of a position. The Double values become strings through String.valueOf, so a null
        // coordinate is sent as "null". Success forwards the message.
        Map<String, Object> params = new HashMap<>();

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
        // GET of a barcode's payment state, with orderNo sent as barCode.
        Map<String, Object> params = new HashMap<>();

        params.put("token", ProfileDo.getInstance().getToken());
        params.put("barCode", orderNo);

        NavoteRequestUtil.RequestGET("huibo/integral/barcode/state", params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) throws JSONException {
                String json = data.getString("data");
                // The data field is itself a JSON text and is parsed again. Any other state sends
                // the message to onFailed with no toast, and a missing state or order throws
                // JSONException.
                JSONObject jsonObject = new JSONObject(json);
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

            @Override
            public void onFailed(int code, String message, String data) {

                parser.onFailed(message);
                ToastHelper.showToast(message);
            }
        });
    }
	
	/**
	 * GET of a barcode for an activity. The data field is forwarded; on failure the message is
	 * passed on and toasted.
	 */
	public static void getQrForBarcode(Context context, String couponNum, int activeType, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
	
		// activeType is sent in both branches; couponNum is added only when it is non-null.
		if (couponNum == null) {
			params.put("activeType", activeType);
		}
		else {
			params.put("activeType", activeType);
			params.put("couponNum", couponNum);
		}
		
		NavoteRequestUtil.RequestGET("huibo/active/barcode", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			
			}
		});
	
	}
	
	/**
	 * POST of the callee and the start and end times, turned into strings. Success forwards the
	 * message; failure forwards and toasts it.
	 */
	public static void getCountfee(Context context,long startime,long endtime,String callee, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("callee",callee);
		params.put("startTime",String.valueOf(startime));
		params.put("endTime",String.valueOf(endtime));
		params.put("token", ProfileDo.getInstance().getToken());
		NavoteRequestUtil.RequestPost("huibo/callback/countfee", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				parser.onSuccess(responseCode);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	/**
	 * Nearby list with optional filters; a null filter is left out. The trailing boolean vararg
	 * chooses between two endpoints and between POST and GET.
	 */
	public static void getNearByList(Context context, String areaCode,double lng, double lat, int pageNumber, 
									 int pageSize,String industryId, String sortField, String rating, String activeType, 
									 String isShopCoalition,String searchText,String cityCode, final StringMsgParser parser,boolean... vip) {
		Map<String, Object> params = new HashMap<String, Object>();
		if(!TextUtils.isEmpty(ProfileDo.getInstance().getToken())){
			params.put("token", ProfileDo.getInstance().getToken());
		}
		params.put("lng", lng);
		params.put("lat", lat);
		params.put("pageNumber", pageNumber);
		params.put("pageSize", pageSize);
		// A true first vararg selects the store list, with storeName taken from searchText and
		// pageNum repeating pageNumber. A false value or no vararg uses the periphery list.
		// industryId goes in only when it is non-null in every branch.
		String url=null;
		//vip 用户
		if(vip.length>0){
			if(vip[0]){
				if (industryId!=null){
					params.put("industryId", industryId);
				}
				if(searchText!=null){
					params.put("storeName", searchText);
				}
				params.put("pageNum", pageNumber);
				url="huibo/user/svip/store/list";
			}else{
				if (industryId!=null){
					params.put("industryId", industryId);
				}
				url="huibo/periphery/list";
			}
		}else{
			if (industryId!=null){
				params.put("industryId", industryId);
			}
			url="huibo/periphery/list";
		}
		if (sortField!=null){
		params.put("sortField", sortField);
		}
		if (rating!=null){
		params.put("rating", rating);
		}
		if (activeType!=null){
		params.put("activeType", activeType);
		}
		if (isShopCoalition!=null){
		params.put("isShopCoalition", isShopCoalition);	
		}
		// searchText is sent under its own key in every branch, so the store-list request carries
		// it twice, as storeName and as searchText.
		if (searchText!=null){
		params.put("searchText", searchText);	
		}	
		// A null cityCode or "0" leaves the key out.
		if(cityCode!=null&&!cityCode.equals("0")){
			params.put("cityCode",cityCode);
		}
		// areaCode is always put, even when it is null.
		params.put("areaCode", areaCode);
		// The same test as above picks POST for the store list and GET otherwise. Both callbacks
		// forward the data field and toast failures.
		if(vip.length>0&&vip[0]){
			NavoteRequestUtil.RequestPost(url, params, new NavoteCallBack() {
				
				@Override
				public void onSucess(int statusCode, String responseCode,
									 JSONObject response) throws JSONException {
					String data = response.getString("data");
					parser.onSuccess(data);
				}
				
				@Override
				public void onSucess(int statusCode, String responseCode,
									 String response) throws JSONException {
				}
				
				@Override
				public void onFailed(int statusCode, String responseCode,
									 String response) {
					parser.onFailed(responseCode);
					ToastHelper.showToast(responseCode);
				}
			});
		}else{
			NavoteRequestUtil.RequestGET(url, params, new NavoteCallBack() {
				
				@Override
				public void onSucess(int statusCode, String responseCode,
									 JSONObject response) throws JSONException {
					String data = response.getString("data");
					parser.onSuccess(data);
				}
				
				@Override
				public void onSucess(int statusCode, String responseCode,
									 String response) throws JSONException {
					
				}
				
				@Override
				public void onFailed(int statusCode, String responseCode,
									 String response) {
					parser.onFailed(responseCode);
					ToastHelper.showToast(responseCode);
				}
			});
		}
	}
	
	
	/**
	 * GET of a shop's stores by shopId and isOnlyMain, with the token. The data field is
	 * forwarded; failures are forwarded and toasted.
	 */
	public static void getCurrentShop(Context context, String shopId,String isOnlyMain, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("shopId", shopId );
		params.put("isOnlyMain",isOnlyMain);
		NavoteRequestUtil.RequestGET("huibo/currentshop/stores", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	/**
	 * Token-only GET whose data field is forwarded; failures are forwarded and toasted.
	 */
	public static void getHotWord(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/hot/word", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
				
			}
		});
	
	}
	
	/**
	 * Token-only GET with the same handling as getHotWord.
	 */
	public static void getUnionDynamic(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/shopcoalition/dynamic", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
		
	}
	
	/**
	 * Token-only GET with the same handling as getHotWord.
	 */
	public static void getTrade(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/shop/industrytype", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
				
			}
		});
	
	}
	
	/**
	 * GET of a shop detail by imAccount. Here the raw data string from the String overload is
	 * forwarded.
	 */
	public static void getMerChantDetail(Context context, String imAccount, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("imAccount", imAccount );
		NavoteRequestUtil.RequestGET("huibo/showshop/detail", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				parser.onSuccess(response);
			
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {

			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
				
			}
		});
	
	}
	
	/**
	 * Paged GET of a shop's stores by imAccount, with pageNumber and limit. The data field is
	 * forwarded.
	 */
	public static void getStoreDetails(Context context, String imAccount,int pageNumber,int limit, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("imAccount", imAccount );
		params.put("pageNumber", pageNumber);
		params.put("limit", limit);
		NavoteRequestUtil.RequestGET("huibo/show/shopstores", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
					String data = response.getString("data");
					parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
				
			}
		});
		
	}
	
	
	/**
	 * GET of home modules with vercode sent as version. Like getBlock, it saves imgDomain under
	 * modules_domain before forwarding data, and a missing key throws JSONException before the
	 * parser runs.
	 */
	public static void getMainModules(Context context, int moduleType,String vercode, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("version", vercode );
		NavoteRequestUtil.RequestGET("huibo/index/modules", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				CsipSharedPreferences.putString("modules_domain", response.getString("imgDomain"));
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
		
	}
	
	/**
	 * Login POST using an external account id instead of a phone. It adds the push client id,
	 * login type, device type, the saved inviter id when non-empty, the model and the app version.
	 */
	public static void loginForOpenId(Context context, String noLoginType, String openId, String authCode, final StringMsgorIdParser parser) {
		String geTuiId = CsipSharedPreferences.getString("clientid", "");
		String device = Build.MODEL;
		String version = AppUtils.getAppVersionName(context);
		
		Map<String, Object> params = new HashMap<>();
		params.put("geTuiId", geTuiId);
		params.put("noLoginType", noLoginType);
		params.put("deviceType", CsipSharedPreferences.getInt("DEVICE_TYPE", 1));
		// Type "4" sends the id as aliUserId and a non-empty authCode as aliAuthCode; any other
		// type sends openid and a non-empty authCode as wxUnionId. noLoginType must be non-null.
		if (noLoginType.equals("4")) {
			params.put("aliUserId", openId);
			if (!TextUtils.isEmpty(authCode)) {
				params.put("aliAuthCode", authCode);
			}
		} else {
			params.put("openid", openId);
			if (!TextUtils.isEmpty(authCode)) {
				params.put("wxUnionId", authCode);
			}
		}
		String userId = CsipSharedPreferences.getString("MOCHUANGUSERID","");
		
		if (!userId.isEmpty()){
			params.put("inviterId",userId);
		}
		params.put("device", device);
		params.put("version", version);
		NavoteRequestUtil.RequestPost("huibo/login", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				
				LogUtils.d("第三方登录返回 = " + response);
				parser.onSuccess(response);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(statusCode,responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	/**
	 * Adds the token into the caller's own map and posts it, so the map passed in must be mutable
	 * and contains token after the call. Success forwards the message.
	 */
	public static void updateSSOInfo(Context context, Map<String, Object> params, final StringMsgParser parser) {
		params.put("token", ProfileDo.getInstance().getToken());
		NavoteRequestUtil.RequestPost("huibo/user/updateprofile", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				parser.onSuccess(responseCode);
			
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	/**
	 * POST that rebinds the phone with a validation code and the token. Success forwards the
	 * message; failure forwards and toasts it.
	 */
	public static void ReBindPhoneNumber(Context context, String phone, String validateCode, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("phone", phone);
		params.put("validateCode", validateCode);

		NavoteRequestUtil.RequestPost("huibo/user/reBindphone", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				
				parser.onSuccess(responseCode);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}

	/**
	 * POST that binds a phone. pwd must be non-null, since isEmpty is called on it, and a
	 * non-empty pwd is hashed twice through MD5.Md5. On failure the parser gets the response data,
	 * with no toast.
	 */
	public static void BindPhoneNumber(Context context, String phone, String validateCode,String pwd,int noLoginType, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("phone", phone);
		params.put("validateCode", validateCode);
		if(!pwd.isEmpty()){
			params.put("pwd", MD5.Md5(MD5.Md5(pwd)));
		}
		
		params.put("noLoginType", noLoginType);//用户登录类型

		NavoteRequestUtil.RequestPost("huibo/user/bindphone", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				
				parser.onSuccess(responseCode);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
			
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(response);
			}
		});
	
	}
	
	/**
	 * GET of team members. Both success overloads act here: one parses and announces the list, the
	 * other saves counts.
	 */
	public static void getNewTeamMembers(Context context, String teamState,String getTime, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("getTime",getTime);
		params.put("teamState",teamState);
	
		NavoteRequestUtil.RequestGET("huibo/user/myteam/members", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode,
					String response) throws JSONException {
				// Raw data is parsed into MyteamBean, posted as Event.GetMyteamBean on the default
				// EventBus, and then forwarded raw to the parser.
				MyteamBean mt = DataFactory.getInstanceByJson(MyteamBean.class, response);
				EventBus.getDefault().post(new Event.GetMyteamBean(mt));
				parser.onSuccess(response);
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode,
					JSONObject response) throws JSONException {
				// Reading data throws JSONException when it is absent. When totalNum is non-null,
				// the count and imgDomain are saved, and a missing imgDomain then throws.
				response.getString("data");
				if (!response.isNull("totalNum")){
					CsipSharedPreferences.putInt("extends_mumbers", response.getInt("totalNum")); 
					CsipSharedPreferences.putString("extends_imgdomain", response.getString("imgDomain")); 
				}
			}
			
			@Override
			public void onFailed(int statusCode, String responseCode,
					String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	
	/**
	 * GET of team members. Only a first userRole other than "3" is sent. The String overload only
	 * posts Event.GetMyteamBean; the parser is fed by the JSONObject overload.
	 */
	public static void getTeamMembers(Context context,String getTime, final StringMsgParser parser,String... userRole) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("getTime",getTime);
		if(userRole!=null&&userRole.length>0){
			// role "3" is not sent
			if (!userRole[0].equals("3")){
				params.put("userRole",userRole[0]);
			}
		}
		NavoteRequestUtil.RequestGET("huibo/user/myteam/members", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode,
					String response) throws JSONException {
				MyteamBean mt = DataFactory.getInstanceByJson(MyteamBean.class, response);
				EventBus.getDefault().post(new Event.GetMyteamBean(mt));
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode,
					JSONObject response) throws JSONException {
				String data = response.getString("data");
				// Once totalNum is non-null, imgDomain, commonNum and memberNum must all exist, or
				// JSONException is thrown before the parser is called.
				if (!response.isNull("totalNum")){
					CsipSharedPreferences.putInt("extends_mumbers", response.getInt("totalNum")); 
					CsipSharedPreferences.putString("extends_imgdomain", response.getString("imgDomain")); 
					CsipSharedPreferences.putInt("COMMONNUM", response.getInt("commonNum"));
					CsipSharedPreferences.putInt("MEMBER", response.getInt("memberNum"));
				}
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode, String responseCode,
					String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	
	}
	
	
	
	/**
	 * POST of hot search words with the token. The data field is forwarded; failures are forwarded
	 * and toasted.
	 */
	public static void getHotSertch(Context context, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestPost("huibo/goods/hotSearch/getWords", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
		
	}
	
	
	/**
	 * GET of sub-areas for an areaCode. The data field is forwarded; failures are forwarded and
	 * toasted.
	 */
	public static void getArea(Context context,String areaCode, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("areaCode",areaCode);
		
		NavoteRequestUtil.RequestGET("huibo/find/subarea", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}	
		});
	}	
	
	
	
	/**
	 * Search within team members by username. It saves the same four counts as getTeamMembers,
	 * under the same rule that a non-null totalNum requires the other three keys, and then
	 * forwards data.
	 */
	public static void getSertchMembers(Context context,String username, final StringMsgParser parser) {
		Map<String, Object> params = new HashMap<String, Object>();
	
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("username",username);
		
		NavoteRequestUtil.RequestGET("huibo/user/myteam/members/search", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
				
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				if (!response.isNull("totalNum")){
					CsipSharedPreferences.putInt("extends_mumbers", response.getInt("totalNum")); 
					CsipSharedPreferences.putString("extends_imgdomain", response.getString("imgDomain"));
					CsipSharedPreferences.putInt("COMMONNUM", response.getInt("commonNum"));
					CsipSharedPreferences.putInt("MEMBER", response.getInt("memberNum"));
				}
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}	
		});
		
	}	
	
	/**
	 * 普通用户账户
	 * @param context
	 * @param parser
     */
	public static void getUserCashAccount(Context context, final StringMsgParser parser) {
		// Token-only GET of the user's account. The data field is forwarded; failures are
		// forwarded and toasted.
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/user/cashAccount", params, new NavoteCallBack() {
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	}

	/**
	 * 代理
	 * @param context
	 * @param parser
     */
	public static void getAgentCashAccount(Context context, final StringMsgParser parser) {
		// Token-only GET with the same handling as getUserCashAccount.
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("token", ProfileDo.getInstance().getToken());
		
		NavoteRequestUtil.RequestGET("huibo/agent/getAgentMoneyInfo", params, new NavoteCallBack() {
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				String data = response.getString("data");
				parser.onSuccess(data);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	}
	
	/**
	 * Paged GET of income logs. platform is left out when type is 0, typeGroup is fixed at 1, and
	 * the first lastrecordtime vararg, when present, is sent as is.
	 */
	public static void getUserIncomeAmountsLog(int type,Context context,long begintime,long endtime,String pageNums,String pageNumbers, final StringMsgParser parser,long... lastrecordtime) {
		Map<String, Object> params = new HashMap<String, Object>();
		if(type!=0)
			params.put("platform", type);
		params.put("token", ProfileDo.getInstance().getToken());
		params.put("pageNum", pageNums);
		params.put("limit", pageNumbers);
		if(lastrecordtime.length>0){
			params.put("lastRecordTime", lastrecordtime[0]);
		}
		params.put("typeGroup", 1);
		// Integer division truncates: 1,699,999 milliseconds becomes 1,699 seconds. A value of 0
		// leaves the key out.
		if(begintime!=0){//开始时间不等于零，转化成秒
			params.put("begintime",begintime/1000);
		}
		if(endtime!=0){
			params.put("endtime", endtime/1000);
		}
		NavoteRequestUtil.RequestGET("huibo/user/preincomeamounts/log/v3", params, new NavoteCallBack() {
			
			@Override
			public void onSucess(int statusCode, String responseCode, String response)
					throws JSONException {
			}
			
			@Override
			public void onSucess(int statusCode, String responseCode, JSONObject response)
					throws JSONException {
				// The whole response object is forwarded as a JSON string, not just its data
				// field.
				String result = response.toString();
				parser.onSuccess(result);
			}
			
			@Override
			public void onFailed(int statusCode,String responseCode, String response) {
				parser.onFailed(responseCode);
				ToastHelper.showToast(responseCode);
			}
		});
	}

    /**
     * Amount logs with four possible endpoints. Times are converted from milliseconds to seconds
     * as in getUserIncomeAmountsLog, and 0 leaves the key out. The whole JSON response is
     * forwarded.
     */
    public static void getAmonutLog(int tag, Context context, String transType, String type, final long beginTime, final long endTime, final String pageNum, final String pagerNumber, String flag, final StringMsgParser parser, int... params) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("typeGroup",1);
        map.put("pageNum", pageNum);
        map.put("limit", pagerNumber);
        if (beginTime != 0)
            map.put("begintime", beginTime / 1000);
        if (endTime != 0)
            map.put("endtime", endTime / 1000);
        String huaQiuType = "huibo/user/zstamounts/log/v3";
        // typeGroup 1 becomes 3 when the int vararg is present. A first value of -1 uses the
        // withdraw info path; 0 uses zstamounts/log with withdrawType "0"; any other value uses
        // the withdraw log path. transTypes is added for 0 and other values when it is non-empty.
        // With no vararg, a non-zero tag adds platform.
        if (params!=null&&params.length > 0) {
            map.put("typeGroup", 3);
            if (params[0] == -1) {
                huaQiuType = "huibo/agent/withdraw/info";
            } else {
                if (!TextUtils.isEmpty(transType))
                    map.put("transTypes", transType);
                if (params[0] == 0) {
                    huaQiuType = "huibo/user/zstamounts/log";
                    map.put("withdrawType", "0");
                } else {
                    huaQiuType = "huibo/hn/withdraw/log";
                }
            }
        }else{
            if (tag != 0) {
                map.put("platform", tag);
            }
        }
        NavoteRequestUtil.RequestGET(huaQiuType, map, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String result) throws JSONException {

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
     * 获取华球交易记录
     * @param pageNum
     * @param pageNumber
     */
    public static void getHuaQiuAmountLog(final String pageNum, final String pageNumber, StringMsgParser parser) {
        // Paged GET of logs on the tea path. pageNumber is sent as limit, and the whole JSON
        // response is forwarded as a string.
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
        // POST for a withdraw SMS code with type fixed at "10". On success a fixed toast is shown
        // and the message is forwarded.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("type", "10");
        NavoteRequestUtil.RequestPost("huibo/withdraw/sms", map, new NavoteCallBack() {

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
     * 发送短信验证码
     *
     * @param userName    用户名
     * @param parser
     */
    public static void getWithdrawSMS(String userName, final StringMsgParser parser) {
        // Overload that sends userName instead of a type to the v2 SMS path; the success and
        // failure handling are the same as the other overload.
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
        // POST of a withdrawal. The three optional text fields are added only when non-empty, and
        // a non-null type is sent as withdrawType. Success forwards the message; failure passes
        // code and message and toasts.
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
        if (type != null) {
            map.put("withdrawType", type);
        }
        // Type 2 selects the tea path and any other value, or null, selects the default. The null
        // check comes first, so a null Integer is never unboxed.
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
                parser.onFailed(code,msg);
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 华球提现
     */
    public static void getAgentWithDraw(Context context, String userName, String amount, String account, String accountType, String smsCode, String userRemark, String bankName, String openBankName, final StringMsgorIdParser parser) {
        // Same fields and optional-text rules as getUserWithDraw, always posted to the agent path
        // and without withdrawType.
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
        // Token-only GET; the data field is forwarded on success.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        NavoteRequestUtil.RequestGET("huibo/redpacket/token", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonObject) throws JSONException {
                String data = jsonObject.getString("data");
                parser.onSuccess(data);
            }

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
        // POST of an order number, with userType fixed at "1" and CustomerOrder sent as isManual.
        // Success forwards the message; failure forwards and toasts it.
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
        // GET of a user's info, with userId sent under the key userName. The data field is
        // forwarded; failures are forwarded and toasted.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        map.put("userName",userId);
        NavoteRequestUtil.RequestGET("huibo/userinfo/v2", map, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg,  String detail) throws JSONException {

            }

            @Override
            public void onSucess(int code, String msg, JSONObject jsonObject) throws JSONException {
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
        // POST of feedback content with the token; the map's appFlag is fixed at 1. Success
        // forwards the message.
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
        // Paged GET of shopping orders for a platform, with pageSize sent as limit. The data field
        // is forwarded; failure passes the message without a toast.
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
        // POST that rebinds an account by openid, with a non-empty wxUnionId added. Success passes
        // a fixed text to the parser instead of the server message. On failure the toast is shown
        // before the parser is told.
        Map<String, Object> pieces = new HashMap<>();
        pieces.put("token", ProfileDo.getInstance().getToken());
        pieces.put("openid", openId);
        if(!TextUtils.isEmpty(wxUnionId)){
            pieces.put("wxUnionId", wxUnionId);
        }

        NavoteRequestUtil.RequestPost("huibo/user/reBindWeixin", pieces, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
                mParser.onSuccess("更换账号成功!");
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
     * 绑定账号
     * @param openId
     */
    public static void BindAccountId(String openId,String wxUnionId, final StringMsgParser mParser) {
        // Bind counterpart of ReBindAccountId, with the same parameters and ordering, a different
        // fixed success text and the same failure order.
        Map<String, Object> pieces = new HashMap<>();
        pieces.put("token", ProfileDo.getInstance().getToken());
        pieces.put("openid", openId);
        if(!TextUtils.isEmpty(wxUnionId)){
            pieces.put("wxUnionId", wxUnionId);
        }

        NavoteRequestUtil.RequestPost("huibo/user/bindweixin", pieces, new NavoteCallBack() {

            @Override
            public void onSucess(int code, String msg, String detail) throws JSONException {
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
        // POST with billImgType fixed at 0. Raw data is forwarded on success; on failure the
        // parser gets the response data string, with no toast.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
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
                parser.onFailed(responseString);
            }
        });
    }

    /**
     * 获取推广海报信息
     */
    public static void getSpreadInfo(final StringMsgParser parser) {
        // GET of the playbill with terminalType fixed at 0. Raw data on success; the response data
        // string on failure, with no toast.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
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
                parser.onFailed(responseString);
            }
        });
    }

    /**
     * 重新绑定新邀请人
     * @param userName 用户
     */
    public static void bindNewInvite(String userName, final StringMsgParser parser) {
        // POST that changes the inviter; the name is sent under the lowercase key username. Raw
        // data on success, the message on failure.
        Map<String, Object> map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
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
                parser.onFailed(msg);
            }
        });
    }

    /**
     * 绑定邀请人
     * @param userName 用户
     */
    public static void bindInvite(String userName, final StringMsgParser parser) {
        // POST that binds an inviter; unlike bindNewInvite, the key here is userName. Raw data on
        // success, the message on failure.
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
        // Paged GET of invited shops near a point, with the token only when it is non-empty. Raw
        // data on success, the message on failure without a toast.
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(ProfileDo.getInstance().getToken())){
            map.put("token", ProfileDo.getInstance().getToken());
        }
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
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
        // Token-only GET of the full user info. Raw data is forwarded; failures are forwarded and
        // toasted.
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
        // Paged GET of shop orders, with the token read from preferences. A state of -1 and times
        // of 0 are left out. The times are sent exactly as given, not divided by 1000 as in the
        // log methods. searchCondition must be non-null, and "" leaves it out.
        Map<String, Object> pieces = new HashMap<>();
        String token = CsipSharedPreferences.getString("token","");
        if(token != null){
            pieces.put("token", token);
        }
        pieces.put("pageNum",pageNum);
        pieces.put("pageSize",pageSize);
        if(state != -1){
            pieces.put("state",state);
        }
        if(createTimeStart != 0){
            pieces.put("beginTime",createTimeStart); //创建开始时间
        }
        if(createTimeEnd != 0){
            pieces.put("endTime",createTimeEnd);//创建结束时间
        }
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
        // Paged GET of comments for one goods item, with the token from preferences. The data
        // field of the JSON response is forwarded.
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
        // POST of a refund where every field is passed through as a string, with the token from
        // preferences. Raw data on success; a failure is forwarded and toasted.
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
        // GET of one order by orderNum and state, with the token from preferences. Raw data on
        // success.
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
        // POST that records a delivery: order number, tracking number, courier code and name,
        // receiver phone and user id. Raw data on success; a failure is forwarded and toasted.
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
        // POST of a reply to a comment, with the token from preferences. Raw data on success; a
        // failure is forwarded and toasted.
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
        // GET of the replies to one comment. The raw data string is forwarded; failures are
        // forwarded and toasted.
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
