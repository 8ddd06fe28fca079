/*
 * Part of the stand-in for the app's API server (see ApiServer): the paths of the live rooms —
 * creating a room or a notice, a room's data, goods on sale, interactions (likes, joins), the
 * anchor's fans and figures, reports, search, closing, the goods' details and the IM signature.
 * Rooms, goods, fans and reports are seeded from seed-live.json. A room's roomType is 0 when
 * created, 1 while live, 2 for a notice, 3 once closed (a replay). There is no stream server to
 * tell this one that a room's push began; the anchor's app asks for its own room only after its
 * push began (when it closes the room or changes its window goods), so that ask marks a created
 * room live.
 */
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class LiveRooms {

    private static final String PUSH = "rtmp://push.test.promo.example/live/";
    private static final String PLAY = "rtmp://play.test.promo.example/live/";
    private static final int LIKE = 1;
    private static final int JOIN = 4;
    private static final int LEAVE = 5;

    private LiveRooms() {
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String id(JsonObject item) {
        return item.get("id").getAsString();
    }

    private static int num(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static JsonObject answer(String msg, JsonElement data) {
        JsonObject answer = ok(msg);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static int intParam(Request request, String name) {
        try {
            return Integer.parseInt(request.param(name));
        } catch (NumberFormatException e) {
            throw new Request.Refused(fail(0, "参数错误"));
        }
    }

    /** The room the parameter names; refused when there is none. */
    private static JsonObject room(Request request, String param) {
        JsonObject room = request.state.find("liveRooms", "id", request.param(param));
        if (room == null) {
            throw new Request.Refused(fail(0, "直播间不存在"));
        }
        return room;
    }

    /** The room, which must be the user's own. */
    private static JsonObject ownRoom(Request request, JsonObject user, String param) {
        JsonObject room = room(request, param);
        if (!room.get("userId").getAsString().equals(id(user))) {
            throw new Request.Refused(fail(0, "无权操作该直播间"));
        }
        return room;
    }

    private static int sum(JsonObject room, int type) {
        JsonObject sums = room.getAsJsonObject("sums");
        return sums.has("" + type) ? sums.get("" + type).getAsInt() : 0;
    }

    private static int fansOf(State state, String zbId) {
        int fans = 0;
        for (JsonElement fan : state.list("liveFans")) {
            if (fan.getAsJsonObject().get("zbId").getAsString().equals(zbId)) {
                fans++;
            }
        }
        return fans;
    }

    /** A goods of the room, in the shape of ZbRoomplaygoodsVOsBean and LiveSellingGoodsModel. */
    private static JsonObject roomGoods(State state, JsonObject room, JsonObject entry) {
        JsonObject goods = goods(state, entry.get("goodsId").getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("id", num(entry, "id"));
        item.addProperty("goodsId", num(goods, "id"));
        for (String field : Arrays.asList("goodsName", "cover", "presentPrice", "originalPrice", "integralNum", "anchormanCommissions", "goodsType")) {
            item.add(field, goods.get(field));
        }
        item.addProperty("goodsState", num(goods, "state"));
        item.addProperty("isFire", num(entry, "isFire"));
        item.addProperty("nowGoods", num(entry, "nowGoods"));
        item.add("userId", room.get("userId"));
        return item;
    }

    private static JsonObject goods(State state, String goodsId) {
        JsonObject goods = state.find("liveGoods", "id", goodsId);
        if (goods == null) {
            throw new Request.Refused(fail(0, "商品不存在"));
        }
        return goods;
    }

    /** A room as the app reads it; the push URL only for its anchor. */
    static JsonObject roomData(State state, JsonObject room, JsonObject user) {
        JsonObject data = room.deepCopy();
        data.remove("goods");
        data.remove("sums");
        JsonObject anchor = state.find("users", "id", room.get("userId").getAsString());
        data.add("username", anchor.get("nick"));
        data.add("ico", anchor.get("ico"));
        data.addProperty("playFlow", PLAY + id(room));
        if (user != null && id(user).equals(room.get("userId").getAsString())) {
            data.addProperty("pushFlow", PUSH + id(room) + "?sign=" + ApiServer.md5(id(room) + room.get("pushTime")));
        }
        data.addProperty("allNumber", sum(room, JOIN));
        data.addProperty("realNumber", Math.max(0, sum(room, JOIN) - sum(room, LEAVE)));
        data.addProperty("praiseNumber", sum(room, LIKE));
        data.addProperty("fansNumber", fansOf(state, room.get("userId").getAsString()));
        JsonArray goods = new JsonArray();
        for (JsonElement entry : room.getAsJsonArray("goods")) {
            goods.add(roomGoods(state, room, entry.getAsJsonObject()));
        }
        data.add("zbRoomplaygoodsVOs", goods);
        return data;
    }

    /** The goods of goodsJson (goodsId, isFire), each once, the hot ones first. */
    private static JsonArray goodsEntries(Request request, int firstId) {
        JsonArray entries = new JsonArray();
        List<String> seen = new ArrayList<>();
        JsonArray picked;
        try {
            picked = new JsonParser().parse(request.param("goodsJson")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Request.Refused(fail(0, "请至少选择一件商品"));
        }
        for (int fire = 1; fire >= 0; fire--) {
            for (JsonElement element : picked) {
                JsonObject pick = element.getAsJsonObject();
                String goodsId = pick.get("goodsId").getAsString();
                if (("" + fire).equals(pick.get("isFire").getAsString()) && !seen.contains(goodsId)) {
                    goods(request.state, goodsId);
                    seen.add(goodsId);
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", firstId + entries.size());
                    entry.addProperty("goodsId", Integer.parseInt(goodsId));
                    entry.addProperty("isFire", fire);
                    entry.addProperty("nowGoods", 0);
                    entries.add(entry);
                }
            }
        }
        if (entries.size() == 0) {
            throw new Request.Refused(fail(0, "请至少选择一件商品"));
        }
        return entries;
    }

    private static int nextId(State state, String list, String field) {
        int max = 0;
        for (JsonElement item : state.list(list)) {
            if (item.getAsJsonObject().has(field)) {
                max = Math.max(max, item.getAsJsonObject().get(field).getAsInt());
            }
        }
        return max + 1;
    }

    private static int nextEntryId(State state) {
        int max = 0;
        for (JsonElement room : state.list("liveRooms")) {
            for (JsonElement entry : room.getAsJsonObject().getAsJsonArray("goods")) {
                max = Math.max(max, num(entry.getAsJsonObject(), "id"));
            }
        }
        return max + 1;
    }

    /** The user's room that is created or live, or null. */
    private static JsonObject openRoom(State state, JsonObject user) {
        for (JsonElement element : state.list("liveRooms")) {
            JsonObject room = element.getAsJsonObject();
            int type = num(room, "roomType");
            if (room.get("userId").getAsString().equals(id(user)) && (type == 0 || type == 1)) {
                return room;
            }
        }
        return null;
    }

    private static JsonObject newRoom(Request request, JsonObject user, int roomType) {
        String title = request.param("title").trim();
        if (title.isEmpty() || request.param("cover").isEmpty()) {
            throw new Request.Refused(fail(0, "请填写直播标题和封面"));
        }
        int roomId = nextId(request.state, "liveRooms", "id");
        JsonObject room = new JsonObject();
        room.addProperty("id", roomId);
        room.add("userId", user.get("id"));
        room.addProperty("title", title);
        room.addProperty("cover", request.param("cover"));
        room.addProperty("roomName", user.get("nick").getAsString() + "的直播间");
        room.addProperty("imGroupId", "live-" + roomId);
        room.addProperty("roomType", roomType);
        room.addProperty("pushTime", 0);
        room.addProperty("planTime", 0);
        room.addProperty("durationTime", 0);
        room.addProperty("playBackUrl", "");
        room.add("goods", goodsEntries(request, nextEntryId(request.state)));
        room.add("sums", new JsonObject());
        return room;
    }

    /** A room to go live now; one open room a user. */
    static JsonObject add(Request request) {
        JsonObject user = request.user();
        if (openRoom(request.state, user) != null) {
            return fail(0, "您已有未结束的直播间");
        }
        JsonObject room = newRoom(request, user, 0);
        request.state.list("liveRooms").add(room);
        return answer("创建成功", roomData(request.state, room, user));
    }

    /** planTime, in seconds, must lie in the coming seven days. */
    private static long planTime(Request request) {
        long planTime;
        try {
            planTime = Long.parseLong(request.param("planTime"));
        } catch (NumberFormatException e) {
            throw new Request.Refused(fail(0, "请选择预告时间"));
        }
        if (planTime <= now() || planTime > now() + 7 * 24 * 3600) {
            throw new Request.Refused(fail(0, "只可创建七天内的直播预告"));
        }
        return planTime;
    }

    static JsonObject notice(Request request) {
        JsonObject user = request.user();
        long planTime = planTime(request);
        JsonObject room = newRoom(request, user, 2);
        room.addProperty("planTime", planTime);
        request.state.list("liveRooms").add(room);
        return answer("创建成功", roomData(request.state, room, user));
    }

    static JsonObject editNotice(Request request) {
        JsonObject user = request.user();
        JsonObject room = ownRoom(request, user, "id");
        if (num(room, "roomType") != 2) {
            return fail(0, "该预告已开播");
        }
        long planTime = planTime(request);
        JsonObject edited = newRoom(request, user, 2);
        for (String field : Arrays.asList("title", "cover", "goods")) {
            room.add(field, edited.get(field));
        }
        room.addProperty("planTime", planTime);
        return answer("修改成功", roomData(request.state, room, user));
    }

    /** A notice goes live: the room with its push URL. */
    static JsonObject carry(Request request) {
        JsonObject user = request.user();
        JsonObject room = ownRoom(request, user, "id");
        if (num(room, "roomType") != 2) {
            return fail(0, "该预告已开播或已结束");
        }
        room.addProperty("roomType", 1);
        room.addProperty("pushTime", now());
        return answer("开播成功", roomData(request.state, room, user));
    }

    static JsonObject get(Request request) {
        JsonObject user = request.user();
        JsonObject room = room(request, "id");
        if (num(room, "roomType") == 0 && id(user).equals(room.get("userId").getAsString())) {
            room.addProperty("roomType", 1);
            room.addProperty("pushTime", now());
        }
        return answer("获取成功", roomData(request.state, room, user));
    }

    /** The user's created or live room, under data (none: no data). */
    static JsonObject exist(Request request) {
        JsonObject user = request.user();
        JsonObject room = openRoom(request.state, user);
        return answer("获取成功", room == null ? null : roomData(request.state, room, user));
    }

    /** Closes a live room: it becomes a replay; its figures under data. */
    static JsonObject close(Request request) {
        JsonObject user = request.user();
        JsonObject room = ownRoom(request, user, "id");
        if (num(room, "roomType") != 1) {
            return fail(0, "该直播间未在直播");
        }
        room.addProperty("roomType", 3);
        room.addProperty("durationTime", now() - num(room, "pushTime"));
        room.addProperty("playBackUrl", "https://test.promo.example:" + ApiServer.PORT + "/vod/" + id(room) + ".mp4");
        JsonObject figures = new JsonObject();
        figures.add("durationTime", room.get("durationTime"));
        figures.addProperty("allNumber", sum(room, JOIN));
        figures.addProperty("praiseNumber", sum(room, LIKE));
        figures.addProperty("fansNumber", fansOf(request.state, id(user)));
        figures.addProperty("orderCount", 0);
        return answer("关闭成功", figures);
    }

    /** Deletes a room that never went live, or a notice. */
    static JsonObject destroy(Request request) {
        JsonObject user = request.user();
        JsonObject room = ownRoom(request, user, "id");
        if (num(room, "roomType") == 3) {
            return fail(0, "该直播已结束");
        }
        request.state.list("liveRooms").remove(room);
        return ok("已删除");
    }

    /** The sum of each interaction type of the room. */
    static JsonObject interactSum(Request request) {
        request.user();
        JsonObject room = room(request, "roomId");
        JsonArray sums = new JsonArray();
        for (int type : new int[]{LIKE, JOIN, LEAVE}) {
            JsonObject sum = new JsonObject();
            sum.addProperty("type", type);
            sum.addProperty("sum", sum(room, type));
            sums.add(sum);
        }
        return answer("获取成功", sums);
    }

    /** Adds an interaction (1 like × count, 4 join, 5 leave); dz is the room's like total. */
    static JsonObject interactAdd(Request request) {
        request.user();
        JsonObject room = room(request, "roomId");
        int type = intParam(request, "type");
        if (type != LIKE && type != JOIN && type != LEAVE) {
            return fail(0, "参数错误");
        }
        int count = request.param("count").isEmpty() ? 1 : intParam(request, "count");
        if (count < 1) {
            return fail(0, "参数错误");
        }
        room.getAsJsonObject("sums").addProperty("" + type, sum(room, type) + count);
        JsonObject answer = ok("操作成功");
        answer.addProperty("dz", sum(room, LIKE));
        return answer;
    }

    /** The anchor explains one of the room's goods (id = its entry in the room). */
    static JsonObject explain(Request request) {
        JsonObject user = request.user();
        JsonObject room = ownRoom(request, user, "roomId");
        JsonObject explained = null;
        for (JsonElement entry : room.getAsJsonArray("goods")) {
            boolean now = id(entry.getAsJsonObject()).equals(request.param("id"));
            entry.getAsJsonObject().addProperty("nowGoods", now ? 1 : 0);
            explained = now ? entry.getAsJsonObject() : explained;
        }
        return explained == null ? fail(0, "该商品不在直播间") : answer("设置成功", new JsonPrimitive(id(explained)));
    }

    /** The goods on sale in the room. */
    static JsonObject roomGoodsList(Request request) {
        request.user();
        JsonObject room = room(request, "roomId");
        JsonArray list = new JsonArray();
        for (JsonElement entry : room.getAsJsonArray("goods")) {
            list.add(roomGoods(request.state, room, entry.getAsJsonObject()));
        }
        return answer("获取成功", list);
    }

    private static List<String> ids(Request request) {
        List<String> ids = new ArrayList<>();
        for (String id : request.param("ids").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            throw new Request.Refused(fail(0, "请选择商品"));
        }
        return ids;
    }

    /** Takes goods (by goodsId) off sale in the room. */
    static JsonObject goodsDown(Request request) {
        JsonObject room = ownRoom(request, request.user(), "roomId");
        List<String> ids = ids(request);
        JsonArray kept = new JsonArray();
        for (JsonElement entry : room.getAsJsonArray("goods")) {
            if (!ids.contains(entry.getAsJsonObject().get("goodsId").getAsString())) {
                kept.add(entry);
            }
        }
        room.add("goods", kept);
        return ok("下架成功");
    }

    /** Puts platform goods (by goodsId) on sale in the room. */
    static JsonObject goodsUp(Request request) {
        JsonObject room = ownRoom(request, request.user(), "roomId");
        for (String goodsId : ids(request)) {
            if (!onSale(room, goodsId)) {
                goods(request.state, goodsId);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", nextEntryId(request.state));
                entry.addProperty("goodsId", Integer.parseInt(goodsId));
                entry.addProperty("isFire", 0);
                entry.addProperty("nowGoods", 0);
                room.getAsJsonArray("goods").add(entry);
            }
        }
        return ok("上架成功");
    }

    private static boolean onSale(JsonObject room, String goodsId) {
        for (JsonElement entry : room.getAsJsonArray("goods")) {
            if (entry.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray page(List<JsonObject> all, int pageNum, int limit) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * limit); i < all.size() && page.size() < limit; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** Platform goods on the shelf that the room doesn't sell yet, a page of them. */
    static JsonObject platGoods(Request request) {
        request.user();
        JsonObject room = room(request, "roomId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement element : request.state.list("liveGoods")) {
            JsonObject goods = element.getAsJsonObject();
            if (goods.get("shopUserId").getAsString().isEmpty() && num(goods, "state") == 1 && !onSale(room, id(goods))) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", num(goods, "id"));
                entry.addProperty("goodsId", num(goods, "id"));
                entry.addProperty("isFire", 0);
                entry.addProperty("nowGoods", 0);
                all.add(roomGoods(request.state, room, entry));
            }
        }
        return answer("获取成功", page(all, intParam(request, "pageNum"), intParam(request, "limit")));
    }

    /** The goods of the user's own shop with the asked audit state; no data when there is no shop. */
    static JsonObject shopGoods(Request request) {
        JsonObject user = request.user();
        if (request.state.find("liveShops", "userId", id(user)) == null) {
            return ok("您还没有自营店铺");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement element : request.state.list("liveGoods")) {
            JsonObject goods = element.getAsJsonObject();
            if (goods.get("shopUserId").getAsString().equals(id(user))
                    && goods.get("auditState").getAsString().equals(request.param("auditState"))) {
                JsonObject item = goods.deepCopy();
                item.remove("lstGoodsspec");
                item.remove("goodsInvertories");
                all.add(item);
            }
        }
        return answer("获取成功", page(all, intParam(request, "pageNum"), intParam(request, "pageSize")));
    }

    /** A goods with its specs and stock, under data.good. */
    static JsonObject goodsDetail(Request request) {
        request.user();
        JsonObject goods = goods(request.state, request.param("goodsId"));
        if (num(goods, "state") != 1) {
            return fail(0, "该商品已下架");
        }
        JsonObject data = new JsonObject();
        data.add("good", goods);
        return answer("获取成功", data);
    }

    static JsonObject fansState(Request request) {
        JsonObject user = request.user();
        JsonObject answer = ok("获取成功");
        answer.addProperty("data", fan(request.state, id(user), request.param("zbId")) == null ? 0 : 1);
        return answer;
    }

    private static JsonObject fan(State state, String userId, String zbId) {
        for (JsonElement element : state.list("liveFans")) {
            JsonObject fan = element.getAsJsonObject();
            if (fan.get("userId").getAsString().equals(userId) && fan.get("zbId").getAsString().equals(zbId)) {
                return fan;
            }
        }
        return null;
    }

    static JsonObject fansAdd(Request request) {
        JsonObject user = request.user();
        String zbId = request.param("zbId");
        if (request.state.find("users", "id", zbId) == null || zbId.equals(id(user))) {
            return fail(0, "无法关注该主播");
        }
        if (fan(request.state, id(user), zbId) != null) {
            return fail(0, "已关注该主播");
        }
        JsonObject fan = new JsonObject();
        fan.add("userId", user.get("id"));
        fan.addProperty("zbId", zbId);
        request.state.list("liveFans").add(fan);
        return ok("关注成功");
    }

    static JsonObject fansDel(Request request) {
        JsonObject user = request.user();
        JsonObject fan = fan(request.state, id(user), request.param("zbId"));
        if (fan == null) {
            return fail(0, "未关注该主播");
        }
        request.state.list("liveFans").remove(fan);
        return ok("已取消关注");
    }

    /**
     * The anchor's figures over all rooms, at the top level: orderCount the orders placed in them
     * (推荐订单), platgoodsCount the platform goods the anchor recommends (直播商品).
     */
    static JsonObject dataCount(Request request) {
        request.user();
        String zbId = request.param("zbId");
        JsonObject anchor = request.state.find("users", "id", zbId);
        if (anchor == null) {
            return fail(0, "主播不存在");
        }
        int rooms = 0, likes = 0, visitors = 0, duration = 0, orders = 0, goods = 0;
        List<String> roomIds = new ArrayList<>();
        for (JsonElement element : request.state.list("liveRooms")) {
            JsonObject room = element.getAsJsonObject();
            if (room.get("userId").getAsString().equals(zbId) && num(room, "roomType") != 2) {
                rooms++;
                roomIds.add(id(room));
                likes += sum(room, LIKE);
                visitors += sum(room, JOIN);
                duration += num(room, "durationTime");
            }
        }
        for (JsonElement order : request.state.list("liveShopOrders")) {
            orders += roomIds.contains(order.getAsJsonObject().get("roomId").getAsString()) ? 1 : 0;
        }
        for (JsonElement row : request.state.list("livePlatGoods")) {
            goods += row.getAsJsonObject().get("userId").getAsString().equals(zbId) ? 1 : 0;
        }
        JsonObject answer = ok("获取成功");
        answer.addProperty("roomCount", rooms);
        answer.addProperty("likeCount", likes);
        answer.addProperty("allNumber", visitors);
        answer.addProperty("durationTime", duration);
        answer.addProperty("fansCount", fansOf(request.state, zbId));
        answer.addProperty("orderCount", orders);
        answer.addProperty("platgoodsCount", goods);
        answer.addProperty("anchormanExpiryDate", "");
        return answer;
    }

    static JsonObject report(Request request) {
        JsonObject user = request.user();
        room(request, "roomId");
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            return fail(0, "内容不能为空");
        }
        JsonObject report = new JsonObject();
        report.add("userId", user.get("id"));
        report.addProperty("roomId", request.param("roomId"));
        report.addProperty("content", content);
        request.state.list("liveReports").add(report);
        return ok("举报成功");
    }

    /** Rooms (live, notices, replays) whose title, name, anchor id or anchor name hold the words; newest first. */
    static JsonObject search(Request request) {
        JsonObject user = request.user();
        String words = request.param("roomName").trim();
        List<JsonObject> found = new ArrayList<>();
        JsonArray rooms = request.state.list("liveRooms");
        for (int i = rooms.size() - 1; i >= 0; i--) {
            JsonObject room = rooms.get(i).getAsJsonObject();
            JsonObject anchor = request.state.find("users", "id", room.get("userId").getAsString());
            String text = room.get("title").getAsString() + "\n" + room.get("roomName").getAsString() + "\n"
                    + id(anchor) + "\n" + anchor.get("nick").getAsString();
            if (!words.isEmpty() && num(room, "roomType") != 0 && text.contains(words)) {
                found.add(roomData(request.state, room, user));
            }
        }
        return answer("获取成功", page(found, intParam(request, "pageNum"), intParam(request, "limit")));
    }

    /** The room's share code: a code image for the scene (a room id), which the web site serves. */
    static JsonObject qrCode(Request request) {
        if (!request.param("qrCodeType").equals("8")) {
            return fail(0, "参数错误");
        }
        room(request, "scene");
        JsonObject answer = ok("获取成功");
        answer.addProperty("qrName", "live-" + request.param("scene"));
        answer.addProperty("qrCode", ApiServer.WEB_SITE + "/qrcode/live-" + request.param("scene") + ".png");
        return answer;
    }

    /** An uploaded image (the multipart part "file"): the URL that serves it, under data. */
    static JsonObject upload(Request request) {
        JsonObject user = request.user();
        if (!request.param("file").matches("[1-9]\\d* bytes")) {
            return fail(0, "请选择图片");
        }
        JsonArray uploads = request.state.list("liveUploads");
        String url = request.state.keepImage(ApiServer.IMG_DOMAIN + "upload-" + id(user) + "-" + (uploads.size() + 1) + ".jpg",
                request.files.get("file"));
        uploads.add(url);
        return answer("上传成功", new JsonPrimitive(url));
    }

    /** The IM signature of the user, under data. */
    static JsonObject imSign(Request request) {
        JsonObject user = request.user();
        return answer("获取成功", new JsonPrimitive(ApiServer.md5("im:" + id(user) + ":" + request.param("token"))));
    }

    /** The user's IM profile goes to the IM service (none here to tell); acknowledged. */
    static JsonObject imUserUp(Request request) {
        request.user();
        return ok("上传成功");
    }
}
