/*
 * Part of the stand-in for the app's API server (see ApiServer): the paths of the account area —
 * shop orders (list, counts, payment requests, delete, receipt, comments, refunds, write-off
 * codes), reported shopping orders, the payment code, balance records, the membership card,
 * posters, feedback, password, phone and WeChat binding. Data in seed-orders.json. No path marks
 * an order or a payment code paid; the shop's side of a write-off (huibo/shop/writeoff) is a
 * path that only tests call.
 */
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Orders {

    private Orders() {
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int integer(JsonObject item, String field) {
        return item.get(field).getAsInt();
    }

    private static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The items of a list that belong to the user, newest first by the given field. */
    private static List<JsonObject> mine(Request request, JsonObject user, String list, String newest) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : request.state.list(list)) {
            if (text(item.getAsJsonObject(), "userId").equals(text(user, "id"))) {
                items.add(item.getAsJsonObject());
            }
        }
        items.sort((a, b) -> text(b, newest).compareTo(text(a, newest)));
        return items;
    }

    /** Page pageNum (from 1) of size items; an empty array past the end. */
    private static JsonArray page(List<JsonObject> items, String pageNum, String size) {
        int length = Math.max(1, number(size, 10));
        int from = (Math.max(1, number(pageNum, 1)) - 1) * length;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + length); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private static JsonObject answer(String msg, JsonElement data) {
        JsonObject answer = ok(msg);
        answer.add("data", data);
        return answer;
    }

    /** The user's (not deleted) shop order line whose two fields hold the two values, or null. */
    private static JsonObject order(Request request, JsonObject user, String field, String value, String field2, String value2) {
        for (JsonObject order : mine(request, user, "onlineOrders", "createTime")) {
            if (text(order, field).equals(value) && text(order, field2).equals(value2) && integer(order, "state") != -1) {
                return order;
            }
        }
        return null;
    }

    // ---- shop orders (NewOrderFragment, Neworderadapter) ----

    /**
     * The user's orders, newest first, paged by pageNum/pageSize; deliveryState filters by state,
     * evaluationState picks received orders (4, 5) of that review state. Deleted ones (state -1)
     * are gone.
     */
    static JsonObject orderList(Request request) {
        JsonObject user = request.user();
        int delivery = number(request.param("deliveryState"), Integer.MIN_VALUE);
        int evaluation = number(request.param("evaluationState"), Integer.MIN_VALUE);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject order : mine(request, user, "onlineOrders", "createTime")) {
            int state = integer(order, "deliveryState");
            boolean received = state == 4 || state == 5;
            if (integer(order, "state") != -1
                    && (delivery == Integer.MIN_VALUE || state == delivery)
                    && (evaluation == Integer.MIN_VALUE || received && integer(order, "evaluationState") == evaluation)) {
                hits.add(order);
            }
        }
        return answer("获取成功", page(hits, request.param("pageNum"), request.param("pageSize")));
    }

    /** How many of the user's orders wait for payment, shipment and receipt. */
    static JsonObject orderCount(Request request) {
        JsonObject user = request.user();
        int[] counts = new int[4];
        for (JsonObject order : mine(request, user, "onlineOrders", "createTime")) {
            int state = integer(order, "deliveryState");
            if (integer(order, "state") != -1 && state >= 1 && state <= 3) {
                counts[state]++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("waitpayOrderCount", counts[1]);
        data.addProperty("waitdeliveryCount", counts[2]);
        data.addProperty("waitreceivedCount", counts[3]);
        return answer("获取成功", data);
    }

    /**
     * A payment request for an unpaid order: payWay 1 gives Alipay's biz_content and ordernum at
     * the top level, 2 a WeChat prepay order under data. The order stays unpaid: payment would be
     * confirmed by the payment provider, which isn't there.
     */
    static JsonObject payLater(Request request) {
        JsonObject user = request.user();
        JsonObject order = order(request, user, "orderNum", request.param("orderNum"), "onlineorderId", request.param("onlineorderId"));
        if (order == null || integer(order, "deliveryState") != 1) {
            return fail(0, "订单不存在或已支付");
        }
        String orderNum = text(order, "orderNum");
        order.addProperty("payWay", number(request.param("payWay"), 0));
        if (request.param("payWay").equals("1")) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", orderNum);
            biz.addProperty("total_amount", text(order, "orderTotalPrice"));
            biz.addProperty("subject", text(order, "goodsName"));
            JsonObject answer = ok("获取成功");
            answer.addProperty("biz_content", biz.toString());
            answer.addProperty("ordernum", orderNum);
            return answer;
        }
        if (request.param("payWay").equals("2")) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", request.state.data.get("wxAppId").getAsString());
            wx.addProperty("partnerid", "1900000109");
            // The prepay id is made here from the current time and a random number. In WeChat Pay,
            // a prepay id is issued only by WeChat's unified-order call, so the WeChat client in
            // the app cannot complete a payment with this one.
            wx.addProperty("prepayid", "wx" + now("yyyyMMddHHmmss") + request.state.random.nextInt(1000000));
            wx.addProperty("noncestr", Long.toHexString(request.state.random.nextLong()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("sign", ApiServer.md5(wx.toString()));
            JsonObject data = new JsonObject();
            data.addProperty("ordernum", orderNum);
            data.add("wxResponse", wx);
            return answer("获取成功", data);
        }
        return fail(0, "不支持的支付方式");
    }

    /**
     * deliveryState -2 deletes an order that is not under way (not paid and waiting, shipped or
     * in refund); 4 confirms the receipt of a shipped order.
     */
    static JsonObject updateState(Request request) {
        JsonObject user = request.user();
        JsonObject order = order(request, user, "orderNum", request.param("orderNum"), "id", request.param("onlineorderGoodsId"));
        if (order == null) {
            return fail(0, "订单不存在");
        }
        int state = integer(order, "deliveryState");
        switch (request.param("deliveryState")) {
            case "-2":
                if (state >= 2 && state <= 6) {
                    return fail(0, "订单进行中，无法删除");
                }
                order.addProperty("state", -1);
                return ok("删除成功");
            case "4":
                if (state != 3) {
                    return fail(0, "订单未发货，无法确认收货");
                }
                order.addProperty("deliveryState", 4);
                return ok("确认收货成功");
            default:
                return fail(0, "不支持的操作");
        }
    }

    /**
     * A review of a received order line: the first (evaluationState 0) names the order by
     * onlineOrderId and the line by onlineOrdergoodsId; a later one adds to a reviewed line of
     * the goods.
     */
    static JsonObject comment(Request request) {
        JsonObject user = request.user();
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            return fail(0, "评论不能为空");
        }
        JsonObject order = null;
        if (request.param("evaluationState").equals("0")) {
            order = order(request, user, "onlineorderId", request.param("onlineOrderId"), "id", request.param("onlineOrdergoodsId"));
        } else {
            for (JsonObject line : mine(request, user, "onlineOrders", "createTime")) {
                if (text(line, "goodsId").equals(request.param("goodsId")) && integer(line, "evaluationState") != 0) {
                    order = line;
                }
            }
        }
        if (order == null || !text(order, "goodsId").equals(request.param("goodsId"))) {
            return fail(0, "订单不存在");
        }
        int state = integer(order, "deliveryState");
        if (state != 4 && state != 5) {
            return fail(0, "确认收货后才能评价");
        }
        order.addProperty("evaluationState", 1);
        if (!order.has("comments")) {
            order.add("comments", new JsonArray());
        }
        order.getAsJsonArray("comments").add(content);
        return ok("评价成功");
    }

    /** The signed-in user's profile (bean/userBean) under data. */
    static JsonObject fullInfo(Request request) {
        JsonObject user = request.user().deepCopy();
        user.remove("password");
        return answer("获取成功", user);
    }

    /** The courier companies a return can be sent with. */
    static JsonObject couriers(Request request) {
        request.user();
        return answer("获取成功", request.state.list("courierCompanies"));
    }

    /**
     * A refund (refundType 1) of a paid order not yet shipped, or a return (2) of a received one
     * with its courier, tracking number and at least one photo (imgUrl_1 …); the order goes to
     * deliveryState 6 (退款中).
     */
    static JsonObject applyRefund(Request request) {
        JsonObject user = request.user();
        JsonObject order = order(request, user, "onlineorderId", request.param("onlineOrderId"), "id", request.param("onlineOrderGoodsId"));
        if (order == null || !text(order, "goodsId").equals(request.param("goodsId"))) {
            return fail(0, "订单不存在");
        }
        if (request.param("refundReason").isEmpty()) {
            return fail(0, "请选择退款原因");
        }
        boolean goodsBack = request.param("refundType").equals("2");
        int state = integer(order, "deliveryState");
        if (goodsBack ? state != 4 : state != 2) {
            return fail(0, "该订单不能申请退款");
        }
        if (goodsBack && (request.param("deliveryNO").isEmpty() || request.param("couriercompanyCode").isEmpty()
                || request.param("imgUrl_1").isEmpty())) {
            return fail(0, "请填写物流信息并上传商品图片");
        }
        JsonObject refund = new JsonObject();
        for (String field : new String[]{"refundType", "refundReason", "refundRemark", "concacts", "concactPhone",
                "deliveryNO", "couriercompanyCode", "imgUrl_1", "imgUrl_2", "imgUrl_3"}) {
            refund.addProperty(field, request.param(field));
        }
        order.add("refund", refund);
        order.addProperty("deliveryState", 6);
        return ok("申请成功");
    }

    // ---- write-off codes (MyOrderVeryfyActivity) ----

    /** An in-store order's write-off code, goods and shop, with the shop's distance from lng/lat in km. */
    static JsonObject writeOffCode(Request request) {
        JsonObject user = request.user();
        for (JsonObject order : mine(request, user, "onlineOrders", "createTime")) {
            if (text(order, "orderNum").equals(request.param("orderNum")) && integer(order, "goodsType") == 0) {
                JsonObject data = order.deepCopy();
                data.addProperty("distance", distance(request, order));
                return answer("获取成功", data);
            }
        }
        return fail(0, "订单不存在");
    }

    private static String distance(Request request, JsonObject order) {
        double lat = Math.toRadians(Double.parseDouble("0" + request.param("lat")));
        double lng = Math.toRadians(Double.parseDouble("0" + request.param("lng")));
        double shopLat = Math.toRadians(order.get("latitude").getAsDouble());
        double shopLng = Math.toRadians(order.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin((shopLat - lat) / 2), 2)
                + Math.cos(lat) * Math.cos(shopLat) * Math.pow(Math.sin((shopLng - lng) / 2), 2);
        return String.format("%.2f", 2 * 6371 * Math.asin(Math.sqrt(a)));
    }

    /** Whether the order line (onlineordergoodsId) is written off (writeOffState 1). */
    static JsonObject writeOffState(Request request) {
        JsonObject order = request.state.find("onlineOrders", "id", request.param("onlineordergoodsId"));
        if (order == null) {
            return fail(0, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.add("writeOffState", order.get("writeOffState"));
        return answer("获取成功", data);
    }

    /**
     * The shop's side of a write-off (a merchant app, which only tests play here): the in-store
     * order with this code is used (writeOffState 1) and done (deliveryState 4).
     */
    static JsonObject shopWriteOff(Request request) {
        JsonObject order = request.state.find("onlineOrders", "writeOffCode", request.param("writeOffCode"));
        if (order == null || integer(order, "writeOffState") == 1) {
            return fail(0, "核销码无效");
        }
        order.addProperty("writeOffState", 1);
        order.addProperty("deliveryState", 4);
        return ok("核销成功");
    }

    // ---- reported shopping orders (MyOrderActivity, PutOrderActivity) ----

    static JsonObject shoppingOrders(Request request) {
        JsonObject user = request.user();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject order : mine(request, user, "shoppingOrders", "reportingTimeStr")) {
            if (text(order, "platform").equals(request.param("platform"))) {
                hits.add(order);
            }
        }
        return answer("获取成功", page(hits, request.param("pageNum"), request.param("limit")));
    }

    /** Reports a Taobao order number: it waits (state 0) until the server matches it. */
    static JsonObject commitOrder(Request request) {
        JsonObject user = request.user();
        String orderNum = request.param("orderNum");
        if (!orderNum.matches("\\d{8,24}")) {
            return fail(0, "请输入正确的订单号");
        }
        if (request.state.find("shoppingOrders", "orderNum", orderNum) != null) {
            return fail(0, "该订单号已提交");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", text(user, "id"));
        order.addProperty("platform", "1");
        order.addProperty("state", 0);
        order.addProperty("reportingTimeStr", now("yyyy-MM-dd HH:mm:ss"));
        order.addProperty("orderNum", orderNum);
        order.addProperty("name", "");
        order.addProperty("shopName", "");
        request.state.list("shoppingOrders").add(order);
        return ok("提交成功，等待匹配");
    }

    // ---- the payment code (QrCodeForPayActivity) ----

    /** A new payment code for the user (activeType 1, or 2 with couponNum); the user's older codes lapse. */
    static JsonObject barcode(Request request) {
        JsonObject user = request.user();
        JsonArray codes = request.state.list("barcodes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (text(codes.get(i).getAsJsonObject(), "userId").equals(text(user, "id"))) {
                codes.remove(i);
            }
        }
        StringBuilder code = new StringBuilder("28");
        while (code.length() < 18) {
            code.append(request.state.random.nextInt(10));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code.toString());
        entry.addProperty("userId", text(user, "id"));
        entry.addProperty("activeType", request.param("activeType"));
        entry.addProperty("couponNum", request.param("couponNum"));
        entry.addProperty("state", 1);
        entry.addProperty("order", "");
        codes.add(entry);
        return answer("获取成功", new JsonPrimitive(code.toString()));
    }

    /** The state of one of the user's codes (3 = paid), as a JSON text under data. */
    static JsonObject barcodeState(Request request) {
        JsonObject user = request.user();
        JsonObject code = request.state.find("barcodes", "code", request.param("barCode"));
        if (code == null || !text(code, "userId").equals(text(user, "id"))) {
            return fail(0, "付款码已失效");
        }
        JsonObject state = new JsonObject();
        state.add("state", code.get("state"));
        state.add("order", code.get("order"));
        return answer("获取成功", new JsonPrimitive(state.toString()));
    }

    // ---- balance records (RechargeActivity) ----

    static JsonObject balanceAll(Request request) {
        JsonObject user = request.user();
        return answer("获取成功", page(mine(request, user, "balanceRecords", "rechargeDate"),
                request.param("pageNum"), request.param("limit")));
    }

    static JsonObject recharges(Request request) {
        JsonObject user = request.user();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject record : mine(request, user, "balanceRecords", "rechargeDate")) {
            if (text(record, "symbol").equals("+")) {
                hits.add(record);
            }
        }
        return answer("获取成功", page(hits, request.param("pageNum"), request.param("limit")));
    }

    /** Reward records; activeCode (e.g. FXJL, promotion) narrows them, "" gives all. */
    static JsonObject rewards(Request request) {
        JsonObject user = request.user();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject record : mine(request, user, "rewardRecords", "rewardDate")) {
            if (request.param("activeCode").isEmpty() || text(record, "activeCode").equals(request.param("activeCode"))) {
                hits.add(record);
            }
        }
        return answer("获取成功", page(hits, request.param("pageNum"), request.param("limit")));
    }

    static JsonObject redPackets(Request request) {
        JsonObject user = request.user();
        return answer("获取成功", page(mine(request, user, "redPacketRecords", "rechargeDate"),
                request.param("pageNum"), request.param("limit")));
    }

    // ---- the membership card (ChargeCardActivity) ----

    /**
     * Activates an unused card whose number and password match: the user becomes a member
     * (userRole 1) for the card's days more, and the card's money goes to the balance. The
     * answer (bean/ChargerSuccessBean) is at the top level.
     */
    static JsonObject activateCard(Request request) {
        JsonObject user = request.user();
        JsonObject card = request.state.find("memberCards", "cardnum", request.param("cardnum"));
        if (card == null || !text(card, "cardpwd").equals(request.param("cardpwd"))) {
            return fail(0, "卡号或密码错误");
        }
        if (!text(card, "usedBy").isEmpty()) {
            return fail(0, "该卡已被激活");
        }
        card.addProperty("usedBy", text(user, "id"));
        long today = System.currentTimeMillis() / 1000;
        int days = integer(user, "memberRestDay") + integer(card, "days");
        user.addProperty("userRole", 1);
        user.addProperty("memberRestDay", days);
        user.addProperty("memberScale", days);
        user.addProperty("memberExpiryDate", today + days * 86400L);
        double money = card.get("money").getAsDouble();
        user.addProperty("totalmoney", String.format("%.2f", Double.parseDouble(text(user, "totalmoney")) + money));
        JsonObject member = new JsonObject();
        member.addProperty("userRole", 1);
        member.addProperty("memberRestDay", days);
        member.addProperty("memberExpiryDate", String.valueOf(today + days * 86400L));
        member.addProperty("memberScale", days);
        JsonObject answer = ok("激活成功");
        answer.addProperty("money", money);
        answer.add("cardType", card.get("cardType"));
        answer.add("totalmoney", user.get("totalmoney"));
        answer.add("userMemberInfo", member);
        answer.add("activeItems", new JsonArray());
        return answer;
    }

    // ---- posters (MySpreadActivity, MyShopSpreadActivity) ----

    /** The user's invite poster: the carousel, and the invite link (with the invite code) valid for expireSeconds. */
    static JsonObject playbill(Request request) {
        JsonObject user = request.user();
        JsonObject bill = request.state.data.getAsJsonObject("playbill").deepCopy();
        bill.addProperty("expQrContent", text(bill, "expQrurl") + "?inviterId=" + text(user, "username"));
        long expires = System.currentTimeMillis() + bill.get("expireSeconds").getAsLong() * 1000;
        bill.addProperty("expireDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expires)));
        JsonObject answer = ok("获取成功");
        for (String field : bill.keySet()) {
            answer.add(field, bill.get(field));
        }
        return answer;
    }

    static JsonObject shopPlaybill(Request request) {
        request.user();
        JsonObject answer = ok("获取成功");
        JsonObject bill = request.state.data.getAsJsonObject("shopPlaybill");
        for (String field : bill.keySet()) {
            answer.add(field, bill.get(field));
        }
        return answer;
    }

    // ---- feedback, password, phone and WeChat (ServiceCenter, UpdatePwd, ReBindPhone, BindIdMothed) ----

    static JsonObject feedback(Request request) {
        JsonObject user = request.user();
        if (request.param("content").trim().isEmpty()) {
            return fail(0, "请填写反馈内容");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", text(user, "id"));
        entry.addProperty("content", request.param("content"));
        request.state.list("feedbacks").add(entry);
        return ok("提交成功");
    }

    /** oldpwd and newpwd as the app sends them (MD5(MD5(password))). */
    static JsonObject modifyPassword(Request request) {
        JsonObject user = request.user();
        if (!request.param("oldpwd").equals(text(user, "password"))) {
            return fail(0, "原密码错误");
        }
        if (request.param("newpwd").isEmpty()) {
            return fail(0, "请输入新密码");
        }
        user.addProperty("password", request.param("newpwd"));
        return ok("修改成功");
    }

    /** Moves the user to a new phone after the SMS code sent to it; a phone another user holds is refused. */
    static JsonObject rebindPhone(Request request) {
        JsonObject user = request.user();
        String phone = request.param("phone");
        String code = request.param("validateCode");
        if (code.isEmpty() || !code.equals(request.state.smsCodes.get(phone))) {
            return fail(0, "验证码错误");
        }
        JsonObject holder = request.state.find("users", "phone", phone);
        if (holder != null) {
            return fail(0, holder == user ? "新手机号与原手机号相同" : "该手机号已绑定其他账号");
        }
        user.addProperty("phone", phone);
        request.state.smsCodes.remove(phone);
        return ok("更换成功");
    }

    /** Links a WeChat openid to a user without one (bind) or replaces the user's (rebind). */
    private static JsonObject weixin(Request request, boolean rebind) {
        JsonObject user = request.user();
        String openid = request.param("openid");
        if (openid.isEmpty()) {
            return fail(0, "微信授权失败");
        }
        if (text(user, "openId").isEmpty() == rebind) {
            return fail(0, rebind ? "尚未绑定微信" : "已绑定微信");
        }
        JsonObject holder = request.state.find("users", "openId", openid);
        if (holder != null) {
            return fail(0, holder == user ? "该微信已是当前绑定的微信" : "该微信已绑定其他账号");
        }
        user.addProperty("openId", openid);
        user.addProperty("openidType", 1);
        user.addProperty("wxUnionId", request.param("wxUnionId"));
        return ok(rebind ? "更换成功" : "绑定成功");
    }

    static JsonObject bindWeixin(Request request) {
        return weixin(request, false);
    }

    static JsonObject rebindWeixin(Request request) {
        return weixin(request, true);
    }
}
