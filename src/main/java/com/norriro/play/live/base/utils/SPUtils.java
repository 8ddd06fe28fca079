/*
 * Persists app settings in two Android SharedPreferences files. A lazily created singleton opens
 * the file named by PAYMENT_PREFERENCES into static fields. Every typed put, get and clear method,
 * and both list methods, goes through that one preferences object and its single shared editor,
 * and each write is committed synchronously. Lists are stored as strings: Java serialization turns
 * them into bytes, Base64 turns those into text, and reading reverses both steps. Search history
 * lives in the file named by PREFERENCE_NAME, which is opened through the application object on
 * each call and holds one comma-separated string, newest keyword first, with at most eight
 * entries.
 */
package com.norriro.play.live.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import com.norriro.play.CsipApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 文件操作类
 */

public class SPUtils {

    /**
     * File that holds only the search history; the singleton's static fields never point at it, so
     * clear() leaves it untouched.
     */
    private static final String PREFERENCE_NAME = "huibo";
    /**
     * File behind sharedPerences and editor, used by every typed accessor and by the list methods.
     */
    private static final String PAYMENT_PREFERENCES= "tenzhao";
    //读和写的二合一
    private static SharedPreferences sharedPerences;
    /**
     * One editor is reused for every write, and each put is followed by commit(), so values reach
     * storage before the call returns.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Set by the first getInstance call. The static putString and getString depend on that call
     * having happened, because until then both static fields are null.
     */
    private static SPUtils instance;

    /**
     * 存储搜索历史的key。
     */
    private static final String SEARCH_HISTORY = "search_history";

    private SPUtils(Context context) {
        super();
        initShared(context.getApplicationContext(), PAYMENT_PREFERENCES);
    }

    /**
     * The first call builds the instance from the application context of the given context; later
     * calls return that same instance and do not use their argument.
     */
    public static SPUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SPUtils.class) {
                instance = new SPUtils(context);
            }
        }

        return instance;
    }

    /**
     * The editor is opened here but committed only later, by each put and by clear, which is why
     * the lint warning is silenced.
     */
    @SuppressLint("CommitPrefEdits")
    private static void initShared(Context context, String spName) {
        sharedPerences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = sharedPerences.edit();
    }

    /**
     * 存储long 数据
     *
     * @param key
     * @param value
     */
    public void putLong(String key, long value) {
        editor.putLong(key, value).commit();
    }

    /**
     * 保存String类型数据
     * @param key
     * @param value
     */
    public static void putString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public static String getString(String key, String defaultValue) {
        return sharedPerences.getString(key, defaultValue);
    }

    /**
     * 存储float类型数据
     *
     * @param key
     * @param value
     */
    public void putFloat(String key, float value) {
        editor.putFloat(key, value).commit();
    }

    /**
     * 存储boolean 类型的值
     *
     * @param key
     * @param value
     */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    /**
     * 存储Integer类型数据
     *
     * @param key
     * @param value
     */
    public void putInteger(String key, int value) {
        editor.putInt(key, value).commit();
    }



    /**
     * 获取long类型的值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public long getLong(String key, long defaultValue) {
        return sharedPerences.getLong(key, defaultValue);
    }

    /**
     * 获取float类型的值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public float getFloat(String key, float defaultValue) {
        return sharedPerences.getFloat(key, defaultValue);
    }



    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPerences.getBoolean(key, defaultValue);
    }


    /**
     * 获取Integer类型的值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public int getInteger(String key, int defaultValue) {
        return sharedPerences.getInt(key, defaultValue);
    }

    /* * 清空键值对 */
    public void clear() {
        // Removes every key in the PAYMENT_PREFERENCES file, not only keys written through this
        // class's typed methods; search history stays.
        editor.clear();
        editor.commit();
    }


    public void putMap(String key, Map<String, String> collect) {

    }

    /**
     * 保存list数据
     * @param key1
     * @param list
     */
    public void putList(String key1, List<? extends Serializable> list) {
        // Stored as a Base64 string under key1. If serialization throws, obj2Base64 returns null,
        // and that null is what gets stored.
        putString(key1, obj2Base64(list));
    }

    /**
     * 拿出list集合
     * @param key1
     * @param <E>
     * @return
     */
    @Nullable
    public <E extends Serializable> List<E> getList(String key1) {
        // A missing key reads as "", which base64ToObj turns into null. The element type E is not
        // checked here, so a wrong E fails only later, when an element is used.
        return base64ToObj(getString(key1, ""));
    }

    private static String obj2Base64(Object object) {
        if (object == null) {
            return null;
        }
        ObjectOutputStream out = null;
        ByteArrayOutputStream byteOut = null;
        try {
            byteOut = new ByteArrayOutputStream();
            out = new ObjectOutputStream(byteOut);
            out.writeObject(object);
            // Base64.DEFAULT may insert line breaks into the text; decoding with the same flag
            // accepts them on the way back.
            return new String(Base64.encode(byteOut.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (byteOut != null) {
                    byteOut.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null for an empty string and for any error raised while reading the object, because
     * those exceptions are printed and swallowed. The result is an unchecked cast to whatever type
     * the caller expects.
     */
    private static <T> T base64ToObj(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return  null;
        }
        byte[] data = Base64.decode(base64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        Object object = null;
        try {
            bais = new ByteArrayInputStream(data);
            ois = new ObjectInputStream(bais);
            object = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return (T) object;
    }


    /**
     * 保存搜索历史
     *
     * @param keyword
     */
    public void saveSearchHistory(String keyword) {
        SharedPreferences preferences = CsipApp.getInstance().getSharedPreferences(PREFERENCE_NAME,Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // 只保存8个历史记录
        String key = preferences.getString(SEARCH_HISTORY, "");
        // The stored text ends with a comma, for example "b,a,", and split drops trailing empty
        // strings, so this yields [b, a].
        List<String> oldList = new ArrayList<>(Arrays.asList(key.split(",")));
        SharedPreferences.Editor editor = preferences.edit();
        // An empty store splits into [""], so this branch runs then too. The keyword "x" gives
        // ["x", ""], which is written as "x,,", and the empty entry disappears again on the next
        // split.
        if (oldList.size() > 0) {
            // Only the first equal entry is removed. Because each save removes the keyword before
            // adding it back, the list never holds it twice.
            for (int i = 0; i < oldList.size(); i++) {
                if (keyword.equals(oldList.get(i))) {
                    oldList.remove(i);
                    break;
                }
            }
            // 添加到第一个位置
            oldList.add(0, keyword);
            // Each call adds at most one entry, so dropping the single oldest one is enough to
            // keep the list at eight.
            if (oldList.size() > 8) {
                oldList.remove(oldList.size() - 1);
            }

            StringBuilder newStringBuilder = new StringBuilder();
            for (int i = 0; i <oldList.size() ; i++) {
                newStringBuilder.append(oldList.get(i)+",");
            }
            editor.putString(SEARCH_HISTORY, newStringBuilder.toString());
            editor.commit();
        } else {
            editor.putString(SEARCH_HISTORY, keyword+",");
            editor.commit();
        }
    }

    /**
     * 获取搜索历史
     */
    public List<String> getSearchHistory() {
        SharedPreferences preferences = CsipApp.getInstance().getSharedPreferences(PREFERENCE_NAME,Context.MODE_PRIVATE);
        String key = preferences.getString(SEARCH_HISTORY, "");
        List<String> oldList = new ArrayList<>(Arrays.asList(key.split(",")));
        //空历史split后只剩一个空串，去掉
        if (oldList.size()==1&&oldList.get(0).equals("")){
            oldList.clear();
        }
        // Newest keyword first. The list is a new ArrayList, so callers can change it without
        // touching storage.
        return oldList;
    }

    public void clearHistroy(){
        SharedPreferences.Editor editor = CsipApp.getInstance().getSharedPreferences(PREFERENCE_NAME,Context.MODE_PRIVATE).edit();
        // Empties only the history key in the PREFERENCE_NAME file; getSearchHistory then returns
        // an empty list.
        editor.putString(SEARCH_HISTORY,"");
        editor.commit();
    }


}
