/*
 * Builds signed HTTP requests with the Novate client and runs every reply body through the same
 * JSON check. Each public method builds a new Novate instance with a User-Agent header, caching
 * off, logging tied to ProfileDo.DEBUG, an SSL socket factory from CsipApp and the HTTPSUtils
 * hostname verifier. It then sends a GET, POST, form or multipart upload. Most methods also attach
 * a "sec" parameter derived from the request parameters. A reply is parsed as JSON: state 1 goes
 * to both onSucess overloads, and any other state goes to onFailed after CheckKickOutEvent. Some
 * transport errors with code 1005 post a re-login event instead of calling back.
 */
package com.norriro.play.utils.http.Navote;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.norriro.play.CsipApp;
import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.utils.Log;
import com.norriro.play.utils.LogUtils;
import com.norriro.play.utils.MD5;
import com.norriro.play.utils.ToolUtils;
import com.norriro.play.utils.helper.NetworkHelper;
import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.Novate;
import com.tamic.novate.download.UpLoadCallback;
import com.tamic.novate.util.Utils;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Stateless static helper: nothing survives between calls, so each request configures its own
 * client from scratch and may run concurrently with others.
 */
public class NavoteRequestUtil {
    static String shophosts[] = {"shopapi.vendor-a.example","zst-test.vendor-a.example","wechat.vendor-a.example"};
    static int[] certificates = {R.raw.tenzhao};

    static String hosts[] = {"zst.vendor-a.example","zst-test.vendor-a.example","api.vendor-b.example","huiboapi.vendor-a.example",
            "satellink.vendor-c.example","satellink-test.vendor-c.example"};
    /**
     * Returns an MD5 digest of the parameters sorted by key and joined as key=value pairs with
     * "&key=" + ProfileDo.KEY appended, or null if anything throws. Example with urlEncode and
     * keyToLower false and {b=2, a=1, c=""}: the sort gives a, b, c; c is skipped for its empty
     * value; the buffer "a=1&b=2&" is trimmed to "a=1&b=2"; then "&key=" plus the key is appended
     * and the result is hashed with MD5.Md5.
     */
    public static String formatUrlMap2(Map<String, Object> paraMap, boolean urlEncode, boolean keyToLower) {
        try {
            // Entries are copied into a list because the map itself gives no ordering to sort.
            List<Map.Entry<String, Object>> infoIds = new ArrayList<>(paraMap.entrySet());
            //对所有传入参数按照字段名的 ASCII 码从小到大排序（字典序）
            Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
                public int compare(Map.Entry<String, Object> o1,
                                   Map.Entry<String, Object> o2) {
                    // String.compareTo orders by UTF-16 code unit, so uppercase keys sort before
                    // lowercase ones: "B" comes before "a". A null key reaching the comparator
                    // throws, and the outer catch then makes the method return null.
                    return (o1.getKey()).toString().compareTo(o2.getKey());
                }
            });
            //构造URL 键值对的格式
            StringBuilder buf = new StringBuilder();
            for (Map.Entry<String, Object> item : infoIds) {
                if (!TextUtils.isEmpty(item.getKey())) {
                    String key = item.getKey();
                    // String.valueOf turns a null value into the text "null", so null values are
                    // signed as that word rather than skipped.
                    String val = String.valueOf(item.getValue());
                    // flag decides whether a separator "&" follows this pair; it is cleared only
                    // when the pair itself was skipped.
                    boolean flag = true;
                    if (urlEncode) {
                        // Encoding happens before the emptiness test below, and an empty value
                        // stays empty after encoding, so encoding never changes whether a pair is
                        // skipped.
                        val = URLEncoder.encode(val, "utf-8");
                    }
                    // With keyToLower set, empty values are kept as "key=" and the key is
                    // lowercased. Without it, empty values are dropped, so the two modes can sign
                    // different strings for the same map.
                    if (keyToLower) {
                        buf.append(key.toLowerCase() + "=" + val);
                    } else {
                        if (!TextUtils.isEmpty(val)) {
                            buf.append(key + "=" + val);
                        } else {
                            flag = false;
                        }
                    }
                    if (flag) {
                        buf.append("&");
                    }
                }
            }
            //去掉最后一个&
            String preMd5 = buf.toString();
            // Every pair written is followed by "&", so removing the last character always strips
            // exactly one trailing separator.
            if (!preMd5.isEmpty()) {
                preMd5 = preMd5.substring(0, preMd5.length() - 1);
                preMd5 += "&key=" + ProfileDo.KEY;
                return MD5.Md5(preMd5);
            }
            // Reached when no pair was written, for example an empty map, or all values empty with
            // keyToLower false. Only "key=" + ProfileDo.KEY is hashed, and it goes through
            // MD5.MD5Hash instead of MD5.Md5.
            return MD5.MD5Hash("key=" + ProfileDo.KEY);
        } catch (Exception e) {
            // Any failure, such as a null key or an encoding error, yields null, and callers put
            // that null straight into the "sec" parameter.
            return null;
        }
    }

    public static void RequestGet(final String tag, String url, Map<String, Object> param, final NavoteCallBack callBack)
    {
        // GET against a caller-supplied base URL. Unlike the other methods, it uses the shop SSL
        // socket factory and this class's own formatUrlMap2 for the signature.
        Map<String, String> headers = new HashMap<>();
        String networkString = getnetworkstring();
        // User-Agent is the system http.agent, then "zst-android-broswer/network=", the network
        // label, "/" and the stored appVersion. A missing appVersion becomes an empty string, for
        // example "...network=wifi/".
        headers.put("User-Agent", System.getProperty("http.agent") + "zst-android-broswer/network=" + networkString + "/" + CsipSharedPreferences.getString("appVersion",""));
        // The signature covers the same param map that is sent, so both must stay in step.
        // Changing param after this line would send values the signature does not cover.
        String sig2 = formatUrlMap2(param, false, false);
        Map<String, String> urlHeaders = new HashMap<>();
        // sec goes in through addParameters, so Novate attaches it as an extra request parameter,
        // not as an HTTP header despite the map's name.
        urlHeaders.put("sec", sig2);
        Novate novate = new Novate.Builder(CsipApp.applicationContext)
                .connectTimeout(20)
                .addParameters(urlHeaders)
                .baseUrl(url)
                .addHeader(headers)
                .addCache(false)
                .addLog(ProfileDo.DEBUG)
                .addSSLSocketFactory(CsipApp.getInstance().getShopSSlSocketFactory())
                .addHostnameVerifier(HTTPSUtils.getHostnameVerifier())
                .build();
        // tag is handed to novate.get as its first argument and is also the prefix of every log
        // line from this request.
        novate.get(tag, param, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // Code 1005 records TEST_CLIENT = 2 and broadcasts a re-login event. The callback
                // is not invoked on this path, so callers must not wait for onFailed here.
                if (e.getCode() == 1005){
                    CsipSharedPreferences.putInt("TEST_CLIENT",2);
                    //登录异常，自动去登录
                    EventBus.getDefault().post(new Event.ToReLogin());
                }else {
                    // Every other transport error reaches the caller as state -1 with the code
                    // appended to the message, for example "timeout(1002)".
                    callBack.onFailed(-1, e.getMessage()+"("+e.getCode()+")", "");
                }
            }

            @Override
            public void onNext(ResponseBody requestBody) {
                try {
                    // The bytes are decoded with the platform default charset, which is UTF-8 on
                    // Android.
                    String string = new String(requestBody.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    // A missing or non-integer "state" or "msg" throws JSONException and ends in
                    // the -4 branch below.
                    int state = jsonObject.getInt("state");
                    // The server's msg is URL-decoded before use, so "a+b" reaches callers as "a
                    // b".
                    String msg = URLDecoder.decode(jsonObject.getString("msg"), "utf-8");
                    // On success the callback gets the raw JSON text first and then the parsed
                    // object. Callers can override either overload, but the override must tolerate
                    // both calls.
                    if (state == 1) {
                        callBack.onSucess(state, msg, string);
                        callBack.onSucess(state, msg, jsonObject);
                    } else {
                        // Runs before onFailed so that state 10000 also broadcasts the token
                        // event. The caller still receives onFailed afterwards.
                        CheckKickOutEvent(state,msg);
                        callBack.onFailed(state,msg, string);

                        LogUtils.e("tag =" + tag + "|" + msg);
                    }
                }
                catch (IOException e) {
                    // IOException covers both a failed body read and an unsupported charset name
                    // in URLDecoder, reported as state -1.
                    callBack.onFailed(-1, "网络请求失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures are reported as state -4 with an empty body, so callers can
                    // tell them apart from network failures (-1).
                    callBack.onFailed(-4, "数据解析失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                }

            }

        });

    }

    @NonNull
    private static String getnetworkstring() {
        String networkString = "";
        switch (NetworkHelper.getNetWorkType(CsipApp.getInstance().getApplicationContext())) {
            case 0:
                networkString = "unknow";
                break;
            case 1:
                networkString = "2g";
                break;
            case 2:
                networkString = "3g";
                break;
            case 3:
                networkString = "4g";
                break;
            case 4:
                networkString = "wifi";
                break;
            default:
                break;
        }
        return networkString;
    }

    /**
     * 普通post请求
     *
     * @param tag 本次请求的标识
     * @param param 网络请求的参数
     * @param callBack 请求结果的回调
     */
    public static void RequestPost(final String tag,  Map<String, Object> param, final NavoteCallBack callBack)
    {
        // POST to the configured server root. Unlike RequestGet, the signature comes from
        // ToolUtils.formatUrlMap2, and the User-Agent suffix comes from ProfileDo.
        Map<String, String> headers = new HashMap<>();

        headers.put("User-Agent", System.getProperty("http.agent") + ProfileDo.getInstance().getUserAgent());
        String sig2 = ToolUtils.formatUrlMap2(param, false, false);
        Map<String, String> urlHeaders = new HashMap<>();
        urlHeaders.put("sec", sig2);
        // The base URL is always the ProfileDo server URL with a trailing "/", and the tag is
        // passed to novate.post, so the tag is resolved against that root.
        Novate novate = new Novate.Builder(CsipApp.applicationContext)
                .connectTimeout(20)
                .addParameters(urlHeaders)
                .baseUrl(ProfileDo.getInstance().getServer_URL() + "/")
                .addHeader(headers)
                .addCache(false)
                .addLog(ProfileDo.DEBUG)
                .addSSLSocketFactory(CsipApp.getInstance().getSSlSocketFactory())
                .addHostnameVerifier(HTTPSUtils.getHostnameVerifier())
                .build();
        novate.post(tag, param, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // 1005 triggers re-login with no callback. Code 1002 gets a callback but no error
                // log, and every other code gets both.
                if (e.getCode() == 1005){
                    CsipSharedPreferences.putInt("TEST_CLIENT",2);
                    //登录异常，自动去登录
                    EventBus.getDefault().post(new Event.ToReLogin());
                }else if(e.getCode() == 1002){
                    callBack.onFailed(-1, e.getMessage() + "(" + e.getCode() + ")", "");
                }else {
                    callBack.onFailed(-1, e.getMessage() + "(" + e.getCode() + ")", "");
                    LogUtils.e("tag =" + tag + "|" + e.getMessage() + "(" + e.getCode() + ")");
                }
            }
            @Override
            public void onNext(ResponseBody requestBody) {

                try {
                    String string = new String(requestBody.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    int state = jsonObject.getInt("state");
                    String msg = URLDecoder.decode(jsonObject.getString("msg"), "utf-8");
                    if (state == 1) {
                        callBack.onSucess(state, msg, string);
                        callBack.onSucess(state, msg, jsonObject);
                    } else {
                        CheckKickOutEvent(state,msg);
                        callBack.onFailed(state,msg, string);
                        LogUtils.e("tag =" + tag + "|" + msg);
                    }
                }
                catch (IOException e) {
                    callBack.onFailed(-1, "网络请求失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(-4, "数据解析失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                }

            }

        });

    }

    /**
     * post请求，url中带着search sec 参数
     * @param tag 本次请求的Tag
     * @param search url中的参数
     * @param param 请求的参数
     * @param callBack 请求结果的回调类
     */
    public static void RequestPostKey(final String tag, String search, Map<String, Object> param, final NavoteCallBack callBack)
    {
        // sec is taken verbatim from the caller instead of being computed from param. The caller
        // is responsible for making it match the parameters that are sent.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", System.getProperty("http.agent") + ProfileDo.getInstance().getUserAgent());
        Map<String, String> urlHeaders = new HashMap<>();
        urlHeaders.put("sec", search);
        Novate novate = new Novate.Builder(CsipApp.applicationContext)
                .connectTimeout(20)
                .addParameters(urlHeaders)
                .baseUrl(ProfileDo.getInstance().getServer_URL() + "/")
                .addHeader(headers)
                .addCache(false)
                .addLog(ProfileDo.DEBUG)
                .addSSLSocketFactory(CsipApp.getInstance().getSSlSocketFactory())
                .addHostnameVerifier(HTTPSUtils.getHostnameVerifier())
                .build();
        // The reply handling is the same as in RequestPost: state 1 goes to both onSucess
        // overloads, any other state to CheckKickOutEvent and then onFailed.
        novate.post(tag, param, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // As in the other methods, 1005 stores TEST_CLIENT = 2 and asks for a new login
                // instead of calling back.
                if (e.getCode() == 1005){
                    CsipSharedPreferences.putInt("TEST_CLIENT",2);
                    EventBus.getDefault().post(new Event.ToReLogin());
                }else {
                    callBack.onFailed(-1, e.getMessage() + "(" + e.getCode() + ")", "");
                    LogUtils.e("tag =" + tag + "|" + e.getMessage() + "(" + e.getCode() + ")");
                }
            }
            @Override
            public void onNext(ResponseBody requestBody) {

                try {
                    String string = new String(requestBody.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    int state = jsonObject.getInt("state");
                    String msg = URLDecoder.decode(jsonObject.getString("msg"), "utf-8");
                    if (state == 1) {
                        callBack.onSucess(state, msg, string);
                        callBack.onSucess(state, msg, jsonObject);
                    } else {
                        CheckKickOutEvent(state,msg);
                        callBack.onFailed(state,msg, string);
                        LogUtils.e("tag =" + tag + "|" + msg);
                    }
                }
                catch (IOException e) {
                    callBack.onFailed(-1, "网络请求失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(-4, "数据解析失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                }

            }

        });

    }

    /**
     * Get请求
     * @param tag 本次请求的Tag
     * @param param 请求的参数
     * @param callBack 请求结果的回调类
     */
    public static void RequestGET(final String tag, Map<String, Object> param, final NavoteCallBack callBack)
    {
        // GET to the configured server with an extra header "tag: zst" and a connect timeout of
        // 60, not the 20 used by the other JSON calls.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", System.getProperty("http.agent") + ProfileDo.getInstance().getUserAgent());
        headers.put("tag","zst");
        String sig2 = ToolUtils.formatUrlMap2(param, false, false);
        Map<String, String> urlHeaders = new HashMap<>();
        urlHeaders.put("sec", sig2);
        Novate novate = new Novate.Builder(CsipApp.applicationContext)
                .connectTimeout(60)
                .addParameters(urlHeaders)
                .baseUrl(ProfileDo.getInstance().getServer_URL() + "/")
                .addHeader(headers)
                .addCache(false)
                .addLog(ProfileDo.DEBUG)
                .addSSLSocketFactory(CsipApp.getInstance().getSSlSocketFactory())
                .addHostnameVerifier(HTTPSUtils.getHostnameVerifier())
                .build();
        novate.get(tag, param, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                if (e.getCode() == 1005){
                    CsipSharedPreferences.putInt("TEST_CLIENT",2);
                    //登录异常，自动去登录
                    EventBus.getDefault().post(new Event.ToReLogin());
                }else if(e.getCode() == 1002 || e.getCode() == 404 || e.getCode() == 408){
                    callBack.onFailed(-1, e.getMessage() + "(" + e.getCode() + ")", "");
                }else {
                    callBack.onFailed(-1, e.getMessage() + "(" + e.getCode() + ")", "");
                    LogUtils.e("tag =" + tag + "|" + e.getMessage() + "(" + e.getCode() + ")");
                }
            }
            @Override
            public void onNext(ResponseBody requestBody) {
                try {
                    String string = new String(requestBody.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    int state = jsonObject.getInt("state");
                    String msg = URLDecoder.decode(jsonObject.getString("msg"), "utf-8");
                    if (state == 1) {
                        callBack.onSucess(state, msg, string);
                        callBack.onSucess(state, msg, jsonObject);
                    } else {
                        CheckKickOutEvent(state,msg);
                        callBack.onFailed(state,msg, string);
                        LogUtils.e("tag =" + tag + "|" + msg);
                    }
                }
                    catch (IOException e) {
                    callBack.onFailed(-1, "网络请求失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(-4, "数据解析失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                }

            }

        });

    }

    /**
     * 上传图片（带有参数）
     * @param tag 本次请求tag
     * @param param 上传的参数
     * @param callBack 请求回调
     * @param file 文件流 (多张照片)
     */
    public static void RequestImageWithParam(final String tag, Map<String, Object> param, final NavoteCallBack callBack, File... file) {
        // Multipart upload of the parameters and any number of files. The sec signature covers
        // only param, so the files do not affect it.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", System.getProperty("http.agent") + ProfileDo.getInstance().getUserAgent());
        Map<String, String> urlpara = new HashMap<>();
        String sig2 = ToolUtils.formatUrlMap2(param, false, false);
        urlpara.put("sec", sig2 );
        // Connect timeout 500 here, far above the JSON calls, for large image bodies.
        Novate novate = new Novate.Builder(CsipApp.applicationContext)
                .connectTimeout(500)
                .baseUrl(ProfileDo.getInstance().getServer_URL() + "/")
                .addHeader(headers)
                .addParameters(urlpara)
                .addLog(ProfileDo.DEBUG)
                .addCache(false)
                .addSSLSocketFactory(CsipApp.getInstance().getSSlSocketFactory())
                .addHostnameVerifier(HTTPSUtils.getHostnameVerifier())
                .build();
        MediaType mediaType = MediaType.parse("application/octet-stream");
        // The multipart type is set to ALTERNATIVE, so the body goes out as multipart/alternative,
        // not multipart/form-data.
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.ALTERNATIVE);
        for(Map.Entry<String, Object> getcollect : param.entrySet()) {
            // Every param value must be non-null: toString on a null value throws here, before any
            // request is sent, and the exception propagates to the caller.
            mBuilder.addFormDataPart(getcollect.getKey().toString() , getcollect.getValue().toString());
        }
        if(file.length > 0){
            // Files become parts named imgUrl_1, imgUrl_2 and so on. For two files the filenames
            // are "1image.jpg" and "2image.jpg", whatever the real file names are.
            for (int i = 0; i < file.length; i++) {
                RequestBody imageBody = RequestBody.create(mediaType, file[i]);
                mBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"imgUrl_" + (i + 1) + "\"; filename=\"" + (i + 1) + "image.jpg\""), imageBody);
            }
        }
        RequestBody requestBody = mBuilder.build();
        // The body is wrapped so upload progress reaches onProgress, which only logs the
        // percentage. No progress is forwarded to the callback.
        novate.upload(tag, Utils.createNovateRequestBody(requestBody, new UpLoadCallback() {
            @Override
            public void onProgress(Object tag, int progress, long speed, boolean done) {
                LogUtils.d("图片上传=====" + progress);
            }
        }), new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A plain rx Subscriber is used, so errors carry no Novate code: no 1005 re-login
                // handling happens here, and every error becomes state -1 with the raw message.
                callBack.onFailed(-1, e.getMessage(), "");
            }

            @Override
            public void onNext(ResponseBody requestBody) {
                try {
                    String string = new String(requestBody.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    int state = jsonObject.getInt("state");
                    String msg = URLDecoder.decode(jsonObject.getString("msg"), "utf-8");
                    if (state == 1) {
                        callBack.onSucess(state, msg, string);
                        callBack.onSucess(state, msg, jsonObject);
                    } else {
                        CheckKickOutEvent(state,msg);
                        callBack.onFailed(state,msg, string);
                        LogUtils.e("tag =" + tag + "|" + msg);
                    }
                }
                catch (IOException e) {
                    callBack.onFailed(-1, "网络请求失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(-4, "数据解析失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                }

            }
        });


    }

    /**
     * 上传图片（不带有参数）
     * @param tag 本次请求tag
     * @param file 上传的文件流
     * @param callBack 请求回调
     */
    public static void RequestImage(final String tag, File file, final NavoteCallBack callBack)
    {
        // Single-file upload with no sec parameter. The token is sent as a form field instead.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", System.getProperty("http.agent") + ProfileDo.getInstance().getUserAgent());
        Novate novate = new Novate.Builder(CsipApp.applicationContext)
                .connectTimeout(500)
                .baseUrl(ProfileDo.getInstance().getServer_URL() + "/")
                .addHeader(headers)
                .addLog(ProfileDo.DEBUG)
                .addCache(false)
                .addSSLSocketFactory(CsipApp.getInstance().getSSlSocketFactory())
                .addHostnameVerifier(HTTPSUtils.getHostnameVerifier())
                .build();
        new FormBody.Builder().add("token",ProfileDo.getInstance().getToken()).build();
        // The file is streamed as application/octet-stream under the part name userIco with the
        // fixed filename image.jpg.
        RequestBody fildBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Builder builder  = new MultipartBody.Builder().setType(MultipartBody.ALTERNATIVE)
                .addPart(Headers.of("Content-Disposition", "form-data; name=\"userIco\"; filename=\"image.jpg\""), fildBody).addFormDataPart("token",ProfileDo.getInstance().getToken());
         MultipartBody  multipartBody = builder.build();
        novate.uploadFlie(tag, Utils.createNovateRequestBody(multipartBody, new UpLoadCallback() {
            @Override
            public void onProgress(Object tag, int progress, long speed, boolean done) {
                LogUtils.d("图片上传=====" + progress);
            }
        }), new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                // Completion is only logged. All results reach the caller through onNext or
                // onError.
                Log.e("tag","msg " );
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged, then reported as state -1 with the exception message.
                Log.e("tag","msg " + e);
                callBack.onFailed(-1, e.getMessage(), "");
            }

            @Override
            public void onNext(ResponseBody requestBody) {
                try {
                    String string = new String(requestBody.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    int state = jsonObject.getInt("state");
                    String msg = URLDecoder.decode(jsonObject.getString("msg"), "utf-8");
                    if (state == 1) {
                        callBack.onSucess(state, msg, string);
                        callBack.onSucess(state, msg, jsonObject);
                    } else {
                        CheckKickOutEvent(state,msg);
                        callBack.onFailed(state,msg, string);
                        LogUtils.e("tag =" + tag + "|" + msg);
                    }
                }
                catch (IOException e) {
                    callBack.onFailed(-1, "网络请求失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(-4, "数据解析失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                }
            }
        });

    }

    /**
     * 提交表单
     * @param tag 本次请求的tag
     * @param param 请求的参数的map
     * @param callBack 请求成功的回调类
     */
    public static void RequestFormList(final String tag, Map<String, Object> param, final NavoteCallBack callBack)
    {
        // Form submission without a sec parameter, using the configured server root and a connect
        // timeout of 20.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", System.getProperty("http.agent") + ProfileDo.getInstance().getUserAgent());
        ToolUtils.formatUrlMap2(param, false, false);
        Novate novate = new Novate.Builder(CsipApp.applicationContext)
                .connectTimeout(20)
                .baseUrl(ProfileDo.getInstance().getServer_URL() + "/")
                .addHeader(headers)
                .addLog(ProfileDo.DEBUG)
                .addCache(false)
                .addSSLSocketFactory(CsipApp.getInstance().getSSlSocketFactory())
                .addHostnameVerifier(HTTPSUtils.getHostnameVerifier())
                .build();
        // novate.form sends param as a form body. The tag is the first argument, as in the other
        // calls.
        novate.form(tag, param, new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Plain rx error path: no code-based branching, so 1005 is not turned into a
                // re-login event here.
                callBack.onFailed(-1, e.getMessage(), "");
                LogUtils.e("tag =" + tag + "|" + e.getMessage());
            }


            @Override
            public void onNext(ResponseBody requestBody) {
                try {
                    String string = new String(requestBody.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    int state = jsonObject.getInt("state");
                    String msg = URLDecoder.decode(jsonObject.getString("msg"), "utf-8");
                    if (state == 1) {
                        callBack.onSucess(state, msg, string);
                        callBack.onSucess(state, msg, jsonObject);
                    } else {
                        CheckKickOutEvent(state,msg);
                        callBack.onFailed(state,msg, string);
                        LogUtils.e("tag =" + tag + "|" + msg);
                    }
                }
                catch (IOException e) {
                    callBack.onFailed(-1, "网络请求失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(-4, "数据解析失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                }

            }

        });

    }

    /**
     * 判断是否要被踢出登录
     */
    private static void CheckKickOutEvent(int state , String msg) {
        // Only state 10000 posts tokenAbateEvent carrying the decoded server message. Every other
        // non-success state is passed to onFailed unchanged by the caller.
        if (state == 10000) {
            EventBus.getDefault().post(new Event.tokenAbateEvent(msg));
        }

    }

    /**
     * 纯上传图片
     * @param tag 本次请求tag
     * @param file 上传的文件流
     * @param callBack 请求回调
     */
    public static void RequestUpdateImageFormType(final String tag, File file, final NavoteCallBack callBack)
    {
        // Uploads one image as real multipart/form-data with a token field. Transport errors here
        // show a toast instead of reaching the callback.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", System.getProperty("http.agent") + ProfileDo.getInstance().getUserAgent());
        Novate novate = new Novate.Builder(CsipApp.applicationContext)
                .connectTimeout(500)
                .baseUrl(ProfileDo.getInstance().getServer_URL() + "/")
                .addHeader(headers)
                .addLog(ProfileDo.DEBUG)
                .addCache(false)
                .addSSLSocketFactory(CsipApp.getInstance().getSSlSocketFactory())
                .addHostnameVerifier(HTTPSUtils.getHostnameVerifier())
                .build();
        new FormBody.Builder().add("token",ProfileDo.getInstance().getToken()).build();
        // The file goes out as image/jpg under the form field "file" with the fixed filename
        // live_img, next to a text field imagetype and the token.
        RequestBody fildBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody  multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("imagetype","multipart/form-data")
                .addFormDataPart("file", "live_img", fildBody)
                .addFormDataPart("token", ProfileDo.getInstance().getToken())
                .build();
        novate.uploadFlie(tag, Utils.createNovateRequestBody(multipartBody, new UpLoadCallback() {
            @Override
            public void onProgress(Object tag, int progress, long speed, boolean done) {
                LogUtils.d("图片上传=====" + progress);
            }
        }), new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                Log.e("tag","msg " );
            }

            @Override
            public void onError(Throwable e) {
                Log.e("tag","msg " + e);
                // The callback gets no onFailed on transport errors, only a toast with the
                // message, so a caller waiting for a result must allow for getting none.
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody requestBody) {
                try {
                    String string = new String(requestBody.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    int state = jsonObject.getInt("state");
                    String msg = URLDecoder.decode(jsonObject.getString("msg"), "utf-8");
                    if (state == 1) {
                        callBack.onSucess(state, msg, string);
                        callBack.onSucess(state, msg, jsonObject);
                    } else {
                        CheckKickOutEvent(state,msg);
                        callBack.onFailed(state,msg, string);
                        LogUtils.e("tag =" + tag + "|" + msg);
                    }
                }
                catch (IOException e) {
                    // Same mapping as the other methods: read or decode failure gives -1, a
                    // malformed reply gives -4.
                    callBack.onFailed(-1, "网络请求失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                    e.printStackTrace();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    callBack.onFailed(-4, "数据解析失败！", "");
                    LogUtils.e("tag =" + tag + "|" + String.valueOf(e.getCause()));
                }
            }
        });

    }


}
