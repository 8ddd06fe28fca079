/*
 * Two separate pieces that AppUpgradeManager sets together on its download connection.
 * getSSLSocketFactory loads every raw certificate resource listed in
 * NavoteRequestUtil.certificates into an in-memory key store and builds a TLS factory whose trust
 * rests on those alone. getHostnameVerifier needs both an allowed host name and a certificate that
 * matches it.
 */
package com.norriro.play.utils.http.Navote;

import android.content.Context;
import android.net.Uri;

import com.norriro.play.ProfileDo;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * TLS for the requests: a socket factory that trusts the app's certificates
 * (NavoteRequestUtil.certificates) and a verifier that accepts only the app's hosts, each checked
 * against its certificate.
 */
public class HTTPSUtils {

    public static SSLSocketFactory getSSLSocketFactory(Context context) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null sets up an empty store; setCertificateEntry throws on a store that
            // was never loaded.
            keyStore.load(null, null);
            for (int i = 0; i < NavoteRequestUtil.certificates.length; i++) {
                InputStream in = context.getResources().openRawResource(NavoteRequestUtil.certificates[i]);
                try {
                    Certificate certificate = certificateFactory.generateCertificate(in);
                    // Aliases need only be unique: three resources become cert0, cert1 and cert2.
                    keyStore.setCertificateEntry("cert" + i, certificate);
                } finally {
                    // In finally, so a certificate that fails to parse still closes its stream
                    // before the exception propagates.
                    in.close();
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers, so no client certificate is offered; the trust managers accept only
            // chains that end at the loaded certificates.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, from a missing resource to a certificate that can't be parsed, becomes
            // one unchecked exception, so the caller gets no factory at all.
            throw new IllegalStateException("the app's certificates can't be read", e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Both must pass; isAppHost runs first, and only allowed hosts reach the
                // certificate-name check.
                return isAppHost(hostname) && OkHostnameVerifier.INSTANCE.verify(hostname, session);
            }
        };
    }

    private static boolean isAppHost(String hostname) {
        // List entries must match exactly, case included.
        if (Arrays.asList(NavoteRequestUtil.hosts).contains(hostname)
                || Arrays.asList(NavoteRequestUtil.shophosts).contains(hostname)) {
            return true;
        }
        for (String url : new String[]{ProfileDo.Server_URL, ProfileDo.Server_TEST_URL, ProfileDo.Server_TEST_HTTP_URL}) {
            // The configured server URLs are compared by host only, ignoring case;
            // equalsIgnoreCase gives false when a URL has no host.
            if (hostname.equalsIgnoreCase(Uri.parse(url).getHost())) {
                return true;
            }
        }
        return false;
    }
}
