/*
 * Part of the stand-in for the app's API server (see ApiServer): the paths of the live lists, the
 * anchor shop, the supplier and the seller's orders — the home page's room lists and recommended
 * goods, the anchor's rooms, fans and recommended platform goods, the supplier's shop account,
 * goods, withdrawals and orders (shipping, refunds, comments and replies). Rooms, goods, shops and
 * fans are the live rooms' (LiveRooms, seed-live.json); recommendations, shop accounts,
 * withdrawals, orders and comments are seeded from seed-liveshop.json. Times are in seconds.
 */
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class LiveShop {

    /** The H5 goods page that the home page's recommended goods open (MainRecomendListModel.url). */
    private static final String GOODS_PAGE = ApiServer.WEB_SITE + "/zst-wap/huibo/index.html#/goodsDetail";

    private LiveShop() {
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String id(JsonObject item) {
        return text(item, "id");
    }

    private static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double num(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static int intParam(Request request, String name, int otherwise) {
        try {
            return Integer.parseInt(request.param(name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject answer(String msg, JsonElement data) {
        JsonObject answer = ok(msg);
        answer.add("data", data);
        return answer;
    }

    /** Page pageNum (from 1) of limit items. */
    private static JsonArray page(List<JsonObject> all, int pageNum, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * limit); i < all.size() && page.size() < limit; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static List<JsonObject> items(State state, String list) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : state.list(list)) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    private static int nextId(State state, String list) {
        int max = 0;
        for (JsonObject item : items(state, list)) {
            max = Math.max(max, (int) num(item, "id"));
        }
        return max + 1;
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- rooms: the home page's lists and the anchor's own

    /** Which rooms a list takes. */
    private interface RoomFilter {
        boolean pass(JsonObject room);
    }

    /** The rooms that pass, newest first (by push or plan time), as the app reads a room. */
    private static List<JsonObject> rooms(State state, JsonObject user, RoomFilter filter) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : items(state, "liveRooms")) {
            if (filter.pass(room)) {
                rooms.add(room);
            }
        }
        rooms.sort((a, b) -> Double.compare(Math.max(num(b, "pushTime"), num(b, "planTime")), Math.max(num(a, "pushTime"), num(a, "planTime"))));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject room : rooms) {
            shown.add(LiveRooms.roomData(state, room, user));
        }
        return shown;
    }

    /** 精选: rooms that are live, announced or replayed, 20 a page. */
    static JsonObject choiceness(Request request) {
        JsonObject user = request.user();
        List<JsonObject> rooms = rooms(request.state, user, room -> num(room, "roomType") >= 1);
        return answer("获取成功", page(rooms, intParam(request, "pageNum", 1), intParam(request, "limit", 20)));
    }

    /** 关注: the rooms of the anchors the user follows. */
    static JsonObject choicenessFans(Request request) {
        JsonObject user = request.user();
        List<String> followed = new ArrayList<>();
        for (JsonObject fan : items(request.state, "liveFans")) {
            if (text(fan, "userId").equals(id(user))) {
                followed.add(text(fan, "zbId"));
            }
        }
        List<JsonObject> rooms = rooms(request.state, user, room -> num(room, "roomType") >= 1 && followed.contains(text(room, "userId")));
        return answer("获取成功", page(rooms, intParam(request, "pageNum", 1), intParam(request, "limit", 20)));
    }

    /** The replay strip: the ten latest replays. */
    static JsonObject choicenessPlay(Request request) {
        JsonObject user = request.user();
        return answer("获取成功", page(rooms(request.state, user, room -> num(room, "roomType") == 3), 1, 10));
    }

    /**
     * The anchor's own rooms: roomType 2 the notices, -1 the lives (live and replays), each with
     * its goods and order counts as text.
     */
    static JsonObject roomList(Request request) {
        JsonObject user = request.user();
        boolean notices = request.param("roomType").equals("2");
        List<JsonObject> rooms = rooms(request.state, user, room -> text(room, "userId").equals(id(user))
                && (notices ? num(room, "roomType") == 2 : num(room, "roomType") == 1 || num(room, "roomType") == 3));
        for (JsonObject room : rooms) {
            int orders = 0;
            for (JsonObject order : items(request.state, "liveShopOrders")) {
                if (text(order, "roomId").equals(id(room))) {
                    orders++;
                }
            }
            room.addProperty("orderCount", String.valueOf(orders));
            room.addProperty("goodsCount", String.valueOf(room.getAsJsonArray("zbRoomplaygoodsVOs").size()));
        }
        return answer("获取成功", page(rooms, intParam(request, "pageNum", 1), intParam(request, "limit", 20)));
    }

    // ---- fans

    /** The anchor's fans: type 0 all, 1 the anchors among them, 2 the others; the three counts on top. */
    static JsonObject fansPage(Request request) {
        JsonObject user = request.user();
        int type = intParam(request, "type", 0);
        List<JsonObject> shown = new ArrayList<>();
        int total = 0, anchors = 0;
        for (JsonObject fan : items(request.state, "liveFans")) {
            JsonObject follower = request.state.find("users", "id", text(fan, "userId"));
            if (!text(fan, "zbId").equals(id(user)) || follower == null) {
                continue;
            }
            boolean anchor = num(follower, "isAnchorman") == 1;
            total++;
            anchors += anchor ? 1 : 0;
            if (type == 0 || type == 1 && anchor || type == 2 && !anchor) {
                String phone = text(follower, "phone");
                int invited = 0;
                for (JsonObject other : items(request.state, "users")) {
                    invited += text(other, "inviterId").equals(text(follower, "username")) ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.addProperty("userId", id(follower));
                row.addProperty("phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : text(follower, "nick"));
                row.addProperty("ico", text(follower, "ico"));
                row.addProperty("isAnchorman", anchor ? "1" : "0");
                row.addProperty("userRole", text(follower, "userRole"));
                row.addProperty("fans", follows(request.state, id(user), id(follower)) ? "1" : "0");
                row.addProperty("inviter", String.valueOf(invited));
                shown.add(row);
            }
        }
        JsonObject answer = answer("获取成功", page(shown, intParam(request, "pageNum", 1), intParam(request, "limit", 20)));
        answer.addProperty("allFans", total);
        answer.addProperty("zbFans", anchors);
        answer.addProperty("ptFans", total - anchors);
        return answer;
    }

    private static boolean follows(State state, String userId, String zbId) {
        for (JsonObject fan : items(state, "liveFans")) {
            if (text(fan, "userId").equals(userId) && text(fan, "zbId").equals(zbId)) {
                return true;
            }
        }
        return false;
    }

    // ---- platform goods: the recommended lists and the anchor's own recommendations

    /**
     * A platform goods on the shelf, in the live goods' shape (goodsName, cover, presentPrice,
     * integralNum, anchormanCommissions), or null: a live goods of no shop (seed-live.json), or a
     * goods of the platform's own mall (platform 3 of seed-goods.json), which the add screens list
     * by category and search.
     */
    private static JsonObject platformGoods(State state, String goodsId) {
        JsonObject goods = state.find("liveGoods", "id", goodsId);
        if (goods != null) {
            return !text(goods, "shopUserId").isEmpty() || num(goods, "state") != 1 ? null : goods;
        }
        JsonObject mall = state.data.has("goods") ? state.find("goods", "id", goodsId) : null;
        if (mall == null || num(mall, "platform") != 3) {
            return null;
        }
        JsonObject shown = new JsonObject();
        shown.add("id", mall.get("id"));
        shown.add("goodsName", mall.get("title"));
        shown.add("cover", mall.get("pic"));
        shown.add("presentPrice", mall.get("price"));
        shown.addProperty("integralNum", num(mall, "integral"));
        shown.addProperty("anchormanCommissions", num(mall, "commission"));
        return shown;
    }

    /** The recommended goods of a type (1 the home page's, 2 the hot ones), by their sort; url is the goods page. */
    static JsonObject recommends(Request request) {
        request.user();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject recommend : items(request.state, "liveRecommends")) {
            JsonObject goods = platformGoods(request.state, text(recommend, "goodsId"));
            if (goods != null && text(recommend, "type").equals(request.param("type"))) {
                JsonObject row = new JsonObject();
                row.add("id", recommend.get("id"));
                row.add("sort", recommend.get("sort"));
                row.add("goodsId", goods.get("id"));
                row.add("goodsName", goods.get("goodsName"));
                row.add("cover", goods.get("cover"));
                row.add("mainCover", goods.get("cover"));
                row.add("presentPrice", goods.get("presentPrice"));
                row.add("anchormanCommissions", goods.get("anchormanCommissions"));
                row.addProperty("directSharerCommissions", num(goods, "anchormanCommissions") / 2);
                row.addProperty("putaway", 1);
                all.add(row);
            }
        }
        all.sort((a, b) -> Double.compare(num(a, "sort"), num(b, "sort")));
        JsonObject answer = answer("获取成功", page(all, intParam(request, "pageNum", 1), intParam(request, "limit", 20)));
        answer.addProperty("count", all.size());
        answer.addProperty("url", GOODS_PAGE);
        return answer;
    }

    private static JsonObject recommendation(State state, JsonObject user, String goodsId) {
        for (JsonObject row : items(state, "livePlatGoods")) {
            if (text(row, "userId").equals(id(user)) && text(row, "goodsId").equals(goodsId)) {
                return row;
            }
        }
        return null;
    }

    /** The platform goods the anchor recommends, latest first; id is the recommendation's. */
    static JsonObject platGoodsPage(Request request) {
        JsonObject user = request.user();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject row : items(request.state, "livePlatGoods")) {
            JsonObject goods = platformGoods(request.state, text(row, "goodsId"));
            if (text(row, "userId").equals(id(user)) && goods != null) {
                JsonObject shown = new JsonObject();
                shown.add("id", row.get("id"));
                shown.add("goodsId", goods.get("id"));
                for (String field : Arrays.asList("goodsName", "cover", "presentPrice", "integralNum", "anchormanCommissions")) {
                    shown.add(field, goods.get(field));
                }
                all.add(0, shown);
            }
        }
        return answer("获取成功", page(all, intParam(request, "pageNum", 1), intParam(request, "limit", 20)));
    }

    /** Recommends the goods of goodsId (ids joined by commas); data 1 once all are recommended. */
    static JsonObject platGoodsAdd(Request request) {
        JsonObject user = request.user();
        List<String> ids = new ArrayList<>();
        for (String goodsId : request.param("goodsId").split(",")) {
            if (!goodsId.trim().isEmpty()) {
                ids.add(goodsId.trim());
            }
        }
        if (ids.isEmpty()) {
            return fail(0, "请选择商品");
        }
        for (String goodsId : ids) {
            if (platformGoods(request.state, goodsId) == null) {
                return fail(0, "商品不存在或已下架");
            }
        }
        for (String goodsId : ids) {
            if (recommendation(request.state, user, goodsId) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", nextId(request.state, "livePlatGoods"));
                row.add("userId", user.get("id"));
                row.addProperty("goodsId", Integer.parseInt(goodsId));
                request.state.list("livePlatGoods").add(row);
            }
        }
        JsonObject answer = ok("添加成功");
        answer.addProperty("data", 1);
        return answer;
    }

    /** Ends a recommendation; goodsId names the recommendation (its id), as the list gives it. */
    static JsonObject platGoodsDel(Request request) {
        JsonObject user = request.user();
        JsonObject row = request.state.find("livePlatGoods", "id", request.param("goodsId"));
        if (row == null || !text(row, "userId").equals(id(user))) {
            return fail(0, "该商品未推荐");
        }
        request.state.list("livePlatGoods").remove(row);
        JsonObject answer = ok("已移除");
        answer.addProperty("data", 1);
        return answer;
    }

    /** data 0 while the anchor doesn't recommend the goods yet, 1 once it does. */
    static JsonObject platGoodsState(Request request) {
        JsonObject user = request.user();
        JsonObject answer = ok("获取成功");
        answer.addProperty("data", recommendation(request.state, user, request.param("goodsId")) == null ? 0 : 1);
        return answer;
    }

    // ---- the supplier: shop account, own goods, withdrawals

    private static JsonObject account(State state, JsonObject user) {
        return state.find("liveShopAccounts", "userId", id(user));
    }

    /** Whether the user has a shop, and its deposit (0 without one). */
    static JsonObject checkStaff(Request request) {
        JsonObject user = request.user();
        JsonObject account = account(request.state, user);
        JsonObject data = new JsonObject();
        data.addProperty("isShop", request.state.find("liveShops", "userId", id(user)) != null ? 1 : 0);
        data.addProperty("deposit", account == null ? 0 : num(account, "deposit"));
        return answer("获取成功", data);
    }

    /** The shop's figures: deposit, balance, fee rate, goods and order counts and sums; no data without a shop. */
    static JsonObject cashAccount(Request request) {
        JsonObject user = request.user();
        JsonObject shop = request.state.find("liveShops", "userId", id(user));
        JsonObject account = account(request.state, user);
        if (shop == null || account == null) {
            return ok("您还没有店铺");
        }
        int goods = 0, valid = 0;
        for (JsonObject item : items(request.state, "liveGoods")) {
            if (text(item, "shopUserId").equals(id(user))) {
                goods++;
                valid += num(item, "state") == 1 && num(item, "auditState") == 1 ? 1 : 0;
            }
        }
        long dayStart = now() - now() % 86400;
        long monthStart = now() - 30L * 86400;
        int[] counts = new int[3];
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject order : orders(request.state, user)) {
            int state = (int) num(order, "state");
            if (state >= 2 && state <= 5) {
                long created = (long) num(order, "createTime");
                BigDecimal paid = new BigDecimal(text(order, "orderTotalPrice"));
                for (int i = 0; i < 3; i++) {
                    if (i == 2 || created >= (i == 0 ? dayStart : monthStart)) {
                        counts[i]++;
                        sums[i] = sums[i].add(paid);
                    }
                }
            }
        }
        BigDecimal pending = BigDecimal.ZERO;
        for (JsonObject cash : items(request.state, "liveShopCash")) {
            if (text(cash, "userId").equals(id(user)) && num(cash, "transState") == 0) {
                pending = pending.add(new BigDecimal(text(cash, "transMoney")));
            }
        }
        JsonObject data = new JsonObject();
        data.add("shopName", shop.get("shopName"));
        data.add("supplierLogo", account.get("supplierLogo"));
        data.add("deposit", account.get("deposit"));
        data.add("canPostalAmounts", account.get("canPostalAmounts"));
        data.add("rate", account.get("rate"));
        data.addProperty("transMoney", money(pending));
        data.addProperty("goodsCount", goods);
        data.addProperty("validCount", String.valueOf(valid));
        data.addProperty("todayOrderCount", counts[0]);
        data.addProperty("todayOrderTransMoney", money(sums[0]));
        data.addProperty("toMthOrderCount", counts[1]);
        data.addProperty("toMthOrderTransMoney", money(sums[1]));
        data.addProperty("toAllOrderCount", counts[2]);
        data.addProperty("toAllOrderTransMoney", money(sums[2]));
        return answer("获取成功", data);
    }

    /** Takes one of the shop's own goods off the shelf (state 0). */
    static JsonObject goodsExecute(Request request) {
        JsonObject user = request.user();
        JsonObject goods = request.state.find("liveGoods", "id", request.param("goodsId"));
        if (goods == null || !text(goods, "shopUserId").equals(id(user))) {
            return fail(0, "商品不存在");
        }
        if (!request.param("state").equals("0") && !request.param("state").equals("1")) {
            return fail(0, "参数错误");
        }
        goods.addProperty("state", Integer.parseInt(request.param("state")));
        JsonObject answer = ok("操作成功");
        answer.addProperty("data", 1);
        return answer;
    }

    /** The shop's withdrawals up to endTime, newest first. */
    static JsonObject cashList(Request request) {
        JsonObject user = request.user();
        long end = intParam(request, "endTime", Integer.MAX_VALUE);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject cash : items(request.state, "liveShopCash")) {
            if (text(cash, "userId").equals(id(user)) && num(cash, "transTime") <= end) {
                all.add(0, cash);
            }
        }
        return answer("获取成功", page(all, intParam(request, "pageNum", 1), intParam(request, "pageSize", 20)));
    }

    /** Sends the user an SMS code for a withdrawal (the code dialog's button); the code under data, as the SMS would carry it. */
    static JsonObject withdrawSmsCode(Request request) {
        JsonObject user = request.user();
        String phone = text(user, "phone");
        if (phone.isEmpty() || !phone.equals(request.param("userName"))) {
            return fail(0, "该账号未绑定手机号码");
        }
        String code = String.format("%06d", request.state.random.nextInt(1000000));
        request.state.smsCodes.put(phone, code);
        System.out.println("[apiserver] withdrawal SMS code for " + phone + ": " + code);
        JsonObject answer = ok("验证码已发送");
        answer.addProperty("data", code);
        return answer;
    }

    /**
     * A withdrawal from the shop's balance after the SMS code (huibo/v2/smsSecurityCode) to Alipay
     * (receiveAccount 1, with the account holder's name) or WeChat (2); the fee is taken at the
     * shop's rate (in %), and the record waits for review (transState 0).
     */
    static JsonObject applyCash(Request request) {
        JsonObject user = request.user();
        JsonObject account = account(request.state, user);
        if (account == null) {
            return fail(0, "您还没有店铺");
        }
        String phone = text(user, "phone");
        String code = request.param("smsCode");
        if (code.isEmpty() || !code.equals(request.state.smsCodes.get(phone))) {
            return fail(Earnings.WRONG_SMS_CODE, "验证码错误，请重新获取");
        }
        String to = request.param("receiveAccount");
        if (!to.equals("1") && !to.equals("2")) {
            return fail(0, "请选择提现类型");
        }
        if (to.equals("1") && request.param("realName").isEmpty()) {
            return fail(0, "请选择提现账户");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.param("money"));
        } catch (NumberFormatException e) {
            return fail(0, "提现金额有误");
        }
        BigDecimal left = new BigDecimal(text(account, "canPostalAmounts"));
        if (amount.signum() <= 0) {
            return fail(0, "提现金额有误");
        }
        if (amount.compareTo(left) > 0) {
            return fail(0, "可提现余额不足");
        }
        request.state.smsCodes.remove(phone);
        account.addProperty("canPostalAmounts", money(left.subtract(amount)));
        BigDecimal fee = amount.multiply(new BigDecimal(text(account, "rate"))).divide(new BigDecimal(100));
        JsonObject cash = new JsonObject();
        cash.addProperty("id", nextId(request.state, "liveShopCash"));
        cash.add("userId", user.get("id"));
        cash.addProperty("title", to.equals("1") ? "提现到支付宝" : "提现到微信");
        cash.addProperty("transMoney", money(amount));
        cash.addProperty("actualTransMoney", amount.subtract(fee).setScale(2, RoundingMode.HALF_UP));
        cash.addProperty("transTime", now());
        cash.addProperty("transState", 0);
        request.state.list("liveShopCash").add(cash);
        return ok("提现申请已提交");
    }

    // ---- the seller's orders

    /** The orders of the user's shop, newest first. */
    private static List<JsonObject> orders(State state, JsonObject user) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : items(state, "liveShopOrders")) {
            if (text(order, "shopUserId").equals(id(user))) {
                orders.add(0, order);
            }
        }
        return orders;
    }

    private static JsonObject order(Request request, JsonObject user) {
        for (JsonObject order : orders(request.state, user)) {
            if (text(order, "orderNum").equals(request.param("orderNum"))) {
                return order;
            }
        }
        throw new Request.Refused(fail(0, "订单不存在"));
    }

    /** An order as the list shows it: without its refund log. */
    private static JsonObject orderRow(JsonObject order) {
        JsonObject row = order.deepCopy();
        row.remove("refundlog");
        return row;
    }

    /**
     * The shop's orders of a state (none: all), made between beginTime and the end of the endTime
     * day, whose number, goods, buyer or receiver hold searchCondition.
     */
    static JsonObject orderList(Request request) {
        JsonObject user = request.user();
        long begin = intParam(request, "beginTime", 0);
        long end = request.param("endTime").isEmpty() ? Long.MAX_VALUE : intParam(request, "endTime", 0) + 86400L;
        String words = request.param("searchCondition").trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject order : orders(request.state, user)) {
            long created = (long) num(order, "createTime");
            String text = text(order, "orderNum") + "\n" + text(order, "goodsName") + "\n" + text(order, "nick") + "\n" + text(order, "receiverName");
            if ((request.param("state").isEmpty() || text(order, "state").equals(request.param("state")))
                    && created >= begin && created < end && text.contains(words)) {
                hits.add(orderRow(order));
            }
        }
        return answer("获取成功", page(hits, intParam(request, "pageNum", 1), intParam(request, "pageSize", 10)));
    }

    /** How many of the shop's orders wait for payment, shipping or receipt, are done or refunding. */
    static JsonObject orderCount(Request request) {
        JsonObject user = request.user();
        int[] counts = new int[9];
        for (JsonObject order : orders(request.state, user)) {
            counts[(int) num(order, "state")]++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("waitpayOrderCount", counts[1]);
        data.addProperty("waitdeliveryCount", counts[2]);
        data.addProperty("waitreceivedCount", counts[3]);
        data.addProperty("completeCount", counts[4] + counts[5]);
        data.addProperty("refundCount", counts[6]);
        return answer("获取成功", data);
    }

    private static List<JsonObject> comments(State state, String goodsId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject comment : items(state, "liveComments")) {
            if (text(comment, "goodsId").equals(goodsId)) {
                JsonObject shown = comment.deepCopy();
                shown.addProperty("createTimeStr", time((long) num(comment, "createTime")));
                comments.add(0, shown);
            }
        }
        return comments;
    }

    /** An order with its refund log and the three latest comments on its goods, at the top level. */
    static JsonObject orderDetail(Request request) {
        JsonObject user = request.user();
        JsonObject order = order(request, user);
        List<JsonObject> comments = comments(request.state, text(order, "goodsId"));
        JsonObject answer = answer("获取成功", orderRow(order));
        answer.addProperty("imgDomain", ApiServer.IMG_DOMAIN);
        answer.addProperty("commentCount", comments.size());
        answer.add("commentList", page(comments, 1, 3));
        if (order.has("refundlog")) {
            answer.add("refundlog", order.get("refundlog"));
        }
        return answer;
    }

    /** Agrees to (state 1, the order's state becomes 7) or refuses (2, state 8) a refund under review. */
    static JsonObject refund(Request request) {
        JsonObject user = request.user();
        JsonObject order = order(request, user);
        if (num(order, "state") != 6) {
            return fail(0, "该订单不在退款审核中");
        }
        String decision = request.param("state");
        if (!decision.equals("1") && !decision.equals("2")) {
            return fail(0, "参数错误");
        }
        order.addProperty("state", decision.equals("1") ? 7 : 8);
        order.getAsJsonObject("refundlog").addProperty("auditTime", now());
        return ok(decision.equals("1") ? "已同意退款" : "已拒绝退款");
    }

    /** Ships a paid order (state 2) with its courier and tracking number; it waits for receipt (3). */
    static JsonObject delivery(Request request) {
        JsonObject user = request.user();
        JsonObject order = order(request, user);
        if (num(order, "state") != 2) {
            return fail(0, "该订单不是待发货订单");
        }
        if (request.param("deliveryNO").trim().isEmpty() || request.param("couriercompanyCode").isEmpty()) {
            return fail(0, "请填写物流信息");
        }
        order.addProperty("state", 3);
        order.addProperty("deliveryNO", request.param("deliveryNO").trim());
        order.addProperty("couriercompanyCode", request.param("couriercompanyCode"));
        order.addProperty("couriercompanyName", request.param("couriercompanyName"));
        return ok("发货成功");
    }

    /** The comments on a goods, newest first, under data. */
    static JsonObject commentList(Request request) {
        request.user();
        List<JsonObject> comments = comments(request.state, request.param("goodsId"));
        return answer("获取成功", page(comments, intParam(request, "pageNum", 1), intParam(request, "pageSize", 20)));
    }

    /** A reply of the goods' shop to a comment. */
    static JsonObject commentReply(Request request) {
        JsonObject user = request.user();
        JsonObject comment = request.state.find("liveComments", "id", request.param("commentId"));
        if (comment == null) {
            return fail(0, "评论不存在");
        }
        JsonObject goods = request.state.find("liveGoods", "id", text(comment, "goodsId"));
        if (goods == null || !text(goods, "shopUserId").equals(id(user))) {
            return fail(0, "只能回复本店商品的评价");
        }
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            return fail(0, "回复内容不能为空");
        }
        JsonObject reply = new JsonObject();
        reply.add("commentId", comment.get("id"));
        reply.addProperty("nick", "商家");
        reply.addProperty("content", content);
        reply.addProperty("createTime", now());
        request.state.list("liveCommentReplies").add(reply);
        return ok("回复成功");
    }

    /** The replies to a comment, oldest first. */
    static JsonObject commentReplyList(Request request) {
        request.user();
        JsonArray replies = new JsonArray();
        for (JsonObject reply : items(request.state, "liveCommentReplies")) {
            if (text(reply, "commentId").equals(request.param("commentId"))) {
                JsonObject shown = reply.deepCopy();
                shown.addProperty("createTimeStr", time((long) num(reply, "createTime")));
                replies.add(shown);
            }
        }
        return answer("获取成功", replies);
    }
}
