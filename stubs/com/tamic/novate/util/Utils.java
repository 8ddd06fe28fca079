/*
 * Stand-in for Novate (com.tamic.novate), which no registry serves: a small working replacement
 * with only what the app calls, doing real HTTP over the served OkHttp, Retrofit and RxJava 1.
 */
package com.tamic.novate.util;

import com.tamic.novate.download.UpLoadCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class Utils {
    private Utils() {
    }

    /** Wraps body so that callback hears, as it is sent, each new percent reached (with no tag). */
    public static RequestBody createNovateRequestBody(final RequestBody body, final UpLoadCallback callback) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                final long start = System.nanoTime();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    private long sent;
                    private int percent = -1;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        sent += byteCount;
                        int now = total > 0 ? (int) (sent * 100 / total) : 0;
                        if (now != percent) {
                            percent = now;
                            long millis = Math.max(1, (System.nanoTime() - start) / 1000000);
                            callback.onProgress(null, now, sent * 1000 / millis, sent == total);
                        }
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }
}
