/*
 * Builds a one-part multipart body from the file, sends it synchronously and turns the outcome
 * into a "1" or "0" string for callers.
 */
package com.norriro.play.utils.http;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one picture as a multipart form (field "file") with a blocking POST; call it off the
 * main thread.
 */
public class FileImageUpload {

    /** Returns "1" when the server answers 2xx, "0" otherwise. */
    public static String uploadFile(File file, String requestURL) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder().url(requestURL).post(body).build();
        // try-with-resources closes the response body, which frees the connection; a new client is
        // built on every call.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful() ? "1" : "0";
        } catch (IOException e) {
            e.printStackTrace();
            return "0";
        }
    }
}
