package com.norriro.play.utils.http;

import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.GpsLocation;
import com.norriro.play.utils.GpsUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that build request parameters, send a GET or POST call through
 * NavoteRequestUtil, and pass the returned data or failure message on to a parser.
 */
public class UrlHandle {

    private static final String host = "https://api.shop.example/api";

    static {
        // Loading this class first touches the ProfileDo singleton, so it exists before any helper
        // below reads its token.
        ProfileDo.getInstance();
    }

    /**
     * The token and the member id are added together, only when the stored token is non-null.
     */
    public static void getSecondMember(String id, final StringMsgParser parser) {
        Map map = new HashMap<>();
        String token = CsipSharedPreferences.getString("token", "");
        if (token != null) {
            map.put("token", token);
            map.put("id", id);
        }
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
     * Sends only onlineordergoodsId, and only when the stored token is non-null; the token itself
     * is not sent.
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

    public static void getgooddetail(String id, final StringMsgParser parser) {
        Map map = new HashMap<>();
        String token = CsipSharedPreferences.getString("token", "");
        if (token != null) {
            map.put("token", token);
        }
        map.put("orderNum", id);
        // The app's stored longitude and latitude are converted with GpsUtil.gaoDeToBaidu before
        // being sent. The call relies on the converter returning a non-null GpsLocation.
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
     * Sends a GET to the caller's url with the caller's parameters copied into a fresh map. The
     * token is read but not added by this method.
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
     * Posts the auth code together with the profile token, not the one in CsipSharedPreferences.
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
     * Failures go to a StringMsgorIdParser, which receives the status code as well as the message,
     * so callers can branch on it.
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

    public static void getadddiadata(String id, final StringMsgParser parser) {

        Map map = new HashMap<>();
        map.put("imgTypes", id);
        NavoteRequestUtil.RequestGET("huibo/app/imgs", map, new NavoteCallBack() {
            @Override
            public void onSucess(int status, String msg, String data) throws JSONException {
                parser.onSuccess(data);

            }

            // This failure path also shows msg as a toast, besides handing it to the parser.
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
     * The token and userId are always sent. areaCode is dropped when null or empty.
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

    public static void getReLationURL(final StringMsgParser parser) {

        Map map = new HashMap<>();
        // Sends the stored RELATION_URL value, or "" when none is stored.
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

    public static void GetTKLPwd(String goodsId, String sourceId, String title, String activityId, String couponInfo, final StringMsgorIdParser parser) {

        Map map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("positionId", sourceId);
        map.put("goodsTitle", title);
        map.put("activityId", activityId);
        map.put("couponUrl", couponInfo);
        map.put("isShare", 1);
        // relationId comes from CsipSharedPreferences and is "" when nothing is stored. isShare is
        // always 1.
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
     * Posts with no parameters at all, not even a token.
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
     * Platforms 5 and 6 are both requested as platform 1; every other value goes unchanged. For
     * example, p=6 sends 1 and p=3 sends 3.
     */
    public static void GetMutiType(int p, final StringMsgorIdParser parser) {
        Map map = new HashMap<>();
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
     * Drops any query string and posts an empty map. "a/b?x=1" posts to "a/b", and a url with no
     * '?' is used whole.
     */
    public static void GetTipByUrl(String url, final StringMsgParser parser) {
        HashMap map = new HashMap<>();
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
     * Builds the query from the parameters already in url, then adds paging. url must contain '?',
     * and every pair after it must hold '=' with a non-empty value. Otherwise split leaves too few
     * elements and an ArrayIndexOutOfBoundsException is thrown before any request is sent.
     */
    public static void MultiGood(String url, int currentPage, int psize, String searchKey, final StringMsgParser parser) {

        Map map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        // Only the text after the first '?' is parsed; pairs are split on '&'. For
        // "a/b?searchPlatform=4&k=x" this gives ["searchPlatform=4", "k=x"].
        String[] args = url.split("\\?")[1].split("&");
        String finalSearchPlatform = "";
        for (String arg : args) {
            // Query pairs are put after the token, so a "token" key in url replaces it. A repeated
            // key keeps its last value.
            map.put(arg.split("=")[0], arg.split("=")[1]);
            if (arg.split("=")[0].equals("searchPlatform")) {
                finalSearchPlatform = arg.split("=")[1];
            }
        }
        // Paging is put after the url pairs, so these arguments win over any pageNum or pageSize
        // already in url.
        map.put("pageNum", currentPage);
        map.put("pageSize", psize);
        // A null or empty sort key sends no "sortby" at all, rather than an empty value.
        if (searchKey != null && !searchKey.isEmpty())
            map.put("sortby", searchKey);

        // The anonymous callback can only capture an effectively final local, hence this copy of
        // the loop result.
        String finalSearchPlatform1 = finalSearchPlatform;
        // The request path is url up to the first '?'; its parameters travel in map instead.
        NavoteRequestUtil.RequestGET(url.split("\\?")[0], map, new NavoteCallBack() {
            // The String form of the success callback is left empty; results reach the parser only
            // through the JSONObject form below.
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
                // When searchPlatform is "4", the goods list is read from
                // data.goods_search_response.goods_list. Any other value, including a missing one
                // (""), hands on the whole "data" field. A missing key throws JSONException from
                // these getters.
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
     * Same as the paged overload, but sends only the token and the pairs in url. The same rules
     * apply: url needs a '?', and every pair needs '=' and a value.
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
                // "4" selects the nested goods_search_response.goods_list path; every other
                // platform passes the raw "data" string on.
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
     * Forwards every name=value pair after '?' in url as a parameter, plus the token, and sends
     * them to the path before '?'. It throws for a url without '?' or for a pair lacking a value.
     */
    public static void GoodShowList(String url, final StringMsgParser parser) {
        Map map = new HashMap<>();
        map.put("token", ProfileDo.getInstance().getToken());
        String[] args = url.split("\\?")[1].split("&");
        for (String arg : args) {
            // Pairs are put after the token, so a "token" pair in url overrides it.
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
     * The id becomes part of the path itself, for example "huibo/taobao/detail/123", and the body
     * stays empty.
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
     * The token is only added when the profile holds one; platform and goodsId are always sent.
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
     * Posts one favourite record. The prices are sent as floats and the volumes as longs, exactly
     * as passed in.
     */
    public static void collectionGood(int type, String goodId, String activityId, String link, String goodName, float originalPrice, float discountPrice, String offerContent, long salesVolume, long collectionVolume, String cover, final StringMsgParser parser) {
        Map map = new HashMap<>();
        String token = ProfileDo.getInstance().getToken();
        if (token != null) {
            map.put("token", token);
        }
        map.put("platform", type);
        map.put("goodsId", goodId);
        // A null or empty link is sent as the literal "test", so goodsUrl is never empty.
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
        // activityId is only sent when non-empty; otherwise the key is absent.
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
     * Type 2 sends cname, type 4 sends cid, and every other type sends neither; "type" itself is
     * always sent.
     */
    public static void getRecommendGood(int type, String cid, String cname, final StringMsgParser parser) {
        Map map = new HashMap<>();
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
            // Ignored; only the JSONObject callback delivers results for this call.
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
                // For type 4 the list sits at referenceItems.goods_search_response.goods_list.
                // Other types pass "referenceItems" on as a string.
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


}
