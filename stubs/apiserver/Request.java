/*
 * Part of the stand-in for the app's API server (see ApiServer): one request, as a handler sees it.
 */
package apiserver;

import com.google.gson.JsonObject;

import java.util.Map;

final class Request {

    /** Ends a request early with the answer it holds. */
    static final class Refused extends RuntimeException {
        final JsonObject answer;

        Refused(JsonObject answer) {
            this.answer = answer;
        }
    }

    final State state;
    /** The query's and the form's parameters, without sec. */
    final Map<String, String> params;
    /** A multipart body's files by part name; params holds each one's size as "<n> bytes". */
    final Map<String, byte[]> files;

    Request(State state, Map<String, String> params, Map<String, byte[]> files) {
        this.state = state;
        this.params = params;
        this.files = files;
    }

    /** The parameter's value; "" when it wasn't sent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** The user whose token the request carries; a missing or unknown token is refused with 10000. */
    JsonObject user() {
        JsonObject user = state.tokens.get(param("token"));
        if (user == null) {
            throw new Refused(ApiServer.fail(ApiServer.TOKEN_EXPIRED, "登录已失效，请重新登录"));
        }
        return user;
    }
}
