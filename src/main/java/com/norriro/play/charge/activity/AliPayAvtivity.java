/*
 * onAliPay builds the order text in a fixed order: the biz_content JSON first, then the full
 * parameter string, then an RSA signature over that raw string, and last the URL-encoded form with
 * the encoded signature appended; the signature has to be made before encoding. The pay call runs
 * on a new thread and reports back only through the caller's Handler, so the result arrives on
 * that Handler's looper thread. getPayReq stands apart and needs no thread. The only shared state
 * is the constants.
 */
package com.norriro.play.charge.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.norriro.play.bean.AiPayInfo;
import com.norriro.play.bean.WxResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment helpers of the order and account screens: the Alipay order text, its RSA signature and
 * the payment itself (PayTask), and the WeChat pay request made from the server's prepay answer.
 */
public class AliPayAvtivity {

    /** The merchant's Alipay app id and PKCS#8 private key (Base64); the project ships neither. */
    private static final String APPID = "";
    private static final String RSA_PRIVATE = "";
    /** The what of the message that carries PayTask's result map to the caller's handler. */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Pays the order through Alipay on a worker thread (payV2 blocks until Alipay answers) and
     * hands the result map to the handler as message SDK_PAY_FLAG.
     */
    public static void onAliPay(final Activity activity, AiPayInfo info, String amount, final Handler handler) {
        String biz;
        try {
            // Built field by field; putting a null ordernum removes out_trade_no, while the
            // subject then reads 订单null.
            biz = new JSONObject().put("out_trade_no", info.getOrdernum()).put("total_amount", amount)
                    .put("subject", "订单" + info.getOrdernum()).put("product_code", "QUICK_MSECURITY_PAY").toString();
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number, and neither can occur with
            // these string values, so the exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // Keys are in alphabetical order, the order that the signature covers. The timestamp uses
        // the device's default time zone and locale.
        String content = "app_id=" + APPID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA&timestamp=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "&version=1.0";
        // Signs content before any encoding; only afterwards are the values and the signature
        // URL-encoded, so the space in the timestamp becomes + and each : becomes %3A.
        final String orderInfo = encodeValues(content) + "&sign=" + encode(sign(content));
        // payV2 blocks until Alipay answers, so it must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // sendMessage posts to the handler's looper, so the handler code runs on its own
                // thread and not on this worker.
                handler.sendMessage(msg);
            }
        }).start();
    }

    /** The WeChat pay request for the prepay order the server made (its wxResponse). */
    public static PayReq getPayReq(WxResponse wxp) {
        // Each field is copied one to one without checks, so a null field in wxp stays null in the
        // request.
        PayReq req = new PayReq();
        req.appId = wxp.getAppid();
        req.partnerId = wxp.getPartnerid();
        req.prepayId = wxp.getPrepayid();
        req.nonceStr = wxp.getNoncestr();
        req.timeStamp = wxp.getTimestamp();
        req.packageValue = wxp.getPackageValue();
        req.sign = wxp.getSign();
        return req;
    }

    /** The authorisation text of an Alipay account login, each value quoted, in Alipay's order. */
    public static String getLoginInfo(String apiname, String method, String appId, String appName, String bizType,
                                      String pid, String productId, String scope, String targetId, String authType) {
        // Values are wrapped in double quotes as given, neither encoded nor escaped.
        return "apiname=\"" + apiname + "\"&method=\"" + method + "\"&app_id=\"" + appId + "\"&app_name=\"" + appName
                + "\"&biz_type=\"" + bizType + "\"&pid=\"" + pid + "\"&product_id=\"" + productId + "\"&scope=\"" + scope
                + "\"&target_id=\"" + targetId + "\"&auth_type=\"" + authType + "\"";
    }

    /**
     * The quoted sign_type pair in the same style as getLoginInfo, unlike the unquoted
     * sign_type=RSA in onAliPay's content.
     */
    public static String getSignType() {
        return "sign_type=\"RSA\"";
    }

    /** SHA1withRSA over the content with the merchant key, in Base64; "" without a usable key. */
    public static String sign(String content) {
        try {
            // Decodes the Base64 key text into PKCS#8 bytes and builds an RSA private key from
            // them.
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(RSA_PRIVATE, Base64.DEFAULT)));
            // SHA1WithRSA is the algorithm that Alipay's sign_type RSA denotes.
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(key);
            // Signs the UTF-8 bytes, so the Chinese subject is signed in the same charset that the
            // order text declares.
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP leaves out line breaks, so the signature stays a single parameter value.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, from key parsing through signing, ends here; onAliPay still appends
            // sign with this empty value.
            return "";
        }
    }

    /** "k=v&k=v" with each value URL-encoded, as PayTask expects the order text. */
    private static String encodeValues(String content) {
        StringBuilder out = new StringBuilder();
        // Each pair is cut at its first =, so a value that holds = keeps it: "a=b=c" gives the key
        // a and the value b=c.
        for (String pair : content.split("&")) {
            int equals = pair.indexOf('=');
            // & goes before every pair except the first. With no = in a pair, equals is -1, the
            // key part is empty and the whole pair is encoded as a value.
            out.append(out.length() == 0 ? "" : "&").append(pair, 0, equals + 1).append(encode(pair.substring(equals + 1)));
        }
        return out.toString();
    }

    private static String encode(String value) {
        try {
            // Form encoding: spaces become + rather than %20.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch does not occur in practice.
            throw new IllegalStateException(e);
        }
    }
}
