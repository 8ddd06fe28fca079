/*
 * Builds each request as a fresh map holding the stored token plus the caller's arguments, and
 * sends it as a GET through NavoteRequestUtil. dataOf adapts the reply, so the caller's parser
 * receives only the "data" text on success, or the message on failure.
 */
package com.norriro.play.tbk.utils;

import android.content.Context;

import com.norriro.play.ProfileDo;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.utils.http.StringMsgParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests of the goods-alliance lists, in UrlHandle's manner: the category tabs and the goods of
 * a platform. platform is the alliance code: 0 Taobao, 1 JD, 2 Pinduoduo. Each hands the array
 * under "data" to the parser.
 */
public class TbkUrlHandle {

    /**
     * pageNum and pageSize are passed on as given, with no check.
     */
    public static void getTbkCateoryList(int platform, Context context, String pageNum, String pageSize, final StringMsgParser parser) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("platform", platform);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        NavoteRequestUtil.RequestGET("huibo/tbk/category/list", params, dataOf(parser));
    }

    /**
     * One page of a platform's goods list (listName "热销" or "优质品"), narrowed by category, a
     * sort code, a price range, a commission-rate range and a keyword; an empty value sets no limit.
     */
    public static void getTbkShopItem(String listName, String category, int platform, String pageNum, String pageSize,
                                      String sort, String startPrice, String endPrice, String startRate, String endRate,
                                      String keyword, final StringMsgParser parser) {
        // Every argument is sent, empty strings included.
        Map<String, Object> params = new HashMap<>();
        params.put("token", ProfileDo.getInstance().getToken());
        params.put("listName", listName);
        params.put("category", category);
        params.put("platform", platform);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("sort", sort);
        params.put("startPrice", startPrice);
        params.put("endPrice", endPrice);
        params.put("startRate", startRate);
        params.put("endRate", endRate);
        params.put("keyword", keyword);
        NavoteRequestUtil.RequestGET("huibo/tbk/goods/list", params, dataOf(parser));
    }

    /**
     * One adapter per request; it holds the parser and nothing else.
     */
    private static NavoteCallBack dataOf(final StringMsgParser parser) {
        return new NavoteCallBack() {
            @Override
            public void onSucess(int code, String msg, JSONObject body) throws JSONException {
                // getString throws JSONException when the reply has no "data" key, and the
                // parser's onSuccess is then not reached.
                parser.onSuccess(body.getString("data"));
            }

            @Override
            public void onSucess(int code, String msg, String body) {
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Only msg is passed on; code and body are dropped.
                parser.onFailed(msg);
            }
        };
    }
}
