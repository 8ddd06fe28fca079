/*
 * Part of the stand-in for the app's API server (see ApiServer): the paths of the "my" page and
 * the profile — the page's banner icons, the income panel, the balance, the shops that invited the
 * user, the profile fields and the avatar, the Alipay binding, the receipt addresses, the pushed
 * message history, the districts of a city and the location reports. Data in seed-profile.json;
 * the profile fields live on the users of seed.json.
 */
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class Profile {


    private Profile() {
    }

    private static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String id(JsonObject user) {
        return text(user, "id");
    }

    private static JsonObject answer(String msg, JsonElement data) {
        JsonObject answer = ok(msg);
        answer.add("data", data);
        return answer;
    }

    /** The icons of the given kinds (imgTypes, comma-separated; 5 = the "my" page's banner). */
    static JsonObject icons(Request request) {
        List<String> types = Arrays.asList(request.param("imgTypes").split(","));
        JsonArray icons = new JsonArray();
        for (JsonElement icon : request.state.list("indexIcons")) {
            if (types.contains(text(icon.getAsJsonObject(), "imgType"))) {
                icons.add(icon);
            }
        }
        return answer("获取成功", icons);
    }

    /**
     * The income panel (DistrubutionBean.DataBean): the user's figures, memberCount counted from
     * the users they invited, and what a withdrawal changes from the cash account that it draws
     * on: canPostalAmounts, and auditAmounts, the user's withdrawals under review.
     */
    static JsonObject distribution(Request request) {
        JsonObject user = request.user();
        JsonObject figures = request.state.find("myDistribution", "userId", id(user));
        JsonObject data = figures == null ? new JsonObject() : figures.deepCopy();
        int members = 0;
        for (JsonElement other : request.state.list("users")) {
            if (text(other.getAsJsonObject(), "inviterId").equals(text(user, "username"))) {
                members++;
            }
        }
        data.addProperty("memberCount", members);
        data.add("canPostalAmounts", Earnings.account(request, "cashAccounts", user).get("canPostalAmounts"));
        BigDecimal audit = BigDecimal.ZERO;
        for (JsonObject record : Earnings.withdrawals(request.state, id(user), "user")) {
            if (text(record, "state").equals("0")) {
                audit = audit.add(record.get("transMoney").getAsBigDecimal());
            }
        }
        data.addProperty("auditAmounts", audit.setScale(2).toPlainString());
        return answer("获取成功", data);
    }

    /** The balance (AccountInfoBean) under data; isAnchorman and isSeed follow the user. */
    static JsonObject balance(Request request) {
        JsonObject user = request.user();
        JsonObject balance = request.state.find("myBalances", "userId", id(user));
        JsonObject data = balance == null ? new JsonObject() : balance.deepCopy();
        data.add("isAnchorman", user.get("isAnchorman"));
        data.add("isSeed", user.get("isSeed"));
        data.addProperty("inviterId", text(user, "inviterId"));
        return answer("获取成功", data);
    }

    /** Page pageNum of the shops that invited users to their VIP centre, nearest to (longitude, latitude) first. */
    static JsonObject invitedShops(Request request) {
        final double lng = number(request.param("longitude"));
        final double lat = number(request.param("latitude"));
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement shop : request.state.list("invitedShops")) {
            shops.add(shop.getAsJsonObject());
        }
        shops.sort((a, b) -> Double.compare(distance(a, lng, lat), distance(b, lng, lat)));
        int size = Math.max(1, (int) number(request.param("pageSize")));
        int from = (Math.max(1, (int) number(request.param("pageNum"))) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(shops.size(), from + size); i++) {
            page.add(shops.get(i));
        }
        return answer("获取成功", page);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double distance(JsonObject shop, double lng, double lat) {
        return Math.hypot(shop.get("longitude").getAsDouble() - lng, shop.get("latitude").getAsDouble() - lat);
    }

    /** Sets the profile fields that the request names (the settings screen's save). */
    static JsonObject updateProfile(Request request) {
        JsonObject user = request.user();
        String[][] fields = {{"userIco", "ico"}, {"nick", "nick"}, {"gender", "gender"}, {"birthDay", "birthDay"},
                {"signature", "signature"}, {"realName", "realName"}, {"city", "cityName"}};
        for (String[] field : fields) {
            if (request.params.containsKey(field[0])) {
                user.addProperty(field[1], request.param(field[0]));
            }
        }
        if (request.params.containsKey("province")) {
            user.addProperty("province", request.param("province"));
        }
        return ok("资料修改成功");
    }

    /** Takes the uploaded avatar (the multipart file userIco), served at the address it answers under icoUrl. */
    static JsonObject uploadAvatar(Request request) {
        JsonObject user = request.user();
        if (request.param("userIco").isEmpty()) {
            return fail(0, "请选择头像图片");
        }
        String url = request.state.keepImage(ApiServer.IMG_DOMAIN + "avatar-" + id(user) + "-" + Integer.toHexString(request.state.random.nextInt()) + ".jpg",
                request.files.get("userIco"));
        user.addProperty("ico", url);
        JsonObject answer = ok("头像上传成功");
        answer.addProperty("icoUrl", url);
        return answer;
    }

    /** Binds the Alipay account that the auth code stands for. */
    static JsonObject bindAlipay(Request request) {
        JsonObject user = request.user();
        if (request.param("aliAuthCode").isEmpty()) {
            return fail(0, "支付宝授权失败");
        }
        // The Alipay user id here is just the auth code with a prefix. Alipay gives a user id only
        // in exchange for the auth code through its OAuth token call, so this id never matches a
        // real Alipay account.
        user.addProperty("aliUserId", "ali-" + request.param("aliAuthCode"));
        return ok("绑定成功");
    }

    /** The user's receipt addresses (AddressBean), the default first. */
    static JsonObject addresses(Request request) {
        String user = id(request.user());
        JsonArray mine = new JsonArray();
        for (JsonElement address : request.state.list("receiptAddresses")) {
            JsonObject item = address.getAsJsonObject();
            if (text(item, "userId").equals(user)) {
                if (text(item, "isDefault").equals("1")) {
                    JsonArray first = new JsonArray();
                    first.add(item);
                    first.addAll(mine);
                    mine = first;
                } else {
                    mine.add(item);
                }
            }
        }
        return answer("获取成功", mine);
    }

    /**
     * Adds an address (no id) or changes the user's address with that id, and answers its id at
     * the top level. The app URL-encodes the receiver and the street itself. A default address
     * makes the user's others not default.
     */
    static JsonObject editAddress(Request request) {
        String user = id(request.user());
        JsonObject address;
        if (request.param("id").isEmpty()) {
            address = new JsonObject();
            int next = 1;
            for (JsonElement other : request.state.list("receiptAddresses")) {
                next = Math.max(next, Integer.parseInt(text(other.getAsJsonObject(), "id")) + 1);
            }
            address.addProperty("id", String.valueOf(next));
            address.addProperty("userId", user);
            address.addProperty("postCode", "");
            request.state.list("receiptAddresses").add(address);
        } else {
            address = mineById(request, user);
            if (address == null) {
                return fail(0, "收货地址不存在");
            }
        }
        if (decode(request.param("consignee")).isEmpty() || request.param("phone").isEmpty()
                || decode(request.param("detailAddress")).isEmpty()) {
            return fail(0, "请填写完整的收货地址");
        }
        address.addProperty("receiver", decode(request.param("consignee")));
        address.addProperty("receiverPhone", request.param("phone"));
        address.addProperty("regionInfo", request.param("regionInfo"));
        address.addProperty("areaCode", request.param("areaCode"));
        address.addProperty("receiverAddress", decode(request.param("detailAddress")));
        address.addProperty("isDefault", request.param("isDefault").equals("1") ? "1" : "0");
        if (text(address, "isDefault").equals("1")) {
            for (JsonElement other : request.state.list("receiptAddresses")) {
                JsonObject item = other.getAsJsonObject();
                if (item != address && text(item, "userId").equals(user)) {
                    item.addProperty("isDefault", "0");
                }
            }
        }
        JsonObject answer = ok("保存成功");
        answer.addProperty("id", text(address, "id"));
        return answer;
    }

    static JsonObject removeAddress(Request request) {
        JsonObject address = mineById(request, id(request.user()));
        if (address == null) {
            return fail(0, "收货地址不存在");
        }
        request.state.list("receiptAddresses").remove(address);
        return ok("删除成功");
    }

    private static JsonObject mineById(Request request, String user) {
        for (JsonElement address : request.state.list("receiptAddresses")) {
            JsonObject item = address.getAsJsonObject();
            if (text(item, "id").equals(request.param("id")) && text(item, "userId").equals(user)) {
                return item;
            }
        }
        return null;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** Sets the named ones of gender, birthDay, cityName, realName and regionCode. */
    static JsonObject editProfile(Request request) {
        JsonObject user = request.user();
        for (String field : new String[]{"gender", "birthDay", "cityName", "realName", "regionCode"}) {
            if (request.params.containsKey(field)) {
                user.addProperty(field, request.param(field));
            }
        }
        return ok("修改成功");
    }

    /** The profile (UserProfileBean): the birth date "yyyy-MM-dd" as birthYear "yyyy" and birthDay "MM-dd". */
    static JsonObject profile(Request request) {
        JsonObject user = request.user();
        JsonObject data = new JsonObject();
        data.addProperty("realName", text(user, "realName"));
        data.addProperty("gender", text(user, "gender"));
        String birth = text(user, "birthDay");
        int dash = birth.indexOf('-');
        if (dash > 0) {
            data.addProperty("birthYear", birth.substring(0, dash));
            data.addProperty("birthDay", birth.substring(dash + 1));
        }
        return answer("获取成功", data);
    }

    static JsonObject editNick(Request request) {
        JsonObject user = request.user();
        if (request.param("nick").trim().isEmpty()) {
            return fail(0, "昵称不能为空");
        }
        user.addProperty("nick", request.param("nick"));
        return ok("昵称修改成功");
    }

    static JsonObject editSignature(Request request) {
        request.user().addProperty("signature", request.param("signature"));
        return ok("签名修改成功");
    }

    /**
     * The pushed messages of pushType (for the user, or for everyone) older than timestamp (epoch
     * seconds), newest first, at most limit; timestamp answers the oldest one's, to ask for the
     * next older ones.
     */
    static JsonObject pushHistory(Request request) {
        String user = id(request.user());
        long before = (long) number(request.param("timestamp"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement message : request.state.list("pushHistory")) {
            JsonObject item = message.getAsJsonObject();
            String owner = text(item, "userId");
            if (text(item, "pushType").equals(request.param("pushType")) && (owner.isEmpty() || owner.equals(user))
                    && Long.parseLong(text(item, "createTime")) < before) {
                found.add(item);
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(text(b, "createTime")), Long.parseLong(text(a, "createTime"))));
        int limit = Math.max(1, (int) number(request.param("limit")));
        JsonArray page = new JsonArray();
        String oldest = request.param("timestamp");
        for (Iterator<JsonObject> it = found.iterator(); it.hasNext() && page.size() < limit; ) {
            JsonObject item = it.next();
            page.add(item);
            oldest = text(item, "createTime");
        }
        JsonObject answer = answer("获取成功", page);
        answer.addProperty("timestamp", oldest);
        return answer;
    }

    /** The districts of a city (areaCode = the city's code) as [{code, name}]; none for a code without them. */
    static JsonObject subareas(Request request) {
        request.user();
        JsonElement districts = request.state.data.getAsJsonObject("subareas").get(request.param("areaCode"));
        return answer("获取成功", districts == null ? new JsonArray() : districts);
    }

    /** Keeps the user's reported location (Baidu coordinates). */
    static JsonObject appendCoord(Request request) {
        JsonObject user = request.user();
        if (request.param("latitude").isEmpty() || request.param("longitude").isEmpty()) {
            return fail(0, "坐标不能为空");
        }
        JsonObject coord = new JsonObject();
        coord.addProperty("userId", id(user));
        coord.addProperty("latitude", number(request.param("latitude")));
        coord.addProperty("longitude", number(request.param("longitude")));
        request.state.list("gpsCoords").add(coord);
        return ok("上传成功");
    }
}
