/*
 * Part of the stand-in for the app's API server (see ApiServer): the paths of goods — the home and
 * shopping-guide lists, the platform malls, the points mall, search with its hot words, channel
 * goods, goods detail with recommendations and share password, and favourites. The goods live in
 * seed-goods.json in one plain form ("goods"); each path renders them in the shape its platform's
 * beans read: Taobao/Tmall (platform 1/5), JD (2), Pinduoduo (4, prices in cents, under
 * goods_search_response.goods_list), and the own points-mall goods (3).
 */
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Goods {

    /** Searched keywords and how often, for the hot words. */
    private static final Map<String, Integer> SEARCHED = new HashMap<>();

    private Goods() {
    }

    // ---- the goods, filtered, sorted and paged

    private static List<JsonObject> all(State state) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement item : state.list("goods")) {
            goods.add(item.getAsJsonObject());
        }
        return goods;
    }

    private static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double number(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** The goods of these platforms (1 Taobao, 5 Tmall, 2 JD, 4 Pinduoduo, 3 own). */
    private static List<JsonObject> ofPlatforms(State state, int... platforms) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject item : all(state)) {
            for (int platform : platforms) {
                if ((int) number(item, "platform") == platform) {
                    goods.add(item);
                }
            }
        }
        return goods;
    }

    /** The alliance code of the goods lists: 0 Taobao and Tmall, 1 JD, 2 Pinduoduo. */
    private static int[] alliance(String code) {
        switch (code) {
            case "1":
                return new int[]{2};
            case "2":
                return new int[]{4};
            default:
                return new int[]{1, 5};
        }
    }

    private static JsonObject category(State state, String id) {
        return id.isEmpty() ? null : state.find("goodsCategories", "opt_id", id);
    }

    /**
     * Whether a keyword picks the goods: its title holds it, or it names (or is the id of) the
     * goods' category; a category whose id is "0" (综合, 全部) takes every goods.
     */
    private static boolean matches(State state, JsonObject item, String keyword) {
        if (keyword.isEmpty() || text(item, "title").contains(keyword) || text(item, "category").equals(keyword)) {
            return true;
        }
        for (JsonElement element : state.list("goodsCategories")) {
            JsonObject category = element.getAsJsonObject();
            if (text(category, "name").equals(keyword)) {
                return text(category, "opt_id").equals("0") || text(category, "opt_id").equals(text(item, "category"));
            }
        }
        return false;
    }

    private static List<JsonObject> search(State state, List<JsonObject> goods, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : goods) {
            if (matches(state, item, keyword)) {
                found.add(item);
            }
        }
        return found;
    }

    /** Sorts by a field of the goods, ascending or not. */
    private static void sort(List<JsonObject> goods, String field, boolean ascending) {
        Comparator<JsonObject> order = Comparator.comparingDouble(item -> number(item, field));
        goods.sort(ascending ? order : order.reversed());
    }

    /** The app's sort codes: 1 price, 2 coupon, 3 and 5 sales, 4 points deduction. */
    private static String sortField(String code) {
        switch (code) {
            case "1":
                return "price";
            case "2":
                return "coupon";
            case "4":
                return "integral";
            default:
                return "volume";
        }
    }

    /** One page (pageNum from 1) of pageSize goods. */
    private static List<JsonObject> page(Request request, List<JsonObject> goods) {
        int size = Integer.parseInt("0" + request.param("pageSize").replaceAll("\\D", ""));
        int page = Math.max(1, Integer.parseInt("0" + request.param("pageNum").replaceAll("\\D", "")));
        int from = Math.min(goods.size(), (page - 1) * size);
        return goods.subList(from, Math.min(goods.size(), from + size));
    }

    // ---- the goods in each platform's shape

    private static double money(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String plain(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * A goods as the lists read it (TbkShopItemBean, or IntegerGoodBean for own goods). The
     * Taobao search writes the coupon as "满X元减Y元", the other lists as the bare amount.
     */
    private static JsonObject listItem(JsonObject item, boolean couponText) {
        JsonObject out = new JsonObject();
        int platform = (int) number(item, "platform");
        String id = text(item, "id");
        double price = number(item, "price");
        double coupon = number(item, "coupon");
        switch (platform) {
            case 2:
                out.addProperty("skuId", id);
                out.addProperty("skuName", text(item, "title"));
                out.addProperty("picUrl", text(item, "pic"));
                out.addProperty("wlPrice", price);
                out.addProperty("discount", plain(coupon));
                out.addProperty("wlCommission", plain(number(item, "commission")));
                out.addProperty("couponList", "https://coupon.jd.example/" + id);
                out.addProperty("materiaUrl", "https://item.jd.example/" + id + ".html");
                out.addProperty("shopName", text(item, "shop"));
                break;
            case 4:
                out.addProperty("goods_id", id);
                out.addProperty("goods_name", text(item, "title"));
                out.addProperty("goods_thumbnail_url", text(item, "pic"));
                out.addProperty("min_group_price", Math.round(price * 100));
                out.addProperty("coupon_discount", String.valueOf(Math.round(coupon * 100)));
                // the commission as a per-mille rate of the price after the coupon
                out.addProperty("promotion_rate", String.valueOf(Math.round(number(item, "commission") * 1000 / (price - coupon))));
                out.addProperty("sold_quantity", String.valueOf((long) number(item, "volume")));
                out.addProperty("mall_name", text(item, "shop"));
                out.addProperty("category_id", text(item, "category"));
                break;
            case 3:
                out.addProperty("id", id);
                out.addProperty("goodsName", text(item, "title"));
                out.addProperty("cover", text(item, "pic"));
                out.addProperty("salePriceMin", price);
                out.addProperty("originalPriceRange", plain(number(item, "originalPrice")) + "-" + plain(number(item, "originalPrice")));
                out.addProperty("integralNum", number(item, "integral"));
                out.addProperty("integralRange", plain(number(item, "integral")) + "-" + plain(number(item, "integral")));
                out.addProperty("shopName", text(item, "shop"));
                out.addProperty("isMemberArea", (int) number(item, "memberArea"));
                out.addProperty("isFreefreight", (int) number(item, "freeFreight"));
                out.addProperty("commentCount", (int) number(item, "commentCount"));
                out.addProperty("goodCommentRate", text(item, "goodRate"));
                out.addProperty("volume", String.valueOf((long) number(item, "volume")));
                out.addProperty("itemType", 0);
                break;
            default:
                out.addProperty("num_iid", id);
                out.addProperty("title", text(item, "title"));
                out.addProperty("pict_url", text(item, "pic"));
                out.addProperty("zk_final_price_wap", price);
                out.addProperty("coupon_info", couponText ? "满" + plain(Math.ceil(price)) + "元减" + plain(coupon) + "元" : plain(coupon));
                out.addProperty("commission", plain(number(item, "commission")));
                out.addProperty("volume", String.valueOf((long) number(item, "volume")));
                out.addProperty("shopName", text(item, "shop"));
                out.addProperty("provcity", text(item, "area"));
                out.addProperty("sellerType", platform == 5 ? 1 : 0);
                out.addProperty("categoryId", text(item, "category"));
                out.addProperty("item_url", "https://item.taobao.example/item.htm?id=" + id);
                out.addProperty("coupon_click_url", "https://uland.taobao.example/coupon?id=" + id);
        }
        return out;
    }

    private static JsonArray listItems(List<JsonObject> goods, boolean couponText) {
        JsonArray out = new JsonArray();
        for (JsonObject item : goods) {
            out.add(listItem(item, couponText));
        }
        return out;
    }

    /** Pinduoduo lists stand under {goods_search_response: {goods_list}}. */
    private static JsonObject pddList(JsonArray items) {
        JsonObject response = new JsonObject();
        response.add("goods_list", items);
        JsonObject wrapper = new JsonObject();
        wrapper.add("goods_search_response", response);
        return wrapper;
    }

    private static JsonObject withData(JsonElement data) {
        JsonObject answer = ok("获取成功");
        answer.add("data", data);
        return answer;
    }

    // ---- lists

    /** huibo/tbk/category/list: the category tabs of an alliance code (3 = the points mall). */
    static JsonObject tbkCategories(Request request) {
        request.user();
        JsonArray out = new JsonArray();
        for (JsonElement element : request.state.list("goodsCategories")) {
            JsonObject category = element.getAsJsonObject();
            if (text(category, "platform").equals(request.param("platform"))) {
                JsonObject tab = new JsonObject();
                tab.addProperty("id", text(category, "opt_id"));
                tab.addProperty("opt_id", text(category, "opt_id"));
                tab.addProperty("name", text(category, "name"));
                out.add(tab);
            }
        }
        return withData(out);
    }

    /**
     * huibo/tbk/goods/list: an alliance code's goods in a category ("全部" or none for all), by
     * keyword, within the price range, "热销" by sales and "优质品" by coupon.
     */
    static JsonObject tbkGoods(Request request) {
        request.user();
        State state = request.state;
        List<JsonObject> goods = search(state, ofPlatforms(state, alliance(request.param("platform"))), request.param("keyword"));
        String category = request.param("category");
        double low = request.param("startPrice").isEmpty() ? 0 : Double.parseDouble(request.param("startPrice"));
        double high = request.param("endPrice").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(request.param("endPrice"));
        goods.removeIf(item -> (!category.isEmpty() && !category.equals("全部") && !text(item, "category").equals(category))
                || number(item, "price") < low || number(item, "price") > high);
        sort(goods, request.param("listName").equals("优质品") ? "coupon" : "volume", false);
        return withData(listItems(page(request, goods), false));
    }

    /**
     * huibo/goods/index/search/v2: search on a platform (1 Taobao, 1 + isTmall Tmall only, 2 JD,
     * 3 the points mall, optionally one shop's, 4 Pinduoduo), "有券" only with isHasCoupon=1,
     * sorted by sort/sortby; the keyword counts towards the hot words.
     */
    static JsonObject search(Request request) {
        request.user();
        State state = request.state;
        String platform = request.param("searchPlatform");
        String keyword = request.param("keyword");
        List<JsonObject> goods = search(state, platform.equals("1")
                ? (request.param("isTmall").equals("1") ? ofPlatforms(state, 5) : ofPlatforms(state, 1, 5))
                : ofPlatforms(state, Integer.parseInt("0" + platform)), keyword);
        if (request.param("isHasCoupon").equals("1")) {
            goods.removeIf(item -> number(item, "coupon") <= 0);
        }
        if (!request.param("shopId").isEmpty()) {
            goods.removeIf(item -> !text(item, "shopId").equals(request.param("shopId")));
        }
        if (!request.param("sort").isEmpty()) {
            sort(goods, sortField(request.param("sort")), request.param("sortby").equals("asc"));
        }
        if (!keyword.isEmpty()) {
            SEARCHED.merge(keyword, 1, Integer::sum);
        }
        JsonArray items = listItems(page(request, goods), platform.equals("1"));
        JsonObject answer = withData(platform.equals("4") ? pddList(items) : items);
        answer.addProperty("search_type", platform);
        return answer;
    }

    /** huibo/goods/hotSearch/getWords: the most searched keywords first, then the seeded ones. */
    static JsonObject hotWords(Request request) {
        request.user();
        List<String> words = new ArrayList<>(SEARCHED.keySet());
        words.sort((a, b) -> SEARCHED.get(b) - SEARCHED.get(a));
        for (JsonElement word : request.state.list("goodsHotWords")) {
            if (!words.contains(word.getAsString())) {
                words.add(word.getAsString());
            }
        }
        JsonArray out = new JsonArray();
        for (String word : words.subList(0, Math.min(10, words.size()))) {
            out.add(word);
        }
        return withData(out);
    }

    /** huibo/goods/index: the points-mall goods of a type or a brand, by keyword and sort. */
    static JsonObject pointsGoods(Request request) {
        request.user();
        State state = request.state;
        List<JsonObject> goods = search(state, ofPlatforms(state, 3), request.param("keyword"));
        goods.removeIf(item -> (!request.param("typeIdPath").isEmpty() && !text(item, "typeIdPath").equals(request.param("typeIdPath")))
                || (!request.param("brandId").isEmpty() && !text(item, "brandId").equals(request.param("brandId"))));
        sort(goods, sortField(request.param("sort")), request.param("sortby").equals("asc"));
        return withData(listItems(page(request, goods), false));
    }

    /** huibo/goods/type: the points-mall types, with their banners when needAdvert is 1. */
    static JsonObject pointsTypes(Request request) {
        JsonArray out = new JsonArray();
        for (JsonElement element : request.state.list("goodsTypes")) {
            JsonObject type = element.getAsJsonObject().deepCopy();
            if (!request.param("needAdvert").equals("1")) {
                type.remove("advertImgs");
            }
            out.add(type);
        }
        return withData(out);
    }

    /** huibo/goods/brands: the brands that have goods of the type. */
    static JsonObject brands(Request request) {
        JsonArray out = new JsonArray();
        for (JsonElement element : request.state.list("goodsBrands")) {
            JsonObject brand = element.getAsJsonObject();
            for (JsonObject item : ofPlatforms(request.state, 3)) {
                if (text(item, "brandId").equals(text(brand, "id")) && text(item, "typeIdPath").equals(request.param("typeIdPath"))) {
                    out.add(brand);
                    break;
                }
            }
        }
        return withData(out);
    }

    /** huibo/zst/muilpart/modules: the operation blocks of a platform (and type). */
    static JsonObject modules(Request request) {
        request.user();
        JsonArray out = new JsonArray();
        for (JsonElement element : request.state.list("goodsModules")) {
            JsonObject block = element.getAsJsonObject();
            if (text(block, "platform").equals(request.param("platform"))
                    && (request.param("typeId").isEmpty() || text(block, "typeId").isEmpty() || text(block, "typeId").equals(request.param("typeId")))) {
                out.add(block);
            }
        }
        JsonObject answer = withData(out);
        answer.addProperty("imgDomain", ApiServer.IMG_DOMAIN);
        return answer;
    }

    /** huibo/goods/allianceplat/type: a platform mall's category tabs (3: the points-mall types). */
    static JsonObject mallTypes(Request request) {
        String platform = request.param("platform");
        JsonArray out = new JsonArray();
        if (platform.equals("3")) {
            for (JsonElement element : request.state.list("goodsTypes")) {
                JsonObject tab = new JsonObject();
                tab.addProperty("id", text(element.getAsJsonObject(), "idPath"));
                tab.addProperty("name", text(element.getAsJsonObject(), "typeName"));
                out.add(tab);
            }
        } else {
            String code = platform.equals("2") ? "1" : platform.equals("4") ? "2" : "0";
            for (JsonElement element : request.state.list("goodsCategories")) {
                JsonObject category = element.getAsJsonObject();
                if (text(category, "platform").equals(code) && !text(category, "opt_id").equals("0")) {
                    JsonObject tab = new JsonObject();
                    tab.addProperty("id", text(category, "opt_id"));
                    tab.addProperty("name", text(category, "name"));
                    out.add(tab);
                }
            }
        }
        return withData(out);
    }

    /** huibo/goods/allianceplat/type/banners: a platform mall's banners, brands and channels. */
    static JsonObject mallHeader(Request request) {
        JsonObject mall = request.state.find("goodsMalls", "platform", request.param("platform"));
        if (mall == null) {
            return fail(0, "暂无数据");
        }
        JsonObject answer = ok("获取成功");
        answer.add("data", mall.get("banners"));
        answer.add("brandList", mall.get("brandList"));
        answer.add("channelList", mall.get("channelList"));
        return answer;
    }

    /** huibo/goods/sort/setting/list: a channel platform's filter choices and its two sort tabs. */
    static JsonObject sortSettings(Request request) {
        JsonObject answer = ok("获取成功");
        JsonObject settings = request.state.data.getAsJsonObject("goodsSortSettings");
        answer.add("data", settings.get("data"));
        answer.add("lstSpGoodssortrulesettings", settings.get("lstSpGoodssortrulesettings"));
        return answer;
    }

    /**
     * huibo/goods/channel/goods: a channel's goods (its keyWords on its platform), sorted by
     * sortby "field-asc|desc".
     */
    static JsonObject channelGoods(Request request) {
        request.user();
        State state = request.state;
        JsonObject channel = null;
        for (JsonElement mall : state.list("goodsMalls")) {
            for (JsonElement element : mall.getAsJsonObject().getAsJsonArray("channelList")) {
                if (text(element.getAsJsonObject(), "targetHref").contains("channelId=" + request.param("channelId"))) {
                    channel = element.getAsJsonObject();
                }
            }
        }
        if (channel == null) {
            return fail(0, "频道不存在");
        }
        String platform = request.param("searchPlatform");
        List<JsonObject> goods = search(state, platform.equals("1") ? ofPlatforms(state, 1, 5)
                : ofPlatforms(state, Integer.parseInt("0" + platform)), text(channel, "keyWords"));
        String[] sortby = request.param("sortby").split("-");
        if (sortby.length == 2) {
            sort(goods, sortby[0], sortby[1].equals("asc"));
        }
        JsonArray items = listItems(page(request, goods), false);
        return withData(platform.equals("4") ? pddList(items) : items);
    }

    /** huibo/supernavigation/page/link: the shopping guide's entries. */
    static JsonObject pageLink(Request request) {
        request.user();
        JsonObject answer = ok("获取成功");
        for (Map.Entry<String, JsonElement> entry : request.state.data.getAsJsonObject("goodsPageLink").entrySet()) {
            answer.add(entry.getKey(), entry.getValue());
        }
        return answer;
    }

    /** huibo/goods/head/details: who took coupons lately — the users with a nick and an avatar. */
    static JsonObject couponTakers(Request request) {
        request.user();
        JsonArray out = new JsonArray();
        for (JsonElement element : request.state.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!text(user, "nick").isEmpty() && !text(user, "ico").isEmpty()) {
                JsonObject taker = new JsonObject();
                taker.addProperty("nick", text(user, "nick"));
                taker.addProperty("ico", text(user, "ico"));
                out.add(taker);
            }
        }
        return withData(out);
    }

    // ---- detail

    /** A time (milliseconds) as the Taobao coupon dates read it, e.g. 2030-12-31. */
    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static JsonObject goods(State state, String id) {
        return id.isEmpty() ? null : state.find("goods", "id", id);
    }

    private static boolean favourite(State state, String userId, String goodsId) {
        for (JsonElement element : state.list("goodsFavorites")) {
            JsonObject favourite = element.getAsJsonObject();
            if (text(favourite, "userId").equals(userId) && text(favourite, "goodsId").equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray pictures(JsonObject item) {
        JsonArray pictures = new JsonArray();
        pictures.add(text(item, "pic"));
        JsonElement more = item.get("images");
        if (more != null) {
            pictures.addAll(more.getAsJsonArray());
        }
        return pictures;
    }

    /**
     * huibo/get/union/platform/good/detail: a goods in its platform's detail shape (type 1 and 5
     * Taobao/Tmall, 2 JD, 4 Pinduoduo), with the share commissions of the login's rates and
     * whether the user (userId) keeps it as a favourite.
     */
    static JsonObject detail(Request request) {
        State state = request.state;
        JsonObject item = goods(state, request.param("goodsId"));
        if (item == null || (int) number(item, "platform") == 3) {
            return fail(914006, "商品已下架(914006)");
        }
        int platform = (int) number(item, "platform");
        String id = text(item, "id");
        double price = number(item, "price");
        double coupon = number(item, "coupon");
        double commission = number(item, "commission");
        JsonObject login = state.data.getAsJsonObject("login");
        String common = plain(money(commission * login.get("commonShareCommissionRate").getAsDouble()));
        String vip = plain(money(commission * login.get("vipShareCommissionRate").getAsDouble()));
        JsonObject answer = ok("获取成功");
        answer.addProperty("collectionState", favourite(state, request.param("userId"), id) ? 1 : 0);
        JsonObject data = new JsonObject();
        data.addProperty("commonShareCommission", common);
        data.addProperty("vipShareCommission", vip);
        data.add("small_images", pictures(item));
        if (platform == 2) {
            data.addProperty("skuName", text(item, "title"));
            data.addProperty("picUrl", text(item, "pic"));
            data.addProperty("materiaUrl", "https://item.jd.example/" + id + ".html");
            data.addProperty("wlPrice", plain(price));
            data.addProperty("wlPrice_after", plain(price - coupon));
            data.addProperty("discount", plain(coupon));
            data.addProperty("beginTime", (long) number(item, "couponStart"));
            data.addProperty("endTime", (long) number(item, "couponEnd"));
            data.addProperty("couponList", coupon > 0 ? "https://coupon.jd.example/" + id : "");
            data.addProperty("cname", text(category(state, text(item, "category")), "name"));
            JsonObject couponData = new JsonObject();
            couponData.addProperty("remainNum", (int) number(item, "couponRemain"));
            couponData.addProperty("num", (int) number(item, "couponTotal"));
            JsonArray coupons = new JsonArray();
            coupons.add(couponData);
            answer.add("couponData", coupons);
            answer.addProperty("jdImgTextUrl", "");
        } else if (platform == 4) {
            data.addProperty("goods_id", id);
            data.addProperty("goods_name", text(item, "title"));
            data.addProperty("category_id", text(item, "category"));
            data.add("goods_gallery_urls", pictures(item));
            data.addProperty("goods_thumbnail_url", text(item, "pic"));
            data.addProperty("goods_image_url", text(item, "pic"));
            data.addProperty("min_group_price", Math.round(price * 100));
            data.addProperty("coupon_discount", Math.round(coupon * 100));
            data.addProperty("sold_quantity", (long) number(item, "volume"));
            data.addProperty("coupon_start_time", (long) number(item, "couponStart"));
            data.addProperty("coupon_end_time", (long) number(item, "couponEnd"));
            data.addProperty("coupon_remain_quantity", (int) number(item, "couponRemain"));
            data.addProperty("coupon_total_quantity", (int) number(item, "couponTotal"));
            data.addProperty("short_url", "https://p.pdd.example/" + id);
        } else {
            data.addProperty("num_iid", id);
            data.addProperty("title", text(item, "title"));
            data.addProperty("user_type", platform == 5 ? 1 : 0);
            data.addProperty("item_url", "https://item.taobao.example/item.htm?id=" + id);
            data.add("thumb", pictures(item));
            data.addProperty("pic_url", text(item, "pic"));
            data.addProperty("coupon_price", plain(price));
            data.addProperty("volume", String.valueOf((long) number(item, "volume")));
            data.addProperty("coupon_click_url", "https://uland.taobao.example/coupon?id=" + id);
            JsonObject couponData = new JsonObject();
            couponData.addProperty("coupon_activity_id", "act-" + id);
            couponData.addProperty("coupon_amount", plain(coupon));
            couponData.addProperty("coupon_start_time", day((long) number(item, "couponStart") * 1000));
            couponData.addProperty("coupon_end_time", day((long) number(item, "couponEnd") * 1000));
            couponData.addProperty("coupon_remain_count", (int) number(item, "couponRemain"));
            couponData.addProperty("coupon_total_count", (int) number(item, "couponTotal"));
            answer.add("couponData", couponData);
        }
        answer.add("data", data);
        return answer;
    }

    /**
     * huibo/find/union/platform/recomend/goods: goods of the same platform (type 2 by category
     * name cname, 4 by category id cid), under referenceItems.
     */
    static JsonObject recommend(Request request) {
        State state = request.state;
        String type = request.param("type");
        List<JsonObject> goods = type.equals("2") ? ofPlatforms(state, 2) : type.equals("4") ? ofPlatforms(state, 4) : ofPlatforms(state, 1, 5);
        if (type.equals("2") && !request.param("cname").isEmpty()) {
            goods = search(state, goods, request.param("cname"));
        } else if (type.equals("4")) {
            goods.removeIf(item -> !text(item, "category").equals(request.param("cid")));
        }
        sort(goods, "volume", false);
        JsonArray items = listItems(goods.subList(0, Math.min(10, goods.size())), false);
        JsonObject answer = ok("获取成功");
        answer.add("referenceItems", type.equals("4") ? pddList(items) : items);
        return answer;
    }

    /** huibo/get/vetpwd: the goods' share password for this promotion position, under data. */
    static JsonObject sharePassword(Request request) {
        if (goods(request.state, request.param("goodsId")) == null) {
            return fail(0, "商品不存在");
        }
        String seed = request.param("goodsId") + "|" + request.param("positionId") + "|" + request.param("relationId");
        String code = ApiServer.md5(seed).substring(0, 11);
        JsonObject answer = ok("获取成功");
        answer.add("data", new JsonPrimitive("￥" + code + "￥"));
        return answer;
    }

    /** huibo/get/tbk/relationid: the user's Taobao relation id, empty until authorised (the app then asks for it). */
    static JsonObject relationId(Request request) {
        JsonObject user = request.user();
        JsonObject answer = ok("获取成功");
        answer.addProperty("data", text(user, "relationId"));
        return answer;
    }

    // ---- favourites

    /** huibo/goods/collection/add: keeps a goods as the user's favourite, once. */
    static JsonObject addFavourite(Request request) {
        JsonObject user = request.user();
        String goodsId = request.param("goodsId");
        if (goods(request.state, goodsId) == null) {
            return fail(0, "商品不存在");
        }
        if (favourite(request.state, text(user, "id"), goodsId)) {
            return fail(0, "已收藏该商品");
        }
        JsonObject favourite = new JsonObject();
        favourite.addProperty("userId", text(user, "id"));
        for (String field : new String[]{"goodsId", "activityId", "goodsName", "cover", "offerContent", "originalPrice", "discountPrice", "salesVolume"}) {
            favourite.addProperty(field, request.param(field));
        }
        favourite.addProperty("platform", Integer.parseInt(request.param("platform")));
        request.state.list("goodsFavorites").add(favourite);
        return ok("收藏成功");
    }

    /** huibo/goods/collection/cancel: drops a favourite of the user. */
    static JsonObject cancelFavourite(Request request) {
        JsonObject user = request.user();
        JsonArray favourites = request.state.list("goodsFavorites");
        for (int i = 0; i < favourites.size(); i++) {
            JsonObject favourite = favourites.get(i).getAsJsonObject();
            if (text(favourite, "userId").equals(text(user, "id")) && text(favourite, "goodsId").equals(request.param("goodsId"))) {
                favourites.remove(i);
                return ok("取消收藏成功");
            }
        }
        return fail(0, "未收藏该商品");
    }

    /**
     * huibo/goods/collection/listPage: the user's favourites, the latest first, by goodsName;
     * state 1 while the goods is still on sale, with how many users keep it.
     */
    static JsonObject favourites(Request request) {
        JsonObject user = request.user();
        State state = request.state;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : state.list("goodsFavorites")) {
            JsonObject favourite = element.getAsJsonObject();
            if (text(favourite, "userId").equals(text(user, "id")) && text(favourite, "goodsName").contains(request.param("goodsName"))) {
                mine.add(0, favourite);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject favourite : page(request, mine)) {
            JsonObject row = favourite.deepCopy();
            row.remove("userId");
            row.addProperty("state", goods(state, text(favourite, "goodsId")) == null ? 0 : 1);
            int keepers = 0;
            for (JsonElement other : state.list("goodsFavorites")) {
                keepers += text(other.getAsJsonObject(), "goodsId").equals(text(favourite, "goodsId")) ? 1 : 0;
            }
            row.addProperty("collectionVolume", keepers);
            out.add(row);
        }
        return withData(out);
    }
}
