/*
 * Stand-in for the app's API server, which can't be had here. With the preference app_servers = 1
 * the app calls https://test.promo.example:8443/api (ProfileDo.Server_TEST_URL); the JVM setting
 * -Djdk.net.hosts.file=stubs/apiserver/hosts sends that host to 127.0.0.1, where this server
 * answers over TLS with the self-made certificate that the app holds as res/raw/tenzhao (the key
 * stays in server.p12). Each answer is computed from state kept in memory (State, seeded from
 * seed.json) and the request, in the app's envelope: {"state": 1 on success, "msg": URL-encoded,
 * payload where the app reads it}. `main` starts it for the README; tests call ApiServer.start().
 * Beside it, on plain HTTP at 127.0.0.1:10087 (http://test.promo.example:10087, the web site that
 * ProfileDo.getServer_URL2 and the seed's links name), it serves the pages and images those links
 * lead to (see serve).
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norriro.play.ProfileDo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {

    public static final int PORT = 8443;
    /** The web site's port: plain HTTP, which Glide loads without a certificate of ours. */
    public static final int WEB_PORT = 10087;
    /** The web site, as the app's pages and the answers' links name it. */
    static final String WEB_SITE = "http://test.promo.example:" + WEB_PORT;
    /** The web site's images (the answers' imgDomain). */
    static final String IMG_DOMAIN = WEB_SITE + "/img/";
    /** The stand-in's folder, relative to the project root (the working folder of tests and start). */
    static final String DIR = "stubs/apiserver/";
    private static final char[] KEYSTORE_PASSWORD = "apiserver".toCharArray();
    /** What a version's download answers: the app's package as the build's aapt made it (no code). */
    private static final String APP_PACKAGE = "target/resources.ap_";
    /** A live room's share code (LiveRooms.qrCode): the scene is the room id. */
    private static final Pattern LIVE_CODE = Pattern.compile("/qrcode/live-(\\w+)\\.png");
    /** Set once the port is bound: each Robolectric sandbox loads its own copy of this class. */
    private static final String STARTED = "apiserver.started";

    /** Made by the app's request code, or by the server for a token it doesn't know. */
    static final int TOKEN_EXPIRED = 10000;
    static final int BAD_SIGNATURE = 10001;

    /** Computes one path's answer from the state and the request. */
    interface Handler {
        JsonObject answer(Request request);
    }

    /** Makes the sec that a path's request must carry, from its other parameters. */
    interface Signer {
        String sign(Map<String, String> params);
    }

    private static final class Route {
        final Signer signer;
        final Handler handler;

        Route(Signer signer, Handler handler) {
            this.signer = signer;
            this.handler = handler;
        }
    }

    /** Every path the server answers, relative to /api/. */
    private static final Map<String, Route> PATHS = new HashMap<>();

    static {
        path("huibo/v20190304/smsSecurityCode", Account::smsSignature, Account::smsCode);
        path("huibo/login", Account::login);
        path("huibo/forgetpwd", Account::forgetPassword);
        path("huibo/user/bindphone", Account::bindPhone);
        path("huibo/logout", Account::logout);
        path("huibo/advert/v2", Account::advert);
        path("huibo/start/img", Account::startImage);
        path("huibo/app/version/v2", Account::appVersion);
        path("huibo/zb/room/choiceness", LiveShop::choiceness);
        path("huibo/zb/room/choiceness/fans", LiveShop::choicenessFans);
        path("huibo/zb/room/choiceness/play", LiveShop::choicenessPlay);
        path("huibo/zb/room/list", LiveShop::roomList);
        path("huibo/zb/my/fans/page", LiveShop::fansPage);
        path("huibo/zb/recommends", LiveShop::recommends);
        path("huibo/zb/plat/goods/page", LiveShop::platGoodsPage);
        path("huibo/zb/plat/goods/add", LiveShop::platGoodsAdd);
        path("huibo/zb/plat/goods/del", LiveShop::platGoodsDel);
        path("huibo/zb/plat/goods/state", LiveShop::platGoodsState);
        path("huibo/goods/checkStaff", LiveShop::checkStaff);
        path("huibo/shop/cashAccount", LiveShop::cashAccount);
        path("huibo/goods/execute", LiveShop::goodsExecute);
        path("huibo/shop/withdrawcash/list", LiveShop::cashList);
        path("huibo/v2/smsSecurityCode", LiveShop::withdrawSmsCode);
        path("huibo/shop/applycash", LiveShop::applyCash);
        path("huibo/zb/onlineorder/list", LiveShop::orderList);
        path("huibo/zb/onlineorder/count/state", LiveShop::orderCount);
        path("huibo/zb/onlineorder/detail", LiveShop::orderDetail);
        path("huibo/zb/onlineorder/refund", LiveShop::refund);
        path("huibo/zb/onlineorder/delivery", LiveShop::delivery);
        path("huibo/zb/onlineorder/comment/list", LiveShop::commentList);
        path("huibo/zb/onlineorder/comment/reply", LiveShop::commentReply);
        path("huibo/zb/onlineorder/comment/reply/list", LiveShop::commentReplyList);
        path("huibo/index/icos", Profile::icons);
        path("huibo/zst/distribution/center/v3", Profile::distribution);
        path("huibo/user/balance", Profile::balance);
        path("huibo/user/find/invitedshop", Profile::invitedShops);
        path("huibo/user/updateprofile", Profile::updateProfile);
        path("huibo/user/ico/upload/file", null, Profile::uploadAvatar);
        path("huibo/user/change/bind/aliuserid", Profile::bindAlipay);
        path("huibo/user/receiptAddress/get", Profile::addresses);
        path("huibo/user/receiptAddress/edit", Profile::editAddress);
        path("huibo/user/receiptAddress/remove", Profile::removeAddress);
        path("huibo/user/profile/edit", Profile::editProfile);
        path("huibo/user/profile/get", Profile::profile);
        path("huibo/user/nick/edit", Profile::editNick);
        path("huibo/user/signature/edit", Profile::editSignature);
        path("huibo/push/history", Profile::pushHistory);
        path("huibo/find/subarea", Profile::subareas);
        path("huibo/coord/append", Profile::appendCoord);
        path("huibo/zb/room/add", LiveRooms::add);
        path("huibo/zb/room/notice", LiveRooms::notice);
        path("huibo/zb/room/notice/edit", LiveRooms::editNotice);
        path("huibo/zb/room/carry", LiveRooms::carry);
        path("huibo/zb/room/get", LiveRooms::get);
        path("huibo/zb/room/exist", LiveRooms::exist);
        path("huibo/zb/room/close", LiveRooms::close);
        path("huibo/zb/room/destroy", LiveRooms::destroy);
        path("huibo/zb/room/liveInteract/sum", LiveRooms::interactSum);
        path("huibo/zb/room/liveInteract/add", LiveRooms::interactAdd);
        path("huibo/zb/room/goods/explain", LiveRooms::explain);
        path("huibo/zb/room/get/goods", LiveRooms::roomGoodsList);
        path("huibo/zb/room/goods/down", LiveRooms::goodsDown);
        path("huibo/zb/room/goods/up", LiveRooms::goodsUp);
        path("huibo/zb/room/plat/goods", LiveRooms::platGoods);
        path("huibo/goods/list", LiveRooms::shopGoods);
        path("huibo/goods/detail", LiveRooms::goodsDetail);
        path("huibo/zb/fans/state", LiveRooms::fansState);
        path("huibo/zb/fans/add", LiveRooms::fansAdd);
        path("huibo/zb/fans/del", LiveRooms::fansDel);
        path("huibo/zb/data/count", LiveRooms::dataCount);
        path("huibo/zb/room/report/add", LiveRooms::report);
        path("huibo/zb/room/search", LiveRooms::search);
        path("huibo/get/mini/qrcode", LiveRooms::qrCode);
        path("huibo/live/message/sign", LiveRooms::imSign);
        path("huibo/live/message/user/up", LiveRooms::imUserUp);
        path("huibo/img/upload", null, LiveRooms::upload);
        path("huibo/zst/onlineorder/list", Orders::orderList);
        path("huibo/zst/onlineorder/count/state", Orders::orderCount);
        path("huibo/zst/get/ordernum/later", Orders::payLater);
        path("huibo/zst/onlineorder/update/state", Orders::updateState);
        path("huibo/zst/onlineorder/update/state/tea", Orders::updateState);
        path("huibo/zst/onlineorder/commit/comment", Orders::comment);
        path("huibo/user/fullinfo", Orders::fullInfo);
        path("huibo/zb/couriercompany/list", Orders::couriers);
        path("huibo/zst/onlineorder/applyrefund", Orders::applyRefund);
        path("huibo/onlineorder/getWriteOffCode", Orders::writeOffCode);
        path("huibo/onlineordergoods/getDetail", Orders::writeOffState);
        path("huibo/user/shopingorder", Orders::shoppingOrders);
        path("huibo/tbk/commit/order", Orders::commitOrder);
        path("huibo/active/barcode", Orders::barcode);
        path("huibo/integral/barcode/state", Orders::barcodeState);
        path("huibo/recharge/query/all", Orders::balanceAll);
        path("huibo/recharge/noDateQuery", Orders::recharges);
        path("huibo/reward/noDateQuery", Orders::rewards);
        path("huibo/callFeeRedpacket/query", Orders::redPackets);
        path("huibo/recharge/card", Orders::activateCard);
        path("huibo/user/playbill", Orders::playbill);
        path("huibo/user/invite/shop", Orders::shopPlaybill);
        path("huibo/sys/feedback", Orders::feedback);
        path("huibo/modifypwd", Orders::modifyPassword);
        path("huibo/user/reBindphone", Orders::rebindPhone);
        path("huibo/user/bindweixin", Orders::bindWeixin);
        path("huibo/user/reBindWeixin", Orders::rebindWeixin);
        path("huibo/shop/writeoff", Orders::shopWriteOff);
        path("huibo/tbk/category/list", Goods::tbkCategories);
        path("huibo/tbk/goods/list", Goods::tbkGoods);
        path("huibo/goods/index/search/v2", Goods::search);
        path("huibo/goods/hotSearch/getWords", Goods::hotWords);
        path("huibo/goods/index", Goods::pointsGoods);
        path("huibo/goods/type", Goods::pointsTypes);
        path("huibo/goods/brands", Goods::brands);
        path("huibo/zst/muilpart/modules", Goods::modules);
        path("huibo/goods/allianceplat/type", Goods::mallTypes);
        path("huibo/goods/allianceplat/type/banners", Goods::mallHeader);
        path("huibo/goods/sort/setting/list", Goods::sortSettings);
        path("huibo/goods/channel/goods", Goods::channelGoods);
        path("huibo/supernavigation/page/link", Goods::pageLink);
        path("huibo/goods/head/details", Goods::couponTakers);
        path("huibo/get/union/platform/good/detail", Goods::detail);
        path("huibo/find/union/platform/recomend/goods", Goods::recommend);
        path("huibo/get/vetpwd", Goods::sharePassword);
        path("huibo/get/tbk/relationid", Goods::relationId);
        path("huibo/goods/collection/add", Goods::addFavourite);
        path("huibo/goods/collection/cancel", Goods::cancelFavourite);
        path("huibo/goods/collection/listPage", Goods::favourites);
        path("huibo/user/cashAccount", Earnings::cashAccount);
        path("huibo/agent/getAgentMoneyInfo", Earnings::agentAccount);
        path("huibo/withdraw/sms", Earnings::withdrawSms);
        path("huibo/user/withdraw", Earnings::userWithdraw);
        path("huibo/agent/withdraw", Earnings::agentWithdraw);
        path("huibo/user/zstamounts/log", Earnings::userWithdrawLog);
        path("huibo/agent/withdraw/info", Earnings::agentWithdrawLog);
        path("huibo/user/zstamounts/log/v3", Earnings::settledLog);
        path("huibo/user/preincomeamounts/log/v3", Earnings::preIncomeLog);
        path("huibo/userinfo/v2", Earnings::refereeInfo);
        path("huibo/user/myteam/members", Earnings::team);
        path("huibo/user/myteam/members/member", Earnings::memberTeam);
        path("huibo/user/changeinviter", Earnings::changeInviter);
    }

    private static void path(String path, Handler handler) {
        path(path, ApiServer::sign, handler);
    }

    /** A path whose sec is made otherwise, or not at all (signer null). */
    private static void path(String path, Signer signer, Handler handler) {
        PATHS.put(path, new Route(signer, handler));
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[apiserver] https://test.promo.example:" + PORT + "/api on 127.0.0.1; stop with Ctrl-C");
    }

    /** The data the server answers from; reset() starts it again from the seed files. */
    private static volatile State current;

    /** Starts the server once per JVM; later calls return at once. */
    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        current = seed();
        HttpsServer server;
        HttpServer web;
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            web = HttpServer.create(new InetSocketAddress("127.0.0.1", WEB_PORT), 0);
        } catch (BindException e) {
            System.out.println("[apiserver] port " + PORT + " is taken: using the server that runs there");
            System.setProperty(STARTED, "elsewhere");
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/api/", exchange -> handle(exchange, current));
        server.start();
        web.createContext("/", ApiServer::serve);
        web.start();
        System.setProperty(STARTED, "here");
    }

    /**
     * The web site: an uploaded image (State.images) answers its bytes, a live room's share code a
     * QR code of its scene, any other image under /img/ the plain placeholder PNG of the seed's
     * images, an app version's download the APK, and any other path a plain page that names its
     * path.
     */
    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = current.images.get(path);
        Matcher code = LIVE_CODE.matcher(path);
        if (body == null && code.matches()) {
            body = qrCode(code.group(1));
        } else if (body == null && path.startsWith("/img/")) {
            body = Files.readAllBytes(Paths.get(DIR + "placeholder.png"));
        }
        String type = body == null ? "text/html; charset=utf-8" : URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(body));
        for (JsonElement version : current.list("appVersions")) {
            if (body == null && URI.create(version.getAsJsonObject().get("downloadUrl").getAsString()).getPath().equals(path)) {
                body = Files.readAllBytes(Paths.get(APP_PACKAGE));
                type = "application/vnd.android.package-archive";
            }
        }
        if (body == null) {
            body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h1>" + path
                    + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /**
     * A QR code of the text as a PNG, with a margin of 8 modules, so that the code still reads
     * when it is cropped to the circle inside the image.
     */
    private static byte[] qrCode(String text) throws IOException {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 370, 370, Collections.singletonMap(EncodeHintType.MARGIN, 8));
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Drops what the requests changed: the data is the seed files' again (a server started here). */
    public static synchronized void reset() throws IOException {
        if (current != null) {
            current = seed();
        }
    }

    /** seed.json, and each area's data in a file of its own: seed-<area>.json adds its top-level lists. */
    private static State seed() throws IOException {
        State state;
        try (InputStream seed = new FileInputStream(DIR + "seed.json")) {
            state = new State(new InputStreamReader(seed, StandardCharsets.UTF_8));
        }
        File[] areas = new File(DIR).listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
        for (File area : areas) {
            try (InputStream seed = new FileInputStream(area)) {
                state.add(new InputStreamReader(seed, StandardCharsets.UTF_8));
            }
        }
        return state;
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "server.p12")) {
            keys.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, KEYSTORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(managers.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange, State state) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Route route = PATHS.get(path);
        int status = 200;
        JsonObject answer;
        try {
            Map<String, byte[]> files = new HashMap<>();
            Map<String, String> params = params(exchange, files);
            String sec = params.remove("sec");
            if (route == null) {
                status = 404;
                answer = fail(404, "no such path");
                System.out.println("[apiserver] no handler for " + path);
            } else if (route.signer != null && !route.signer.sign(params).equals(sec)) {
                answer = fail(BAD_SIGNATURE, "签名校验失败");
                System.out.println("[apiserver] " + path + ": wrong sec " + sec);
            } else {
                for (Map.Entry<String, byte[]> file : files.entrySet()) {
                    params.put(file.getKey(), file.getValue().length + " bytes");
                }
                answer = route.handler.answer(new Request(state, params, files));
            }
        } catch (Request.Refused refused) {
            answer = refused.answer;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = fail(500, String.valueOf(e));
        }
        byte[] body = ascii(answer.toString()).getBytes(StandardCharsets.US_ASCII);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /**
     * The query's and a form body's parameters, decoded; a multipart body's text parts too, and
     * its file parts into files (by part name), outside the signed parameters.
     */
    private static Map<String, String> params(HttpExchange exchange, Map<String, byte[]> files) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body(exchange), type.substring(type.indexOf("boundary=") + 9), params, files);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body(exchange), StandardCharsets.US_ASCII), params);
        }
        return params;
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        return body.toByteArray();
    }

    /** The parts of a multipart body: name="..." (with filename="..." for a file), a blank line, the content. */
    private static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (part.substring(0, split).contains("filename=")) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parse(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /**
     * The app reads bodies in the platform's charset (UTF-8 on a phone, any on a JVM), so every
     * non-ASCII character is sent as a JSON \\u escape; they only stand inside strings.
     */
    private static String ascii(String json) {
        StringBuilder out = new StringBuilder(json.length());
        for (char c : json.toCharArray()) {
            out.append(c < 0x80 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        return out.toString();
    }

    /**
     * The sec of NavoteRequestUtil.formatUrlMap2 (and ToolUtils.formatUrlMap2): the pairs sorted by
     * key, those with an empty value left out, "k=v&" each, then "key=" + ProfileDo.KEY, in MD5.
     * With no pairs that is MD5("key=" + KEY), as the app makes it too.
     */
    static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> pair : new TreeMap<>(params).entrySet()) {
            if (!pair.getKey().isEmpty() && !pair.getValue().isEmpty()) {
                text.append(pair.getKey()).append('=').append(pair.getValue()).append('&');
            }
        }
        return md5(text + "key=" + ProfileDo.KEY);
    }

    /** MD5 as lower-case hex, as the app's utils.MD5 gives it. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject ok(String msg) {
        return envelope(1, msg);
    }

    static JsonObject fail(int state, String msg) {
        return envelope(state, msg);
    }

    private static JsonObject envelope(int state, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", state);
        answer.addProperty("msg", encode(msg));
        return answer;
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
