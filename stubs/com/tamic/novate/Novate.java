/*
 * Stand-in for Novate (com.tamic.novate), which no registry serves: a small working replacement
 * with only what the app calls. It does real HTTP over the served OkHttp 3.12, Retrofit 2.5 and
 * RxJava 1, and hands each answer to the subscriber on the Android main thread.
 */
package com.tamic.novate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/** One configured client; each request method takes a path relative to the base URL. */
public final class Novate {
    private static final String TAG = "Novate";

    private final Api api;

    private Novate(Api api) {
        this.api = api;
    }

    /** GET url with maps as query parameters. */
    public void get(String url, Map<String, Object> maps, Subscriber<ResponseBody> subscriber) {
        call(api.get(url, maps), subscriber);
    }

    /** POST url with maps as a form-encoded body. */
    public void post(String url, Map<String, Object> maps, Subscriber<ResponseBody> subscriber) {
        call(api.post(url, maps), subscriber);
    }

    /** Submits maps as a form: the same request as post. */
    public void form(String url, Map<String, Object> maps, Subscriber<ResponseBody> subscriber) {
        post(url, maps, subscriber);
    }

    /** POST url with body as it is (a multipart body, for instance). */
    public void upload(String url, RequestBody body, Subscriber<ResponseBody> subscriber) {
        call(api.upload(url, body), subscriber);
    }

    /** The same as upload. */
    public void uploadFlie(String url, RequestBody body, Subscriber<ResponseBody> subscriber) {
        upload(url, body, subscriber);
    }

    /**
     * Runs the request on an I/O thread, reads the whole body there, and delivers it on the main
     * thread. A non-2xx answer comes as an error (retrofit2.HttpException).
     */
    private static void call(Observable<ResponseBody> request, Subscriber<ResponseBody> subscriber) {
        request.subscribeOn(Schedulers.io())
                .flatMap(body -> {
                    try {
                        return Observable.just(ResponseBody.create(body.contentType(), body.bytes()));
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                })
                .observeOn(mainThread())
                .subscribe(subscriber);
    }

    /** The Android main thread; where no main looper was made (a plain JVM), the I/O thread itself. */
    private static Scheduler mainThread() {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            return Schedulers.immediate();
        }
        Handler handler = new Handler(main);
        return Schedulers.from(handler::post);
    }

    interface Api {
        @GET
        Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> maps);

        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> maps);

        @POST
        Observable<ResponseBody> upload(@Url String url, @Body RequestBody body);
    }

    public static final class Builder {
        private static final int DEFAULT_TIMEOUT = 15;
        private static final long CACHE_SIZE = 10 * 1024 * 1024;

        private final Context context;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> parameters = new LinkedHashMap<>();
        private String baseUrl;
        private int timeout = DEFAULT_TIMEOUT;
        private boolean cache;
        private boolean log;
        private SSLSocketFactory sslSocketFactory;
        private HostnameVerifier hostnameVerifier;

        public Builder(Context context) {
            this.context = context;
        }

        /** The URL that request paths are resolved against; it must end with "/". */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** Headers sent with every request. */
        public Builder addHeader(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        /** Query parameters added to every request's URL. */
        public Builder addParameters(Map<String, String> parameters) {
            this.parameters.putAll(parameters);
            return this;
        }

        /** Seconds allowed to connect; the only time-out the app sets, so reads and writes get it too. */
        public Builder connectTimeout(int seconds) {
            this.timeout = seconds;
            return this;
        }

        /** Whether answers go through an HTTP cache in the app's cache folder. */
        public Builder addCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /** Whether each request and its status are logged. */
        public Builder addLog(boolean log) {
            this.log = log;
            return this;
        }

        public Builder addSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
            this.sslSocketFactory = sslSocketFactory;
            return this;
        }

        public Builder addHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public Novate build() {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .addInterceptor(this::addHeadersAndParameters);
            if (log) {
                client.addInterceptor(Builder::log);
            }
            if (cache) {
                client.cache(new Cache(new File(context.getCacheDir(), "novate"), CACHE_SIZE));
            }
            if (sslSocketFactory != null) {
                client.sslSocketFactory(sslSocketFactory, platformTrustManager());
            }
            if (hostnameVerifier != null) {
                client.hostnameVerifier(hostnameVerifier);
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            return new Novate(retrofit.create(Api.class));
        }

        private Response addHeadersAndParameters(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                url.addQueryParameter(parameter.getKey(), parameter.getValue());
            }
            Request.Builder builder = request.newBuilder().url(url.build());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            return chain.proceed(builder.build());
        }

        private static Response log(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Log.d(TAG, "--> " + request.method() + " " + request.url());
            Response response = chain.proceed(request);
            Log.d(TAG, "<-- " + response.code() + " " + request.url());
            return response;
        }

        /**
         * OkHttp 3.12 wants a trust manager beside the socket factory, but only uses it to clean
         * certificate chains for pinning, which is not set here: the app's factory alone still
         * decides which servers are trusted.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager on this platform");
        }
    }
}
