/*
 * Turns JSON text into objects through one shared Gson instance: a single object, an array of a
 * given class, or a list of strings.
 */
package com.norriro.play.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON to beans with Gson.
 */
public class DataFactory {

    private static final Gson GSON = new Gson();

    public static <T> T getInstanceByJson(Class<T> clazz, String json) {
        return GSON.fromJson(json, clazz);
    }

    /** Each element of a JSON array as a T; null for null or empty input. */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>();
        // Each element is parsed with the concrete Class, which keeps T's type; a TypeToken of
        // List<T> would lose it at runtime. Throws if the text is not a JSON array.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    public static List<String> jsonToListString(String json) {
        return GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
