/*
 * Part of the stand-in for the app's API server (see ApiServer): the paths of earnings, withdrawal
 * and invitations — the cash and agent accounts, the income and withdrawal logs, the withdrawal
 * SMS code and the withdrawals themselves, looking up a referee, the team of invited users and
 * changing one's inviter. Data in seed-earnings.json.
 */
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Earnings {

    /** The SMS code of a withdrawal is wrong or was never sent (the app then asks for a new one). */
    static final int WRONG_SMS_CODE = 913404;

    private Earnings() {
    }

    /** The user's cash account (CashAccountBean) under data; a user without one has all zeros. */
    static JsonObject cashAccount(Request request) {
        JsonObject answer = ok("获取成功");
        answer.add("data", account(request, "cashAccounts", request.user()));
        return answer;
    }

    /** The agent's account (AgentAmountBean) under data; a user who is no agent is refused. */
    static JsonObject agentAccount(Request request) {
        JsonObject agent = request.state.find("agentAccounts", "userId", id(request.user()));
        if (agent == null) {
            return fail(0, "您还不是粉丝经纪人");
        }
        JsonObject answer = ok("获取成功");
        answer.add("data", agent);
        return answer;
    }

    static JsonObject account(Request request, String list, JsonObject user) {
        JsonObject account = request.state.find(list, "userId", id(user));
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", id(user));
            for (String field : new String[]{"canPostalAmounts", "hisTradeCommission", "lastMthInCome",
                    "lastMthPreInCome", "thisMthPreInCome", "unclaimedAmounts"}) {
                account.addProperty(field, "0.00");
            }
            request.state.list(list).add(account);
        }
        return account;
    }

    /** Sends a withdrawal code to the user's phone. */
    static JsonObject withdrawSms(Request request) {
        String phone = request.user().get("phone").getAsString();
        if (phone.isEmpty()) {
            return fail(0, "该账号未绑定手机号码");
        }
        return Account.sendCode(request, phone);
    }

    /** A user's withdrawal (withdrawType 0) from the cash account's canPostalAmounts. */
    static JsonObject userWithdraw(Request request) {
        JsonObject user = request.user();
        String type = request.param("withdrawType");
        if (!type.isEmpty() && !type.equals("0")) {
            return fail(0, "暂不支持该提现类型");
        }
        return withdraw(request, user, account(request, "cashAccounts", user), "user");
    }

    /** An agent's withdrawal, from the agent account's canPostalAmounts. */
    static JsonObject agentWithdraw(Request request) {
        JsonObject user = request.user();
        JsonObject agent = request.state.find("agentAccounts", "userId", id(user));
        if (agent == null) {
            return fail(0, "您还不是粉丝经纪人");
        }
        return withdraw(request, user, agent, "agent");
    }

    /**
     * Checks the SMS code, the account (accountType 1 Alipay needs the account and the real name, 2
     * WeChat a bound WeChat) and the amount, then takes the amount off the balance and records
     * the withdrawal, waiting for review.
     */
    private static JsonObject withdraw(Request request, JsonObject user, JsonObject balance, String kind) {
        String phone = user.get("phone").getAsString();
        if (!Account.codeMatches(request, phone, request.param("smsCode"))) {
            return fail(WRONG_SMS_CODE, "验证码错误，请重新获取");
        }
        String accountType = request.param("accountType");
        String title;
        if (accountType.equals("1")) {
            if (request.param("accountNum").isEmpty() || request.param("realName").isEmpty()) {
                return fail(0, "请选择提现账户");
            }
            title = "提现到支付宝(" + request.param("accountNum") + ")";
        } else if (accountType.equals("2")) {
            if (user.get("openId").getAsString().isEmpty()) {
                return fail(0, "请先绑定微信");
            }
            title = "提现到微信";
        } else {
            return fail(0, "请选择提现类型");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.param("transMoney"));
        } catch (NumberFormatException e) {
            return fail(0, "提现金额有误");
        }
        BigDecimal left = new BigDecimal(balance.get("canPostalAmounts").getAsString());
        if (amount.signum() <= 0) {
            return fail(0, "提现金额有误");
        }
        if (amount.compareTo(left) > 0) {
            return fail(0, "可提现余额不足");
        }
        request.state.smsCodes.remove(phone);
        balance.addProperty("canPostalAmounts", left.subtract(amount).setScale(2).toPlainString());
        long now = System.currentTimeMillis() / 1000;
        JsonObject record = new JsonObject();
        record.addProperty("userId", id(user));
        record.addProperty("kind", kind);
        record.addProperty("title", title);
        record.addProperty("transMoney", amount);
        record.addProperty("transTime", now);
        record.addProperty("transDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now * 1000)));
        record.addProperty("state", 0);
        request.state.list("withdrawals").add(record);
        return ok("提现申请已提交");
    }

    /** The user's withdrawals, newest first, a page under data (huibo/user/zstamounts/log). */
    static JsonObject userWithdrawLog(Request request) {
        return withdrawLog(request, "user");
    }

    /** The agent's withdrawals (huibo/agent/withdraw/info). */
    static JsonObject agentWithdrawLog(Request request) {
        return withdrawLog(request, "agent");
    }

    private static JsonObject withdrawLog(Request request, String kind) {
        List<JsonObject> mine = withdrawals(request.state, id(request.user()), kind);
        mine.sort((a, b) -> Long.compare(b.get("transTime").getAsLong(), a.get("transTime").getAsLong()));
        JsonObject answer = ok("获取成功");
        answer.add("data", page(request, mine));
        return answer;
    }

    /** The user's withdrawals of this kind ("user" or "agent"), in the order they were made. */
    static List<JsonObject> withdrawals(State state, String user, String kind) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement item : state.list("withdrawals")) {
            JsonObject record = item.getAsJsonObject();
            if (record.get("userId").getAsString().equals(user) && record.get("kind").getAsString().equals(kind)) {
                mine.add(record);
            }
        }
        return mine;
    }

    /** The settled income (checkTime set), as EarnIncomeBean with countZstamountlog. */
    static JsonObject settledLog(Request request) {
        return incomeLog(request, true, "countZstamountlog");
    }

    /** The income not settled yet, as EarnIncomeBean with countPreincomeOrderlog. */
    static JsonObject preIncomeLog(Request request) {
        return incomeLog(request, false, "countPreincomeOrderlog");
    }

    /**
     * The user's income records of one kind, filtered by platform and by begintime/endtime (in
     * seconds, on createTime), newest first: a page under data, and the month totals of all that
     * the filter keeps.
     */
    private static JsonObject incomeLog(Request request, boolean settled, String totalsName) {
        String user = id(request.user());
        String platform = request.param("platform");
        long begin = number(request.param("begintime"), 0);
        long end = number(request.param("endtime"), Long.MAX_VALUE);
        List<JsonObject> kept = new ArrayList<>();
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonElement item : request.state.list("incomeLogs")) {
            JsonObject record = item.getAsJsonObject();
            long created = record.get("createTime").getAsLong();
            if (!record.get("userId").getAsString().equals(user)
                    || (record.get("checkTime").getAsLong() != 0) != settled
                    || (!platform.isEmpty() && !platform.equals(record.get("orderType").getAsString()))
                    || created < begin || created > end) {
                continue;
            }
            kept.add(record);
            String month = new SimpleDateFormat("yyyy-MM").format(new Date(created * 1000));
            JsonObject total = months.get(month);
            if (total == null) {
                total = new JsonObject();
                total.addProperty("transDate", month);
                total.addProperty("transTime", created);
                total.addProperty("totalMoney", BigDecimal.ZERO);
                total.addProperty("totalOrder", 0);
                months.put(month, total);
            }
            total.addProperty("totalMoney", total.get("totalMoney").getAsBigDecimal().add(record.get("transMoney").getAsBigDecimal()));
            total.addProperty("totalOrder", total.get("totalOrder").getAsInt() + 1);
        }
        kept.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray totals = new JsonArray();
        for (JsonObject total : months.values()) {
            totals.add(total);
        }
        JsonObject answer = ok("获取成功");
        answer.add("data", page(request, kept));
        answer.add(totalsName, totals);
        answer.addProperty("inviterYieldRatio", request.state.data.getAsJsonObject("earnings").get("inviterYieldRatio").getAsDouble());
        return answer;
    }

    /** One page (pageNum from 1, limit rows, 10 by default) of the list. */
    private static JsonArray page(Request request, List<JsonObject> list) {
        int size = (int) number(request.param("limit"), 10);
        int from = ((int) number(request.param("pageNum"), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private static long number(String text, long otherwise) {
        try {
            return text.isEmpty() ? otherwise : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Another user, by invite code (userName), as a referee (RefereeInfoBean) under data. */
    static JsonObject refereeInfo(Request request) {
        JsonObject user = request.user();
        JsonObject other = person(request.state, "username", request.param("userName"));
        if (other == null) {
            return fail(0, "该账号不存在(" + request.param("userName") + ")");
        }
        if (other == user) {
            return fail(0, "不能绑定自己为推荐人");
        }
        JsonObject info = new JsonObject();
        info.add("username", other.get("username"));
        info.add("nick", other.get("nick"));
        info.add("ico", other.get("ico"));
        info.addProperty("gender", (int) number(other.get("gender").getAsString(), 0));
        info.addProperty("isFriend", other.get("inviterId").getAsString().equals(user.get("username").getAsString()) ? 1 : 0);
        info.addProperty("supportIM", other.get("imAccount").getAsString().isEmpty() ? 0 : 1);
        JsonObject answer = ok("获取成功");
        answer.add("data", info);
        return answer;
    }

    /**
     * The user's team (MyteamBean, at the top level): the referee, the counts of direct and
     * indirect members, and the members of teamState's level (0 both, 1 direct, 2 indirect) who
     * registered in getTime's period (0 any time, 1 today, 2 yesterday, 3 this month, 4 last month).
     */
    static JsonObject team(Request request) {
        JsonObject user = request.user();
        List<JsonObject> direct = invitedBy(request.state, user);
        List<JsonObject> indirect = new ArrayList<>();
        for (JsonObject member : direct) {
            indirect.addAll(invitedBy(request.state, member));
        }
        String level = request.param("teamState");
        List<JsonObject> shown = new ArrayList<>();
        if (!level.equals("2")) {
            shown.addAll(direct);
        }
        if (!level.equals("1")) {
            shown.addAll(indirect);
        }
        long[] period = period(request.param("getTime"));
        JsonArray data = new JsonArray();
        for (JsonObject member : shown) {
            long registered = registered(member);
            if (registered >= period[0] && registered < period[1]) {
                data.add(member(request.state, member));
            }
        }
        JsonObject answer = ok("获取成功");
        answer.addProperty("totalNum", direct.size() + indirect.size());
        answer.addProperty("directNum", direct.size());
        answer.addProperty("indirectNum", indirect.size());
        answer.addProperty("imgDomain", ApiServer.IMG_DOMAIN);
        JsonObject inviter = person(request.state, "username", user.get("inviterId").getAsString());
        if (inviter != null) {
            JsonObject referee = new JsonObject();
            referee.add("username", inviter.get("username"));
            referee.add("nick", inviter.get("nick"));
            referee.add("ico", inviter.get("ico"));
            referee.add("userRole", inviter.get("userRole"));
            referee.addProperty("createtime", registered(user));
            answer.add("myReferee", referee);
        }
        answer.add("data", data);
        return answer;
    }

    /** The members whom one direct member of the user invited (the level below), under data. */
    static JsonObject memberTeam(Request request) {
        JsonObject user = request.user();
        JsonObject member = person(request.state, "id", request.param("id"));
        if (member == null || !member.get("inviterId").getAsString().equals(user.get("username").getAsString())) {
            return fail(0, "该用户不是您的好友");
        }
        JsonArray data = new JsonArray();
        for (JsonObject invited : invitedBy(request.state, member)) {
            data.add(member(request.state, invited));
        }
        JsonObject answer = ok("获取成功");
        answer.add("data", data);
        return answer;
    }

    /** Makes the user with invite code username the user's inviter; none of one's own team. */
    static JsonObject changeInviter(Request request) {
        JsonObject user = request.user();
        JsonObject inviter = person(request.state, "username", request.param("username"));
        if (inviter == null) {
            return fail(0, "邀请人不存在");
        }
        for (JsonObject up = inviter; up != null; up = person(request.state, "username", up.get("inviterId").getAsString())) {
            if (up == user) {
                return fail(0, "不能绑定自己或自己邀请的好友");
            }
        }
        user.addProperty("inviterId", inviter.get("username").getAsString());
        return ok("绑定成功");
    }

    /** A member row (MyteamBean.DataBean); ico is relative to imgDomain, as the app prefixes it. */
    private static JsonObject member(State state, JsonObject person) {
        JsonObject row = new JsonObject();
        row.add("id", person.get("id"));
        row.add("nick", person.get("nick"));
        row.addProperty("ico", person.get("ico").getAsString().replace(ApiServer.IMG_DOMAIN, ""));
        row.add("userRole", person.get("userRole"));
        row.addProperty("inviterCount", invitedBy(state, person).size());
        long registered = registered(person);
        row.addProperty("registeTimeStr", registered == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(registered * 1000)));
        return row;
    }

    private static List<JsonObject> invitedBy(State state, JsonObject inviter) {
        List<JsonObject> invited = new ArrayList<>();
        for (JsonObject person : people(state)) {
            if (person.get("inviterId").getAsString().equals(inviter.get("username").getAsString())) {
                invited.add(person);
            }
        }
        return invited;
    }

    /** The app's users and the team members who only registered (seed-earnings.json's teamUsers). */
    private static List<JsonObject> people(State state) {
        List<JsonObject> people = new ArrayList<>();
        for (String list : new String[]{"users", "teamUsers"}) {
            for (JsonElement person : state.list(list)) {
                people.add(person.getAsJsonObject());
            }
        }
        return people;
    }

    private static JsonObject person(State state, String field, String value) {
        for (JsonObject person : people(state)) {
            if (!value.isEmpty() && person.get(field).getAsString().equals(value)) {
                return person;
            }
        }
        return null;
    }

    /** When the person registered, in seconds: their registeredDaysAgo before now, else unknown (0). */
    private static long registered(JsonObject person) {
        JsonElement days = person.get("registeredDaysAgo");
        return days == null ? 0 : System.currentTimeMillis() / 1000 - days.getAsLong() * 86400;
    }

    /** The period [from, to) in seconds that getTime names. */
    private static long[] period(String getTime) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis() / 1000;
        day.set(Calendar.DAY_OF_MONTH, 1);
        long thisMonth = day.getTimeInMillis() / 1000;
        day.add(Calendar.MONTH, -1);
        long lastMonth = day.getTimeInMillis() / 1000;
        switch (getTime) {
            case "1":
                return new long[]{today, Long.MAX_VALUE};
            case "2":
                return new long[]{today - 86400, today};
            case "3":
                return new long[]{thisMonth, Long.MAX_VALUE};
            case "4":
                return new long[]{lastMonth, thisMonth};
            default:
                return new long[]{0, Long.MAX_VALUE};
        }
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }
}
