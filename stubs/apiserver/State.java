/*
 * Part of the stand-in for the app's API server (see ApiServer): its state, held in memory. The
 * data start as seed.json and change in place; the server answers on one thread, and the web
 * site reads the uploaded images on its own.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class State {

    final JsonObject data;
    /** Signed-in users by token. */
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** The last SMS code sent to each phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Random random = new Random();
    /** The uploaded images' bytes by their path on the web site (ApiServer.serve). */
    final Map<String, byte[]> images = new ConcurrentHashMap<>();

    State(Reader seed) {
        data = new JsonParser().parse(seed).getAsJsonObject();
    }

    /** Adds the top-level entries of another seed file; a name may be seeded once only. */
    void add(Reader seed) {
        for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(seed).getAsJsonObject().entrySet()) {
            if (data.has(entry.getKey())) {
                throw new IllegalStateException("seeded twice: " + entry.getKey());
            }
            data.add(entry.getKey(), entry.getValue());
        }
    }

    /** Keeps an uploaded image under its URL's path, where the web site serves it; the URL. */
    String keepImage(String url, byte[] bytes) {
        images.put(URI.create(url).getPath(), bytes);
        return url;
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The first item of the list whose field holds the value, or null; none for "". */
    JsonObject find(String list, String field, String value) {
        if (value.isEmpty()) {
            return null;
        }
        for (JsonElement item : list(list)) {
            JsonElement held = item.getAsJsonObject().get(field);
            if (held != null && !held.isJsonNull() && held.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
