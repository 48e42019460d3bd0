/*
 * An X509 trust manager that forwards every client and server certificate check to the platform's
 * default X509 trust manager, which it looks up once when its singleton is created.
 * createSSLSocketFactory plugs that singleton into a TLS SSLContext, and the nested
 * TrustAllHostnameVerifier passes each check to HttpsURLConnection's default verifier. If no
 * platform manager could be loaded, the checks throw CertificateException and getAcceptedIssuers
 * returns an empty array.
 */
package com.belrebex.base.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllCerts implements X509TrustManager {

    public static class TrustAllHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String host, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
        }
    }

    public void checkClientTrusted(X509Certificate[] arg0, String arg1)
            throws CertificateException {
        requirePlatform().checkClientTrusted(arg0, arg1);
    }

    public void checkServerTrusted(X509Certificate[] arg0, String arg1)
            throws CertificateException {
        requirePlatform().checkServerTrusted(arg0, arg1);
    }

    public X509Certificate[] getAcceptedIssuers() {
        return platform != null ? platform.getAcceptedIssuers() : new X509Certificate[0];
    }

    private volatile static TrustAllCerts singleton;

    /**
     * Null when loadPlatformTrustManager found none or failed; every method that uses it handles
     * that case.
     */
    private final X509TrustManager platform;

    private TrustAllCerts() {
        platform = loadPlatformTrustManager();
    }

    private X509TrustManager requirePlatform() throws CertificateException {
        if (platform == null) {
            throw new CertificateException("No platform trust manager available");
        }
        return platform;
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the system's default trust store.
     * The first X509TrustManager it yields is returned, or null if there is none or a
     * GeneralSecurityException occurs.
     */
    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException ignored) {
        }
        return null;
    }

    /**
     * Returns null if the TLS context can't be created or initialised, because any exception is
     * swallowed, so callers must check the result.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the context's certificate
            // checks go through the singleton.
            sc.init(null, new TrustManager[]{TrustAllCerts.getInstance()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }

        return ssfFactory;
    }

    /**
     * Double-checked locking on the volatile field creates the instance, and so loads the platform
     * manager, at most once.
     */
    public static TrustAllCerts getInstance() {
        if (null == singleton) {
            synchronized (TrustAllCerts.class) {
                if (null == singleton) {
                    singleton = new TrustAllCerts();
                }
            }
        }
        return singleton;
    }
}
