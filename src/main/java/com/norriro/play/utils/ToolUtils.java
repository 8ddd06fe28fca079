/*
 * Gathers static helpers that the app's screens call directly: request-parameter signing, number
 * and money formatting, initial-letter grouping of names, login gating, web-page navigation, and
 * several device, clipboard, image and media-store utilities. The signing methods share one path:
 * they take map entries, order them by key, join them into one string, append a key or wrap it in
 * a salt, and hash the result with MD5. The navigation helpers read the login token from the
 * ProfileDo singleton. Links containing "http" go to WebViewActivity; anything else goes to
 * BlackWebViewActivity and the caller is finished. Most of them cast the Context to Activity, so
 * they must be given one. Network work goes through UrlHandle callbacks and image saving through
 * an AsyncTask, so those results arrive after the call returns.
 */
package com.norriro.play.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norriro.play.CsipSharedPreferences;
import com.norriro.play.Event.Event;
import com.norriro.play.NewWebViewActivity;
import com.norriro.play.ProfileDo;
import com.norriro.play.R;
import com.norriro.play.WebViewActivity;
import com.norriro.play.bean.ImFriendBean;
import com.norriro.play.bean.MerchantDetailBean;
import com.norriro.play.bean.ShareBean;
import com.norriro.play.login.activity.LoginActivity;
import com.norriro.play.utils.downLoad.utils.LogUtil;
import com.norriro.play.utils.helper.ToastHelper;
import com.norriro.play.utils.http.StringMsgParser;
import com.norriro.play.utils.http.StringMsgorIdParser;
import com.norriro.play.utils.http.UrlHandle;
import com.norriro.play.view.BlackWebViewActivity;
import com.norriro.play.view.WaittingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统工具类
 */
public class ToolUtils {
    /**
     * Reports whether this app's process is at foreground importance. It scans the running-process
     * list for an entry whose process name equals the package name, so processes with other names
     * are never considered.
     */
    private static boolean isAppForeground(Context context) {
        ActivityManager mActivityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appList =
                mActivityManager.getRunningAppProcesses();
        // The process list can be null, which counts as not in the foreground.
        if (appList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningProcess : appList) {
            if (runningProcess.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts; visible, service or background importance all
                // return false.
                if (runningProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    return true;
            }
        }
        return false;
    }

    /**
     * Maps a name to the uppercase letter used to group it in contact lists, with "#" as the
     * fallback group.
     */
    private static class GetInitialLetter {
        String getLetter(String src) {
            String letter = "#";
            if (TextUtils.isEmpty(src)) {
                return letter;
            }
            // Only the first character matters; a leading digit, as in "9lives", always groups
            // under "#".
            char head = src.toLowerCase().charAt(0);
            if (Character.isDigit(head)) {
                return letter;
            }
            // Only that first character is passed to HanziToPinyin; the first character of the
            // first token's target becomes the candidate letter.
            ArrayList<HanziToPinyin.Token> l = HanziToPinyin.getInstance().get(src.substring(0, 1));
            if (l != null && l.size() > 0 && l.get(0).target.length() > 0) {
                HanziToPinyin.Token token = l.get(0);
                String py = token.target.substring(0, 1).toUpperCase();
                char firstChar = py.charAt(0);
                // Any candidate outside A to Z, such as a symbol, also falls back to "#".
                if (firstChar >= 'A' && firstChar <= 'Z') {
                    return py;
                } else {
                    return letter;
                }
            }
            return letter;
        }
    }

    /**
     * 获取联系人名称的首字母
     */
    public static String setUserInitialLetter(String nickName) {
        // Empty or null names return "#" without calling the converter; otherwise the letter comes
        // from GetInitialLetter.
        String letter = "#";
        if (!TextUtils.isEmpty(nickName)) {
            letter = new GetInitialLetter().getLetter(nickName);
        }
        if (letter == "#" && !TextUtils.isEmpty(nickName)) {
            letter = new GetInitialLetter().getLetter(nickName);
        }
        return letter;
    }

    /**
     * 判断文件是否存在
     *
     * @param file 要检查的文件
     * @return 是否存在
     */
    public static boolean fileIsExists(File file, boolean is) {
        // Returns false when the file is absent, and also when the check itself throws, as with a
        // null file or a SecurityException.
        try {
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * 轉化數字
     */
    public static String valueToegular(int scale, String mon) {
        // Cuts a numeric string to the given number of decimals without rounding and returns it
        // through a float. With scale 2, "3.789" gives "3.78", while "5" gives "5.0" because float
        // text drops the extra zeros. Values of ten million or more come back in exponent form
        // such as "1.0E7". Non-numeric input is returned unchanged.
        BigDecimal bit = null;
        try {
            bit = new BigDecimal(mon);
            float bitdb = bit.setScale(scale, BigDecimal.ROUND_DOWN).floatValue();
            return String.valueOf(bitdb);
        } catch (Exception e) {
            return mon;
        }
    }

    //钱格式化
    public static String MoneyFormat(String strDouble, int... i) {
        // Parses as float, so only about seven significant digits survive; "12345678.9" is
        // formatted as "12345679.00".
        try {
            float b = Float.valueOf(strDouble);
            DecimalFormat myformat = null;
            // The optional argument picks the number of decimals: 1, 2 or 3 as given, or 4 for any
            // larger value. Without the argument, 2 decimals are used. A value of 0 or below sets
            // no format, so the exception that follows is caught and the input string is returned
            // as is.
            if (i.length > 0) {
                if (i[0] == 1) {
                    myformat = new DecimalFormat("##0.0");
                }
                if (i[0] == 2) {
                    myformat = new DecimalFormat("##0.00");
                }
                if (i[0] == 3) {
                    myformat = new DecimalFormat("##0.000");
                }
                if (i[0] >= 4) {
                    myformat = new DecimalFormat("##0.0000");
                }
            } else {
                myformat = new DecimalFormat("##0.00");
            }
            // The "##0" pattern keeps a leading zero. DecimalFormat rounds half-even, so "0.125"
            // at two decimals gives "0.12".
            if (Float.valueOf(myformat.format(b)) < 1) {
                return myformat.format(b);
            }

            // A value that formats to exactly 1 always comes back as "1.00", whatever precision
            // was asked for. For example, "0.9999" at three decimals gives "1.00" rather than
            // "1.000".
            if (Float.valueOf(myformat.format(b)) == 1) {
                return "1.00";
            }
            return myformat.format(b);
        } catch (Exception e) {
            // Non-numeric or null input ends up here and is returned unchanged.
            return strDouble;
        }
    }

    //参数排序，并且URL编码，加密MD5
    public static String formatUrlMap(Map<String, String> paraMap, boolean urlEncode, boolean keyLower) {
        try {
            // Builds the request signature. Entries are sorted by key and joined as key=value
            // pairs with "&". Then "&key=" plus ProfileDo.KEY is appended and the whole string
            // goes through MD5.Md5. For {b:"2", a:"1", c:""} with both flags false, the hashed
            // text is "a=1&b=2&key=" followed by the key. Any exception, such as a null key during
            // sorting, returns null.
            List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(paraMap.entrySet());
            // 对所有传入参数按照字段名的 ASCII 码从小到大排序（字典序）
            Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String,
                        String> o2) {
                    // Uses String.compareTo, so the order follows UTF-16 code units and uppercase
                    // keys sort before lowercase ones. In keyLower mode the sort still uses the
                    // original case, so "B" is written before "a" even though both appear in
                    // lowercase.
                    return o1.getKey().toString().compareTo(o2.getKey());
                }
            });

            // 构造URL 键值对的格式
            StringBuilder buf = new StringBuilder();
            for (Map.Entry<String, String> item : infoIds) {
                // Entries with an empty or null key are dropped entirely.
                if (!TextUtils.isEmpty(item.getKey())) {
                    String key = item.getKey();
                    String val = item.getValue();
                    // When urlEncode is set, a null value throws inside URLEncoder, and the catch
                    // turns that into a null signature.
                    if (urlEncode) {
                        val = URLEncoder.encode(val, "utf-8");
                    }
                    boolean skippedLine = false;
                    // In lowercase-key mode every entry is kept, including empty values such as
                    // "c=". A null value is written as "null" when it isn't URL-encoded.
                    if (keyLower) {
                        buf.append(key.toLowerCase() + "=" + val);
                    } else {
                        // Otherwise entries with empty or null values are left out, so the
                        // signature covers only values that were actually set.
                        if (!TextUtils.isEmpty(val)) {
                            buf.append(key + "=" + val);
                        } else {
                            skippedLine = true;
                        }
                    }
                    // Every written pair gets a trailing "&" and skipped entries add nothing, so
                    // two separators never appear in a row.
                    if (!skippedLine) {
                        buf.append("&");
                    }
                }
            }
            String buff = buf.toString();
            if (!buff.isEmpty()) {
                // Drops the final "&" before the key is appended.
                buff = buff.substring(0, buff.length() - 1);
                buff += "&key=" + ProfileDo.KEY;
                return MD5.Md5(buff);
            }
            // When no pair was written, the hash covers only "key=" plus the key, and it uses
            // MD5.MD5Hash instead of MD5.Md5.
            return MD5.MD5Hash("key=" + ProfileDo.KEY);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Computes the same signature as formatUrlMap but does not sort; it uses the SortedMap's own
     * iteration order, so a map built with a custom comparator changes the signature.
     */
    public static String formatUrlMap3(SortedMap<String, String> paraMap, boolean urlEncode, boolean keyLower) {
        try {
            List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(paraMap.entrySet());
            // 构造URL 键值对的格式
            StringBuilder buf = new StringBuilder();
            for (Map.Entry<String, String> item : infoIds) {
                if (!TextUtils.isEmpty(item.getKey())) {
                    String key = item.getKey();
                    // String.valueOf turns a null value into "null", which is signed instead of
                    // being skipped as empty.
                    String val = String.valueOf(item.getValue());
                    if (urlEncode) {
                        val = URLEncoder.encode(val, "utf-8");
                    }
                    boolean skippedLine = false;
                    if (keyLower) {
                        buf.append(key.toLowerCase() + "=" + val);
                    } else {
                        if (!TextUtils.isEmpty(val)) {
                            buf.append(key + "=" + val);
                        } else {
                            skippedLine = true;
                        }
                    }
                    if (!skippedLine) {
                        buf.append("&");
                    }
                }
            }
            String buff = buf.toString();
            if (!buff.isEmpty()) {
                buff = buff.substring(0, buff.length() - 1);
                buff += "&key=" + ProfileDo.KEY;
                return MD5.Md5(buff);
            }
            return MD5.MD5Hash("key=" + ProfileDo.KEY);
        } catch (Exception e) {
            return null;
        }
    }

    //参数排序，拼接后加盐做MD5签名
    public static String SignForWeb(Map<String, Object> paraMap) {
        // Produces a web signature with no separators. After sorting by key, each key is written
        // directly followed by its value, so {b:2, a:"x"} gives "axb2". That text is wrapped with
        // the same salt string on both ends and passed to MD5.Md5.
        List<Map.Entry<String, Object>> infoIds = new ArrayList<Map.Entry<String, Object>>(paraMap.entrySet());
        // 对所有传入参数按照字段名的 ASCII 码从小到大排序（字典序）
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> o1, Map.Entry<String,
                    Object> o2) {
                return o1.getKey().toString().compareTo(o2.getKey());
            }
        });

        // 按 键+值 直接拼接
        StringBuilder buf = new StringBuilder();
        for (Map.Entry<String, Object> item : infoIds) {
            if (!TextUtils.isEmpty(item.getKey())) {
                String key = item.getKey();
                String val = String.valueOf(item.getValue());
                // Values are turned into text with String.valueOf, so a null value is written as
                // "null".
                buf.append(key + val);
            }
        }
        String buff = buf.toString();
        if (!buff.isEmpty()) {
            // Nothing in this method is caught, so a null key during sorting throws to the caller
            // instead of returning null.
            buff = "YOUR_SIGN_SALT" + buff + "YOUR_SIGN_SALT";

            return MD5.Md5(buff);
        }
        // An empty map, or one with only empty keys, returns an empty string instead of a hash.
        return buff;
    }


    /**
     * Works like formatUrlMap but for Object values. Each value becomes text through
     * String.valueOf, so numbers are signed in decimal form and null is signed as "null", never
     * skipped as empty.
     */
    public static String formatUrlMap2(Map<String, Object> paraMap, boolean urlEncode, boolean keyLower) {
        try {
            List<Map.Entry<String, Object>> infoIds = new ArrayList<Map.Entry<String, Object>>(paraMap.entrySet());
            // 对所有传入参数按照字段名的 ASCII 码从小到大排序（字典序）
            Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> o1, Map.Entry<String,
                        Object> o2) {
                    return o1.getKey().toString().compareTo(o2.getKey());
                }
            });

            // 构造URL 键值对的格式
            StringBuilder buf = new StringBuilder();
            for (Map.Entry<String, Object> item : infoIds) {
                if (!TextUtils.isEmpty(item.getKey())) {
                    String key = item.getKey();
                    // For example, an Integer 5 becomes "5" and a Boolean true becomes "true"
                    // before any URL encoding.
                    String val = String.valueOf(item.getValue());
                    if (urlEncode) {
                        val = URLEncoder.encode(val, "utf-8");
                    }
                    boolean skippedLine = false;
                    if (keyLower) {
                        buf.append(key.toLowerCase() + "=" + val);
                    } else {
                        if (!TextUtils.isEmpty(val)) {
                            buf.append(key + "=" + val);
                        } else {
                            skippedLine = true;
                        }
                    }
                    if (!skippedLine) {
                        buf.append("&");
                    }
                }
            }
            String buff = buf.toString();
            if (!buff.isEmpty()) {
                buff = buff.substring(0, buff.length() - 1);
                buff += "&key=" + ProfileDo.KEY;
                return MD5.Md5(buff);
            }
            return MD5.MD5Hash("key=" + ProfileDo.KEY);
        } catch (Exception e) {
            return null;
        }
    }

    //内部网页内容打开并且分享
    public static void toOpenForWebViewInward(Context mContext, String link, ShareBean sharebean, int code, boolean... islist) {
        // The link is replaced by the result of WebUntils.getalidateURL before either branch uses
        // it.
        link = WebUntils.getalidateURL(link);

        //带有分享数据链接
        if (sharebean != null) {
            // With share data the page opens in share mode (WEB_TYPE true). The bean's title is
            // used for both the page title and the share title, and its content becomes the
            // remark. mContext must be an Activity because of the startActivityForResult cast.
            Bundle bundle = new Bundle();
            bundle.putString(WebViewActivity.WEB_TITLE, sharebean.getTitle());
            bundle.putString(WebViewActivity.WEB_REMARK, sharebean.getContent());
            bundle.putString(WebViewActivity.WEB_URL, link);
            bundle.putBoolean(WebViewActivity.WEB_TYPE, true);
            bundle.putString(WebViewActivity.WEB_ICO_URL, sharebean.getShareImage());
            bundle.putString(WebViewActivity.WEB_SHARE_TITLE, sharebean.getTitle());
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
            ((Activity) mContext).startActivityForResult(intent, code);
        } else {
            // Without share data this hands off to the plain opener, which also handles non-http
            // links and the optional islist flag.
            toOpenForWebView(mContext, link, code, islist);
        }
    }

    //内部网页内容打开
    public static void toOpenForJiaYou(Context mContext, String link, int code) {
        WebUntils.getalidateURL(link);
        // Opens WebViewActivity with an empty title, share mode off and share type 1, plus an
        // "agent" bundle entry of "czbAndroid". mContext must be an Activity.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WebViewActivity.WEB_TITLE, "");
        bundle.putString(WebViewActivity.WEB_URL, link);
        bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
        bundle.putString("agent", "czbAndroid");
        bundle.putInt(WebViewActivity.WEB_SHRE_TYPE, 1);
        intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
        ((Activity) mContext).startActivityForResult(intent, code);
    }

    //内部网页内容打开
    public static void toOpenForWebViewwithtitle(Context mContext, String link, int code, boolean juhao) {
        // Any link containing "http" anywhere, including "https", goes to WebViewActivity for a
        // result. Anything else is passed as raw "webinfo" to BlackWebViewActivity and the calling
        // activity is finished, so the caller no longer exists when that page closes.
        if (link.indexOf("http") != -1) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(WebViewActivity.WEB_TITLE, "");
            bundle.putString(WebViewActivity.WEB_URL, link);
            bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
            bundle.putInt(WebViewActivity.WEB_SHRE_TYPE, 1);
            intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
            // Passing false for juhao adds a "title" extra set to false; passing true adds
            // nothing.
            if (juhao == false) {
                intent.putExtra("title", false);
            }
            ((Activity) mContext).startActivityForResult(intent, code);
        } else {

            // This branch uses startActivity, so the request code plays no part here.
            Intent webViewActivity = new Intent(mContext, BlackWebViewActivity.class);
            webViewActivity.putExtra("webinfo", link);
            mContext.startActivity(webViewActivity);
            ((Activity) mContext).finish();

        }

    }

    //内部网页内容打开
    public static void toOpenForWebViewForHtml(Context mContext, String link, int code, String url, boolean isType) {
        // Routes the same way as the other openers, but isType sets WEB_TYPE directly and url
        // travels in the bundle under "keywords".
        if (link.indexOf("http") != -1) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(WebViewActivity.WEB_TITLE, "");
            bundle.putString(WebViewActivity.WEB_URL, link);
            bundle.putBoolean(WebViewActivity.WEB_TYPE, isType);
            bundle.putString("keywords", url);
            bundle.putInt(WebViewActivity.WEB_SHRE_TYPE, 1);
            intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
            ((Activity) mContext).startActivityForResult(intent, code);
        } else {
            Intent webViewActivity = new Intent(mContext, BlackWebViewActivity.class);
            webViewActivity.putExtra("webinfo", link);
            mContext.startActivity(webViewActivity);
            ((Activity) mContext).finish();

        }

    }
    //内部网页内容打开
    public static void toOpenForWebView1(Context mContext, String link, int code, String url) {
        // Same as the "keywords" variant of toOpenForWebView, except the http branch opens
        // NewWebViewActivity. It still fills WebViewActivity's bundle keys, so both activities
        // read the same names.
        if (link.indexOf("http") != -1) {
            Intent intent = new Intent(mContext, NewWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(WebViewActivity.WEB_TITLE, "");
            bundle.putString(WebViewActivity.WEB_URL, link);
            bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
            bundle.putString("keywords", url);
            bundle.putInt(WebViewActivity.WEB_SHRE_TYPE, 1);
            intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
            ((Activity) mContext).startActivityForResult(intent, code);
        } else {
            Intent webViewActivity = new Intent(mContext, BlackWebViewActivity.class);
            webViewActivity.putExtra("webinfo", link);
            mContext.startActivity(webViewActivity);
            ((Activity) mContext).finish();

        }
    }
    //内部网页内容打开
    public static void toOpenForWebView(Context mContext, String link, int code, String url) {
        // Http links open WebViewActivity with share mode off and url stored under "keywords";
        // other links go to BlackWebViewActivity and finish the caller.
        if (link.indexOf("http") != -1) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(WebViewActivity.WEB_TITLE, "");
            bundle.putString(WebViewActivity.WEB_URL, link);
            bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
            bundle.putString("keywords", url);
            bundle.putInt(WebViewActivity.WEB_SHRE_TYPE, 1);
            intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
            ((Activity) mContext).startActivityForResult(intent, code);
        } else {
            Intent webViewActivity = new Intent(mContext, BlackWebViewActivity.class);
            webViewActivity.putExtra("webinfo", link);
            mContext.startActivity(webViewActivity);
            ((Activity) mContext).finish();

        }
    }

    //内部网页内容打开
    public static void toOpenForWebView(Context mContext, String link, int code, boolean... islist) {
        // The default opener, used by toOpenForWebViewInward and by MyURLSpan; it routes on "http"
        // like the others.
        if (link.indexOf("http") != -1) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(WebViewActivity.WEB_TITLE, "");
            bundle.putString(WebViewActivity.WEB_URL, link);
            bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
            bundle.putInt(WebViewActivity.WEB_SHRE_TYPE, 1);
            intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
            // Only when a flag is passed: its value is stored as "isfrommochuang", and NEW_TASK
            // with CLEAR_TOP is added to the intent.
            if (islist.length > 0) {
                intent.putExtra("isfrommochuang", islist[0]);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            ((Activity) mContext).startActivityForResult(intent, code);
        } else {
            Intent webViewActivity = new Intent(mContext, BlackWebViewActivity.class);
            webViewActivity.putExtra("webinfo", link);
            mContext.startActivity(webViewActivity);
            ((Activity) mContext).finish();

        }

    }

    /**
     * 获取外部webview
     *
     * @param mContext 上下文
     * @param url      网页连接
     * @param title    标题
     */
    public static Intent getOpenWebview(Context mContext, String url, String title) {
        if (url.indexOf("http") == -1)
            url = "http://" + url;

        LogUtil.d("打开webview 链接 ==========" + url);
        Intent intent = new Intent(mContext, WebViewActivity.class);

        Bundle bundle = new Bundle();
        // title must not be null because isEmpty is called on it; either branch stores the title
        // string as given.
        if (!title.isEmpty()) {
            bundle.putString(WebViewActivity.WEB_TITLE, title);
        } else {
            bundle.putString(WebViewActivity.WEB_TITLE, "");
        }

        bundle.putString(WebViewActivity.WEB_URL, url);
        bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
        bundle.putInt(WebViewActivity.WEB_SHRE_TYPE, 1);

        intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
        return intent;
    }

    /**
     * 获取外部webview
     *
     * @param mContext 上下文
     * @param url      网页连接
     */
    public static Intent getOpenWebview(Context mContext, String url, boolean... islist) {
        // Builds the same intent as the titled version but always with an empty title; the
        // optional flag behaves as in toOpenForWebView.
        if (url.indexOf("http") == -1)
            url = "http://" + url;

        LogUtil.d("打开webview 链接 ==========" + url);
        Intent intent = new Intent(mContext, WebViewActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(WebViewActivity.WEB_TITLE, "");

        bundle.putString(WebViewActivity.WEB_URL, url);
        bundle.putBoolean(WebViewActivity.WEB_TYPE, false);
        bundle.putInt(WebViewActivity.WEB_SHRE_TYPE, 1);

        intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);
        if (islist.length > 0) {
            intent.putExtra("isfrommochuang", islist[0]);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    /**
     * 激活键盘
     */
    public static void openKeyBord(EditText mEditText, Context mContext) {
        // Gets the input method service from mContext and passes SHOW_FORCED to both the show call
        // and the toggle call.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 此方法用于获取好友个人信息
     */
    public static void goToRemoteDetails(final Activity mContext, final String IMFriendID, Class<?> toClass, final int coCity) {
        // IDs containing "sj" are looked up as merchants; all others are looked up as IM friends.
        if (IMFriendID.indexOf("sj") == -1) {
            UrlHandle.getIMFriendInfo(mContext, IMFriendID, new StringMsgorIdParser() {
                @Override
                public void onSuccess(String msg) throws JSONException {
                    // An empty JSON object means the user doesn't exist: a toast is shown and no
                    // screen opens.
                    if (msg.equals("{}")) {
                        ToastHelper.showToast("该用户信息不存在！");
                        return;
                    }
                    ImFriendBean bean = DataFactory.getInstanceByJson(ImFriendBean.class, msg);
                    try {
                        // Remark name and nickname arrive URL-encoded and are decoded as UTF-8.
                        // The queried ID is stored as the bean's account ID.
                        bean.setRemarkName(URLDecoder.decode(bean.getRemarkName(), "utf-8"));
                        bean.setNick(URLDecoder.decode(bean.getNick(), "utf-8"));
                        bean.setAccountId(IMFriendID);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent();
                    intent.setClass(mContext, toClass);
                    intent.putExtra("friends_info", bean);
                    // The friend bean is passed to toClass as "friends_info", with coCity as the
                    // request code.
                    mContext.startActivityForResult(intent, coCity);
                }

                @Override
                public void onFailed(int code, String errorMsg) {

                }
            });
        } else {
            // Merchant responses must contain "data" and "storeCount"; getString throws
            // JSONException when either is missing.
            UrlHandle.getMerChantDetail(mContext, IMFriendID, new StringMsgParser() {
                @Override
                public void onSuccess(String msg) throws JSONException {
                    JSONObject jsonObject = new JSONObject(msg);
                    String merchantMsg = jsonObject.getString("data");
                    String count = jsonObject.getString("storeCount");
                    MerchantDetailBean bean = DataFactory.getInstanceByJson(MerchantDetailBean.class, merchantMsg);
                    bean.setStoreCount(count);
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
    }

    /**
     * 将手机账号转型为accountid
     */
    public static String PhoneCovertToAccountId(String mobileNo) {
        // Only 11-character strings that NumberUtil.isCellPhone accepts are converted; others come
        // back unchanged. Multiplying by 10 and then shifting right by one multiplies by 5, so
        // 13800000000 becomes 69000000000.
        if (mobileNo.length() == 11 && NumberUtil.isCellPhone(mobileNo)) {
            try {
                Long l = Long.parseLong(mobileNo);
                l = l * 10;
                l = l >> 1;
                mobileNo = l + "";
            } catch (NumberFormatException e) {
                mobileNo = "";
            }
        }
        return mobileNo;
    }

    /**
     * accountid转为手机号
     */
    public static String accountIdCovertPhone(String accountId) {
        // Reverses PhoneCovertToAccountId for any 11-character string. Shifting left by one and
        // then dividing by 10 divides by 5, so 69000000000 gives back 13800000000. Integer
        // division drops any remainder, so 69000000003 also gives 13800000000. Non-numeric
        // 11-character input becomes "".
        if (accountId.length() == 11) {
            try {
                Long l = Long.parseLong(accountId);
                l = l << 1;
                l = l / 10;
                accountId = l + "";

            } catch (NumberFormatException e) {
                accountId = "";
            }
        }
        return accountId;
    }

    /**
     * 此方法用于处理打开推广 h5 页面 的分享内容接收
     */
    public static void openSpreadView(final Context context) {
        // Without a login token this only opens LoginActivity and returns.
        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // The waiting dialog is closed on both the success and failure paths, including when the
        // response JSON lacks a field.
        WaittingDialog.loadDialog(context);
        UrlHandle.getMyExtendsInfo(context, new StringMsgParser() {
            @Override
            public void onSuccess(String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // Requires playbillUrl, expQrUrl and shareUrl. If any is missing, the
                    // JSONException is caught and no page opens.
                    String webUrl = jsonObject.getString("playbillUrl");
                    String iconUrl = jsonObject.getString("expQrUrl");
                    String shareurl = jsonObject.getString("shareUrl");
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("share_save", true);
                    Bundle bundle = new Bundle();
                    bundle.putString(WebViewActivity.WEB_URL, webUrl);
                    bundle.putBoolean(WebViewActivity.WEB_TYPE, true);
                    bundle.putString(WebViewActivity.WEB_TITLE, "我的推广");
                    bundle.putString(WebViewActivity.WEB_ICO_URL, iconUrl);
                    bundle.putString(WebViewActivity.FOR_SHARE_URL, shareurl);
                    // The share title starts with the current nickname from ProfileDo.
                    String title = ProfileDo.getInstance().getNickname() + "邀请您下载惠播，免费最高领取14元淘宝天猫购物券";
                    bundle.putString(WebViewActivity.WEB_SHARE_TITLE, title);
                    bundle.putString(WebViewActivity.WEB_REMARK, context.getResources().getString(R.string.share_description));
                    intent.putExtra(WebViewActivity.WEB_ELEMENT, bundle);

                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WaittingDialog.closeDialog();
            }

            @Override
            public void onFailed(String msg) {
                // On failure the callback's message is shown as a toast after the dialog closes.
                WaittingDialog.closeDialog();
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 此方法用于处理操作之前的判断是否登录
     */
    public static void viewJumpPagemethod(Activity context, Class<?> cls, Bundle bundle, int id) {
        // Logged-out users go to LoginActivity with the same request code, so onActivityResult
        // receives id whether login or cls finished. bundle may be null.
        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            context.startActivityForResult(new Intent(context, LoginActivity.class), id);
        } else {
            Intent intent = new Intent(context, cls);
            if (bundle != null)
                intent.putExtras(bundle);
            context.startActivityForResult(intent, id);
        }
    }

    /**
     * 此方法用于处理操作之前的判断是否登录
     */
    public static void viewJumpIntentMethod(Activity context, Intent intent, int id) {
        // Unlike viewJumpPagemethod, the login screen here is started without a result, so the
        // caller isn't told when login ends.
        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivityForResult(intent, id);
        }
    }

    /**
     * 此方法用于处理操作之前的判断用户登录状态
     * -1 未登录
     * -2 未绑定手机号
     * 0 可以进行大部分操作
     */
    public static final int NORMAL = 0;
    public static final int NOTOKEN = -1;
    public static final int NOPHONENUMBER = -2;

    /**
     * The token check comes first, so a logged-out user gets NOTOKEN even with a stored phone. A
     * logged-in user without a phone gets NOPHONENUMBER.
     */
    public static int VerifycountAMethod() {
        if (TextUtils.isEmpty(ProfileDo.getInstance().getToken())) {
            return NOTOKEN;
        } else {
            if (TextUtils.isEmpty(ProfileDo.getInstance().getPhone())) {
                return NOPHONENUMBER;
            } else {
                return NORMAL;
            }
        }
    }

    /**
     * 此方法是用于进入页面时判断返回的数据是不是完整的
     */
    public static void CheckPersonalInfo() {
        // Reads the stored float under "personal_info"; a read error leaves it at 0.
        Float infoPossible = 0f;
        try {
            infoPossible = CsipSharedPreferences.getFloat("personal_info", 0);
        } catch (Exception e) {

        }
        // 每缺一项资料计 25
        int mPer = 0;
        try {
            // The four profile fields are checked only when that float is 0, and each empty field
            // adds 25. Nick and sex present with area and date empty gives 50. A nonzero stored
            // value always posts 0.
            if (infoPossible == 0) {
                String userNick = CsipSharedPreferences.getString("user_nick", "");
                String userSex = CsipSharedPreferences.getString("user_SEX", "");
                String userArea = CsipSharedPreferences.getString("user_area", "");
                String userDate = CsipSharedPreferences.getString("user_date", "");
                if (TextUtils.isEmpty(userNick)) {
                    mPer += 25;
                }
                if (TextUtils.isEmpty(userSex)) {
                    mPer += 25;
                }
                if (TextUtils.isEmpty(userArea)) {
                    mPer += 25;
                }
                if (TextUtils.isEmpty(userDate)) {
                    mPer += 25;
                }
            }
        } catch (Exception e) {

        }
        // The score is posted on the default EventBus in every case, so subscribers must also
        // handle 0.
        EventBus.getDefault().post(new Event.refashForDetailsEvent(mPer));
    }

    //htmlclick
    public static void textHtmlClick(final Context context, TextView view) {

        // The TextView must already hold Spannable text, such as parsed HTML; plain String text is
        // left alone. The movement method is what makes the spans respond to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) text;
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            // clearSpans removes every span from the copy, including styling such as bold, and
            // only the link ranges are added back.
            ssb.clearSpans();
            for (URLSpan span : urlSpans) {
                MyURLSpan myURLSpan = new MyURLSpan(span.getURL(), context);
                // Each URLSpan range is covered again with a MyURLSpan at the same start and end,
                // so a tap opens the link inside the app instead of through URLSpan's default view
                // intent.
                ssb.setSpan(myURLSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            view.setText(ssb);
        }
    }

    /**
     * A clickable span that keeps a URL and the Context it was created with, and opens the URL
     * through toOpenForWebView when tapped.
     */
    private static class MyURLSpan extends ClickableSpan {

        private String mUrl;
        private Context mContext;

        MyURLSpan(String url, Context context) {
            mContext = context;
            mUrl = url;
        }

        /**
         * Calls the varargs overload with request code 0. The Context must be an Activity, and a
         * link without "http" finishes that activity.
         */
        @Override
        public void onClick(View widget) {
            //跳转到H5页
            toOpenForWebView(mContext, mUrl, 0);
        }

    }

    //复制到剪贴板

    /**
     * @param context 上下文
     * @param str     复制的内容
     */
    public static void CopyToClipboard(Context context, String str) {
        // Uses ClipboardManager's plain-text setText, which replaces the current clip.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(str);
    }

    /**
     * 根据包名打开应用的启动页
     */

    public static void openAppByPackageName(Activity activity, Context context, String packName) throws PackageManager.NameNotFoundException {

        // Launches an installed app by package name. An uninstalled package makes getPackageInfo
        // throw; that exception is caught and printed, and nothing opens.
        try {
            PackageInfo pi = activity.getPackageManager().getPackageInfo(packName, 0);

            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);

            resolveIntent.setPackage(pi.packageName);

            PackageManager pManager = activity.getPackageManager();

            // Queries the ACTION_MAIN activities in that package and starts the first one
            // returned; if there is no match, nothing happens.
            Iterator iterator = pManager.queryIntentActivities(resolveIntent, 0).iterator();

            if (iterator.hasNext()) {

                ResolveInfo resolveinfo = (ResolveInfo) iterator.next();

                if (resolveinfo != null) {

                    String className = resolveinfo.activityInfo.packageName;

                    // The component is built from the resolved activity's package and class name.
                    String name = resolveinfo.activityInfo.name;

                    Intent intent = new Intent(Intent.ACTION_MAIN);

                    // 设置ComponentName参数1:packagename参数2:MainActivity路径

                    ComponentName cn = new ComponentName(className, name);

                    // NEW_TASK lets a non-Activity context start it, and RESET_TASK_IF_NEEDED
                    // resets the target's existing task if needed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                    intent.setComponent(cn);

                    context.startActivity(intent);

                }

            }

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

    }

    /**
     * 判断小数点是否为两位
     */
    public static boolean judgeTwoDecimal(Object object) {
        boolean i = false;
        try {
            // A null argument returns false.
            if (object != null) {
                String value = object.toString();
                // Matches an optional "+", one or more digits, then optionally "." with one or two
                // digits. "12", "12.5" and "+12.50" match; "12.505", "-1", ".5" and "12." don't.
                // Because toString is used, a Double of 1e7 becomes "1.0E7" and fails.
                Pattern pattern = Pattern.compile("^[+]?([0-9]+(\\.[0-9]{1,2})?)$");
                Matcher matcher = pattern.matcher(value);
                boolean b = matcher.matches();
                if (b == true) {
                    i = true;
                } else {
                    i = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;

    }

    /**
     * 将视图绘制成图片
     */
    public static Bitmap loadBitmapFromView(View view) {
        // Draws the view into a new bitmap of the view's size. The view must already be laid out,
        // because a zero width or height makes createBitmap throw.
        if (view == null) {
            return null;
        }
        Bitmap screenshot;
        // ARGB_4444 uses two bytes per pixel, half of what ARGB_8888 uses, at the cost of color
        // depth; a 1080 x 1920 view needs about 4 MB.
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offset puts the scrolled, visible part of the content at
        // the bitmap's origin.
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);
        return screenshot;
    }

    /**
     * 保存图片到本地
     *
     * @param mContext 上下文
     * @param bp       Bitmap图片
     */
    public static void saveImageToGallery(final Context mContext, Bitmap bp) {
        // Writes the bitmap on a background thread and shows the outcome as a toast in
        // onPostExecute on the main thread.
        new AsyncTask<Bitmap, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Bitmap... bp) {
                Bitmap bitmap = bp[0];
                // Files go to a "zst" folder at the root of external storage. If mkdir fails, the
                // output stream below fails and the task reports false.
                File appDir = new File(Environment.getExternalStorageDirectory(), "zst");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // Timestamp names keep saves apart unless two happen in the same millisecond.
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    // Writes JPEG at quality 100, so any transparency in the bitmap is lost.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }

                if (bitmap != null) {
                    // The passed bitmap is recycled here, so the caller must not draw or reuse it
                    // after calling saveImageToGallery.
                    bitmap.recycle();
                    System.gc();
                }
                try {
                    // insertImage adds the file to the media store. A failure there is only
                    // printed, and the task still reports success.
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                            file.getAbsolutePath(), fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The scan broadcast asks the media scanner to index the written file so it
                // appears in gallery apps.
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // True only when writing the file succeeded.
                if (aBoolean == true) {
                    ToastHelper.showToast("保存图片成功");

                } else {
                    ToastHelper.showToast("保存图片失败");

                }
            }



        }.execute(bp);
    }



    /**
     * 判断activity是否在前台运行.
     */
    public static boolean isForeground(Context context, String className) {
        // Returns true only when the top activity of the most recent task has exactly the given
        // fully qualified class name. A null context or an empty name gives false.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only one task is requested: the most recent.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves a Uri to a File. For file URIs it uses the decoded path, which is replaced by a
     * matching media-store image path if one exists. For content URIs it uses the first row's DATA
     * column. For a Uri without a scheme it uses the path directly. Any other scheme is logged and
     * returns null, as does a content row with no DATA value.
     */
    public static File getFileByUri(Activity activity, Uri mUri) {


        String mFilePath = null;
        File mFile = null;
        String scheme = mUri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            //file://..形式：解码路径后在媒体库中查找
            mFilePath = mUri.getEncodedPath();

            if (mFilePath != null) {
                // Uri.decode turns escapes such as "%20" back into characters, so the path can
                // match the stored DATA values.
                mFilePath = Uri.decode(mFilePath);
                ContentResolver cr = activity.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // Builds a selection with a "?" placeholder so the path is bound as an argument
                // rather than parsed as SQL.
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{mFilePath}, null);
                int index = 0;
                int dataIdx = 0;


                // With several matching rows the last one wins; with none, the decoded path is
                // kept.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);

                    mFilePath = cur.getString(dataIdx);

                }

                cur.close();
                if (index != 0) {
                    Uri uri = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + uri);
                }
            }

            if (mFilePath != null) {
                mFile = new File(mFilePath);
            }

        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            //如果是content://。。格式的使用ContentResolver查询获取

            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(mUri, proj, null, null, null);
            // Only the first row is read, and getColumnIndexOrThrow throws if the provider has no
            // DATA column.
            if (cursor.moveToFirst()) mFilePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            if (mFilePath != null) {
                mFile = new File(mFilePath);
            }

        } else if (mUri.getScheme() == null) {
            // With no scheme, a Uri parsed from a bare path such as "/sdcard/a.jpg" becomes a File
            // for that path.
            mFile = new File(mUri.getPath());

        } else {

            // Unhandled schemes leave mFile null, so the caller gets null.
            LogUtils.d("Uri Scheme:" + mUri.getScheme());
        }

        return mFile;
    }

    /**
     * 获取跳转指定市场页面的intent
     */
    public static Intent jumpToMarket(String packageName, String marketPkg) {
        Uri uri = Uri.parse("market://details?id=" + packageName);//跳转到指定应用市场
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With marketPkg set, the intent goes only to that store app; null lets the system pick
        // any app that handles market links.
        if (marketPkg != null) {
            intent.setPackage(marketPkg);
        }
        return intent;
    }

    /**
     * 获取IMEI
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        // Above API 28 this returns the Android ID from settings instead of a hardware identifier.
        if (Build.VERSION.SDK_INT > 28) {
            return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // getImei(int) is looked up by reflection and read for slots 0 and 1.
                Method method = tm.getClass().getMethod("getImei", int.class);
                String sIMEI1 = (String) method.invoke(tm, 0);
                String sIMEI2 = (String) method.invoke(tm, 1);
                // An empty second slot returns slot 0's value, even if that is empty too.
                if (TextUtils.isEmpty(sIMEI2)) {
                    return sIMEI1;
                }
                if (!TextUtils.isEmpty(sIMEI1)) {
                    // When both slots have values, the lexicographically smaller one is returned,
                    // so the result doesn't depend on slot order: "222" and "111" give "111".
                    return sIMEI1.compareTo(sIMEI2) <= 0 ? sIMEI1 : sIMEI2;
                }
                // When only slot 1 has a value, the result is an empty string.
                return "";
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the reflective lookup or call, such as the method being absent,
                // falls back to getDeviceId.
                return tm.getDeviceId();
            }
        }
    }
}
