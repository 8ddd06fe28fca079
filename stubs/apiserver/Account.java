/*
 * Part of the stand-in for the app's API server (see ApiServer): the paths of starting and signing
 * in — SMS codes, login (password, SMS code, WeChat openid), password reset, phone binding,
 * logout, adverts, the start image and the app version.
 */
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norriro.play.ProfileDo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

final class Account {

    private Account() {
    }

    /** The SMS call's sec, as UrlHandle.GetCode makes it: MD5(KEY + today's yyyyMMdd + phone). */
    static String smsSignature(Map<String, String> params) {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        return ApiServer.md5(ProfileDo.KEY + today + params.get("phone"));
    }

    /** Sends a code: it is logged, and returned under data, where the app reads it. */
    static JsonObject smsCode(Request request) {
        String phone = request.param("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail(0, "请输入正确的手机号码");
        }
        // type 0 is the password reset, which needs an account
        if (request.param("type").equals("0") && request.state.find("users", "phone", phone) == null) {
            return fail(0, "该手机号未注册");
        }
        return sendCode(request, phone);
    }

    /** A new code for the phone, logged and under data (as the SMS would bring it). */
    static JsonObject sendCode(Request request, String phone) {
        String code = String.format("%06d", request.state.random.nextInt(1000000));
        request.state.smsCodes.put(phone, code);
        System.out.println("[apiserver] SMS code for " + phone + ": " + code);
        JsonObject answer = ok("验证码已发送");
        answer.addProperty("data", code);
        return answer;
    }

    static boolean codeMatches(Request request, String phone, String code) {
        return !code.isEmpty() && code.equals(request.state.smsCodes.get(phone));
    }

    /**
     * Signs in by token, by WeChat openid (noLoginType 1), by phone and password, or by phone and
     * SMS code. An unknown phone or openid registers a user when inviterId names one's invite
     * code, else 98 asks for it; a version below minAppVersion gets 900004.
     */
    static JsonObject login(Request request) {
        State state = request.state;
        if (older(request.param("version"), state.data.get("minAppVersion").getAsString())) {
            return fail(900004, "当前版本过低，请升级");
        }
        String phone = request.param("phone");
        String code = request.param("smsSecurityCode");
        JsonObject user;
        if (!request.param("token").isEmpty()) {
            user = request.user();
        } else if (request.param("noLoginType").equals("1")) {
            if (request.param("openid").isEmpty()) {
                return fail(0, "微信授权失败");
            }
            user = state.find("users", "openId", request.param("openid"));
            if (user == null) {
                user = register(request, "");
                if (user != null) {
                    user.addProperty("openId", request.param("openid"));
                    user.addProperty("openidType", 1);
                }
            }
        } else if (!request.param("noLoginType").isEmpty()) {
            return fail(0, "不支持的登录方式");
        } else if (!request.param("password").isEmpty()) {
            user = state.find("users", "phone", phone);
            if (user == null || !request.param("password").equals(user.get("password").getAsString())) {
                return fail(0, "手机号或密码错误");
            }
        } else if (codeMatches(request, phone, code)) {
            user = state.find("users", "phone", phone);
            if (user == null) {
                user = register(request, phone);
            }
        } else {
            return fail(0, "验证码错误");
        }
        if (user == null) {
            return fail(98, request.param("inviterId").isEmpty() ? "请输入邀请码" : "邀请码不存在");
        }
        state.smsCodes.remove(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, user);
        JsonObject answer = ok("登录成功");
        answer.addProperty("token", token);
        JsonObject userinfo = user.deepCopy();
        userinfo.remove("password");
        answer.add("userinfo", userinfo);
        for (Map.Entry<String, JsonElement> field : state.data.getAsJsonObject("login").entrySet()) {
            answer.add(field.getKey(), field.getValue());
        }
        return answer;
    }

    /** A new user from the newUser template, invited by the user whose invite code (username) is inviterId; null without one. */
    private static JsonObject register(Request request, String phone) {
        JsonObject inviter = request.state.find("users", "username", request.param("inviterId"));
        if (inviter == null) {
            return null;
        }
        JsonObject user = request.state.data.getAsJsonObject("newUser").deepCopy();
        String id = String.valueOf(10001 + request.state.list("users").size());
        user.addProperty("id", id);
        user.addProperty("username", "Y" + id);
        user.addProperty("phone", phone);
        user.addProperty("inviterId", inviter.get("username").getAsString());
        request.state.list("users").add(user);
        return user;
    }

    /** Whether dotted version a is below b; an empty a (a build without a versionName) is let through. */
    static boolean older(String a, String b) {
        if (a.isEmpty()) {
            return false;
        }
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D", "")) : 0;
            int q = i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D", "")) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    /** Sets a new password (newPassword, MD5(MD5(password)) as the app sends it) after an SMS code. */
    static JsonObject forgetPassword(Request request) {
        String phone = request.param("phone");
        JsonObject user = request.state.find("users", "phone", phone);
        if (user == null) {
            return fail(0, "该手机号未注册");
        }
        if (!codeMatches(request, phone, request.param("smsSecurityCode"))) {
            return fail(0, "验证码错误");
        }
        if (request.param("newPassword").isEmpty()) {
            return fail(0, "请输入新密码");
        }
        user.addProperty("password", request.param("newPassword"));
        request.state.smsCodes.remove(phone);
        return ok("密码修改成功");
    }

    /**
     * Binds a phone to the signed-in user after an SMS code. A phone that another account holds
     * gets 900292 when that account has a login of this noLoginType already, else 900291 with
     * hasBindType = noLoginType (the app then offers to join the two).
     */
    static JsonObject bindPhone(Request request) {
        JsonObject user = request.user();
        String phone = request.param("phone");
        if (!codeMatches(request, phone, request.param("validateCode"))) {
            return fail(0, "验证码错误");
        }
        JsonObject holder = request.state.find("users", "phone", phone);
        if (holder != null && holder != user) {
            int type = Integer.parseInt("0" + request.param("noLoginType"));
            if (type != 0 && holder.get("openidType").getAsInt() == type) {
                return fail(900292, "该手机号已绑定相应第三方账号");
            }
            JsonObject answer = fail(900291, "该手机号已绑定相应账号");
            answer.addProperty("hasBindType", type);
            return answer;
        }
        user.addProperty("phone", phone);
        if (!request.param("pwd").isEmpty()) {
            user.addProperty("password", request.param("pwd"));
        }
        request.state.smsCodes.remove(phone);
        return ok("绑定成功");
    }

    static JsonObject logout(Request request) {
        request.user();
        request.state.tokens.remove(request.param("token"));
        return ok("退出成功");
    }

    /** The home banners and the advertiser (its name URL-encoded, as the app decodes it), at the top level. */
    static JsonObject advert(Request request) {
        request.user();
        JsonObject adverts = request.state.data.getAsJsonObject("adverts");
        JsonObject advertiser = adverts.getAsJsonObject("advertiser").deepCopy();
        advertiser.addProperty("name", ApiServer.encode(advertiser.get("name").getAsString()));
        JsonObject answer = ok("获取成功");
        answer.add("indexBanner", adverts.get("indexBanner"));
        answer.add("advertiser", advertiser);
        return answer;
    }

    static JsonObject startImage(Request request) {
        request.user();
        JsonObject answer = ok("获取成功");
        answer.add("data", request.state.data.get("startImage"));
        return answer;
    }

    /** The latest version for the platform type (1 = Android), under data. */
    static JsonObject appVersion(Request request) {
        JsonObject version = request.state.find("appVersions", "type", request.param("type"));
        if (version == null) {
            return fail(0, "暂无版本信息");
        }
        JsonObject answer = ok("获取成功");
        answer.add("data", version);
        return answer;
    }
}
