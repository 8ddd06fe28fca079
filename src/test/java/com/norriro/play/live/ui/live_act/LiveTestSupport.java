/*
 * Helpers shared by the live-room tests. They open activities through Robolectric controllers and
 * tear them all down after each test, sign a seeded user in by SMS code, and call the API directly
 * to read or prepare server state. Each network helper blocks on ApiTestSupport.waitFor until its
 * callback fills a one-element array, so callers get a plain value back. login stores the token
 * that get sends with every request, so login must run before ownRoom, endOwnRoom, newRoom, get or
 * sum. start must run before each test and end after it, because OPEN is static and outlives a
 * single test.
 */
package com.norriro.play.live.ui.live_act;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.norriro.play.ApiTestSupport;
import com.norriro.play.ProfileDo;
import com.norriro.play.bean.UserBaseInfoBean;
import com.norriro.play.live.ui.live_act.activity.AnchorLiveRoomActivity;
import com.norriro.play.live.ui.live_act.iview.IBuildLiveRoomView;
import com.norriro.play.live.ui.live_act.model.BuildLiveNoticeModel;
import com.norriro.play.live.ui.live_act.model.BuildLiveRoomModel;
import com.norriro.play.live.ui.live_act.presenter.BuildLiveRoomPresenter;
import com.norriro.play.utils.AppSaveDataUtils;
import com.norriro.play.utils.DataFactory;
import com.norriro.play.utils.http.Navote.NavoteCallBack;
import com.norriro.play.utils.http.Navote.NavoteRequestUtil;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.tencent.imsdk.TIMManager;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the live rooms' tests share: the user signed in as the login screen leaves it, the IM of
 * this process signed out (it stands for each test's phone), the anchor's own room as the anchor
 * shop opens it.
 */
final class LiveTestSupport {
    /** Seeded: 13800000001 is anchor 10001 (live room 900, replay 901, own shop); 13800000002 is 10002. */
    static final String ANCHOR = "13800000001";
    static final String VIEWER = "13800000002";

    private LiveTestSupport() {
    }

    /**
     * Controllers of every screen opened through open, in opening order. The list is static, so it
     * keeps its entries across tests in the same JVM until end clears it.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Opens the screen as the app starts it; end() closes it, so that it hears no later test's events. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The screen
        // returned is already laid out and has begun its first work.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    static void end() {
        for (ActivityController<?> controller : OPEN) {
            // Each controller goes through pause, stop and destroy in that order, so the screen's
            // teardown code runs before the next test starts.
            controller.pause().stop().destroy();
        }
        // Clearing the list stops a later end from destroying the same controllers a second time.
        OPEN.clear();
    }

    /** API stand-in on, IM signed out, no tap taken for a repeat of an earlier test's. */
    static void start() throws Exception {
        ApiTestSupport.useApiServer();
        TIMManager.getInstance().logout(null);
        ApiTestSupport.openTapGuards();
        // Draining the looper here lets work posted by the resets run before the test acts.
        idle();
    }

    static void idle() {
        // Runs every task queued on the main looper that is due now. Callbacks posted there run
        // only when something idles the looper, as these helpers do.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in with an SMS code, as the login screen does, and keeps the answer as LoginPresenter
     * does (by code: other tests change the seeded passwords).
     */
    static void login(String phone) throws Exception {
        // One-element arrays let the anonymous callbacks write a result that the waiting lambda
        // then reads; a plain local could not be assigned from inside them.
        final String[] code = {null};
        UrlHandle.GetCode(RuntimeEnvironment.getApplication(), phone, 1, 0, new StringMsgParser() {
            @Override
            public void onSuccess(String data) {
                code[0] = data;
            }

            @Override
            public void onFailed(String msg) {
                throw new AssertionError("no SMS code: " + msg);
            }
        });
        // Login is called only after this wait returns, so code[0] is never null when it is passed
        // on.
        ApiTestSupport.waitFor("SMS code", () -> code[0] != null);
        final boolean[] done = {false};
        UrlHandle.Login(RuntimeEnvironment.getApplication(), phone, code[0], "", 0, new StringMsgorIdParser() {
            @Override
            public void onSuccess(String response) {
                UserBaseInfoBean info = DataFactory.getInstanceByJson(UserBaseInfoBean.class, response);
                // The token goes into ProfileDo, where get reads it for every request. The base
                // info is saved the way the app saves it, so screens opened later see a signed-in
                // user.
                ProfileDo.getInstance().setToken(info.getToken());
                AppSaveDataUtils.onSaveBaseInfo(info);
                done[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
                throw new AssertionError("login failed: " + msg);
            }
        });
        ApiTestSupport.waitFor("login", () -> done[0]);
    }

    /** The signed-in user's open room, asked as the anchor shop asks before opening it. */
    static BuildLiveRoomModel.DataBean ownRoom() throws Exception {
        // Returns the data part of the parsed answer, which endOwnRoom treats as "no open room"
        // when it is null.
        return DataFactory.getInstanceByJson(BuildLiveRoomModel.class, get("huibo/zb/room/exist")).getData();
    }

    /** Ends the signed-in user's open room, left by an earlier test (a user has one at a time). */
    static void endOwnRoom() throws Exception {
        BuildLiveRoomModel.DataBean room = ownRoom();
        // Rooms of type 1 are closed and rooms of any other type are destroyed, each by passing
        // the room id as "id". The answer body is ignored.
        if (room != null) {
            get(room.getRoomType() == 1 ? "huibo/zb/room/close" : "huibo/zb/room/destroy", "id", room.getId());
        }
    }

    /** A room to go live now, made through BuildLiveRoomPresenter as the build screen makes it. */
    static BuildLiveRoomModel.DataBean newRoom(String title, String goodsJson) throws Exception {
        // The old room is ended first so that the presenter's add request is made for a user with
        // no open room.
        endOwnRoom();
        final BuildLiveRoomModel.DataBean[] room = {null};
        // Only buildLiveRoomResult keeps anything; the other view callbacks do nothing.
        new BuildLiveRoomPresenter(new IBuildLiveRoomView() {
            @Override
            public void uploadLiveImg(String imgUrl) {
            }

            @Override
            public void buildLiveRoomResult(BuildLiveRoomModel.DataBean data) {
                room[0] = data;
            }

            @Override
            public void buildLiveRoomNotice(BuildLiveNoticeModel.DataBean data) {
            }
        }).requestAddLiveRoom(title, "https://test.promo.example:8443/img/cover.png", goodsJson);
        // Returns the room bean the presenter handed to the view, which anchorIntent can wrap
        // directly.
        ApiTestSupport.waitFor("new room", () -> room[0] != null);
        return room[0];
    }

    /** Answer of a GET of the API, as its raw body. */
    static String get(String path, Object... keysAndValues) throws Exception {
        final String[] body = {null};
        Map<String, Object> params = new HashMap<>();
        // The token is put in first and the pairs after it. A HashMap keeps one value per key, so
        // passing "token" again, or any key twice, keeps only the last value.
        params.put("token", ProfileDo.getInstance().getToken());
        // Arguments are read as key, value pairs. For example, get("huibo/zb/room/close", "id", 5)
        // sends token and id=5. An odd count throws ArrayIndexOutOfBoundsException on the last
        // key, and a key that is not a String throws ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        NavoteRequestUtil.RequestGET(path, params, new NavoteCallBack() {
            @Override
            public void onSucess(int code, String message, JSONObject data) {
            }

            @Override
            public void onSucess(int code, String message, String data) {
                body[0] = data;
            }

            @Override
            public void onFailed(int code, String message, String data) {
                // A failure is turned into a non-null body, so the wait ends instead of timing
                // out. Callers receive "failed <code> <message>" and have to notice it themselves;
                // for example, sum then finds no match and throws.
                body[0] = "failed " + code + " " + message;
            }
        });
        ApiTestSupport.waitFor(path, () -> body[0] != null);
        return body[0];
    }

    /** A room's sum of one interaction type (1 likes, 4 joins) on the server. */
    static int sum(String roomId, int type) throws Exception {
        // The pattern needs a compact object with type first and then sum. For type 4 it finds
        // {"type":4,"sum":17} and captures 17. Spaces inside the object or the keys in the other
        // order would not match.
        Matcher sum = Pattern.compile("\\{\"type\":" + type + ",\"sum\":(\\d+)\\}")
                .matcher(get("huibo/zb/room/liveInteract/sum", "roomId", roomId));
        if (!sum.find()) {
            throw new AssertionError("no sum " + type);
        }
        // The group holds digits only, so parseInt never sees a sign. A sum larger than
        // Integer.MAX_VALUE would throw NumberFormatException.
        return Integer.parseInt(sum.group(1));
    }

    /**
     * The condition awaitServer polls. holds may call get, so it is allowed to throw.
     */
    interface ServerCheck {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the server's state holds; fails after ten seconds. */
    static void awaitServer(String what, ServerCheck check) throws Exception {
        // The check runs before the deadline test, so a condition that already holds returns at
        // once without idling. A false one is retried about every 20 ms, plus the time each check
        // takes, for ten seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (!check.holds()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("not on the server: " + what);
            }
            // The looper is idled between checks so the screen's queued work keeps moving while
            // the server is polled.
            idle();
            Thread.sleep(20);
        }
    }

    /** Clicks the view of the dialog shown last. */
    static void clickInDialog(int id) {
        // Idling first lets a dialog whose showing was posted appear before it is looked up;
        // idling afterwards runs the work the click posts. If no dialog has been shown,
        // getLatestDialog returns null and this line throws NullPointerException.
        idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** The anchor room's intent, as BuildLiveRoomActivity and the anchor shop make it. */
    static Intent anchorIntent(BuildLiveRoomModel.DataBean room) {
        // The room is nested two levels deep: it goes into a Bundle under ANCHOR_LIVE_BUNDLE_STR,
        // and that Bundle goes into the intent under ANCHOR_LIVE_INTENT_STR.
        Bundle bundle = new Bundle();
        bundle.putSerializable(AnchorLiveRoomActivity.ANCHOR_LIVE_BUNDLE_STR, room);
        return new Intent(RuntimeEnvironment.getApplication(), AnchorLiveRoomActivity.class)
                .putExtra(AnchorLiveRoomActivity.ANCHOR_LIVE_INTENT_STR, bundle);
    }
}
