/*
 * Checks the request helper against the test API server. It confirms that the signatures the app
 * computes are accepted and a mismatched one is refused, and that each answer reaches the callback
 * chosen by its state. The recorder appends one entry per callback, and the subscriber one per
 * token event, to calls. await polls until the list reaches a count, so each step waits for all
 * its entries before the next request starts, and the final assertion compares the whole ordered
 * list.
 */
package com.norriro.play.utils.http.Navote;

import static com.norriro.play.ApiTestSupport.useApiServer;
import static com.norriro.play.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.norriro.play.CsipApp;
import com.norriro.play.Event.Event;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.UrlHandle;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavoteRequestUtilTest {

    /** What reached a callback (and the event bus), in order. */
    private final List<String> calls = new ArrayList<>();
    private JSONObject answer;

    /**
     * Records which callback fired and with which code; the JSON variant also keeps the data for
     * later reads.
     */
    private final NavoteCallBack recorder = new NavoteCallBack() {
        @Override
        public void onSucess(int code, String message, JSONObject data) {
            calls.add("json " + code);
            answer = data;
        }

        @Override
        public void onSucess(int code, String message, String data) {
            calls.add("string " + code);
        }

        @Override
        public void onFailed(int code, String message, String data) {
            calls.add("failed " + code);
        }
    };

    /**
     * Registered on the default EventBus only in the second test and unregistered in its finally
     * block, so it gets no events from other tests.
     */
    public class TokenEvents {
        @Subscribe
        public void onTokenAbate(Event.tokenAbateEvent event) {
            calls.add("tokenAbateEvent");
        }
    }

    @Before
    public void setUp() throws Exception {
        // Every request in these tests goes to the test server, which is set up before each test.
        useApiServer();
    }

    /**
     * Waits for a total count rather than an increase, so each step passes a count that includes
     * all earlier entries.
     */
    private void await(int count) throws InterruptedException {
        waitFor(calls.toString(), () -> calls.size() >= count);
    }

    private static Map<String, Object> params(String... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Pairs are key then value; an odd count throws ArrayIndexOutOfBoundsException on the last
        // key.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void theServerTakesTheAppsSignaturesAndRefusesATamperedOne() throws Exception {
        // the SMS call: sec = MD5(KEY + yyyyMMdd + phone), made by UrlHandle.GetCode
        final String[] code = new String[1];
        UrlHandle.GetCode(CsipApp.getInstance(), "13800000001", 17, 1, new StringMsgParser() {
            @Override
            public void onSuccess(String data) {
                code[0] = data;
            }

            @Override
            public void onFailed(String msg) {
                code[0] = "failed: " + msg;
            }
        });
        waitFor("sms code", () -> code[0] != null);
        // A six-character code shows the signed SMS request was accepted; a failure would have
        // left the longer "failed: " text.
        assertEquals(6, code[0].length());

        // RequestPost signs with ToolUtils.formatUrlMap2
        NavoteRequestUtil.RequestPost("huibo/login", params("phone", "13800000001", "smsSecurityCode", code[0]), recorder);
        // A success yields two entries, the string callback then the JSON one, hence a count of
        // two.
        await(2);
        // The login's token is what the later calls send and sign.
        String token = answer.getString("token");

        // RequestPostKey sends the sec it is given: NavoteRequestUtil.formatUrlMap2's is taken ...
        Map<String, Object> advert = params("token", token);
        NavoteRequestUtil.RequestPostKey("huibo/advert/v2", NavoteRequestUtil.formatUrlMap2(advert, false, false), advert, recorder);
        await(4);
        // ... and one made over other values is refused
        String other = ToolUtils.formatUrlMap2(params("token", token + "0"), false, false);
        // The sec is computed over a token with an extra character while the real parameters are
        // sent, so the server's check fails and one failed entry follows.
        NavoteRequestUtil.RequestPostKey("huibo/advert/v2", other, advert, recorder);
        await(5);
        assertEquals("[string 1, json 1, string 1, json 1, failed 10001]", calls.toString());
    }

    @Test
    public void answersReachTheCallbackByTheirState() throws Exception {
        TokenEvents events = new TokenEvents();
        // Registered before the unknown-token request so its event is caught.
        EventBus.getDefault().register(events);

        // state 1: the body as text, then as JSON
        NavoteRequestUtil.RequestGET("huibo/app/version/v2", params("type", "1"), recorder);
        await(2);
        assertEquals("1.0.0", answer.getJSONObject("data").getString("versionName"));

        // state 10000 (a token the server doesn't know): the event first, then the failure
        NavoteRequestUtil.RequestPost("huibo/advert/v2", params("token", "unknown"), recorder);
        await(4);

        // a body that is not JSON fails with -4
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", exchange -> {
            byte[] body = "<html>maintenance</html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        plain.start();
        try {
            // Unlike RequestGET above, this call takes a full URL as its second argument, here the
            // local server's.
            NavoteRequestUtil.RequestGet("page", "http://127.0.0.1:" + plain.getAddress().getPort() + "/", params(), recorder);
            await(5);
        } finally {
            // Stopped and unsubscribed even if the wait fails, so neither outlives the test.
            plain.stop(0);
            EventBus.getDefault().unregister(events);
        }
        // For the unknown token the event arrives before the failure callback.
        assertEquals("[string 1, json 1, tokenAbateEvent, failed 10000, failed -4]", calls.toString());
    }
}
