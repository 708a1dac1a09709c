/*
 * Builds the TLS pieces an HTTP client needs. These are an X509TrustManager that hands every check
 * to the platform's default trust manager, an SSLSocketFactory from a TLS SSLContext initialised
 * with that manager, and a hostname verifier that defers to HttpsURLConnection's default. The
 * trust manager and the factory are created once in the constructor and returned unchanged by the
 * getters, so the two always belong together. If no system trust manager can be found, certificate
 * checks throw rather than pass.
 */
package com.welveria.network.manager;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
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

/**
 * 管理网络请求过程要用到的Hostname和SSLSocketFactory
 */
public class SslConfig {
    /**
     * 在客户端证书双向验证的过程中负责管理证书的各项判断逻辑，判断服务器证书和设备证书
     */
    private X509TrustManager trustManager;
    /**
     * 基于 trustManager 创建的 SSLSocketFactory
     */
    private SSLSocketFactory socketFactory;

    /**
     * 创建 SslConfig 构建服务器证书和域名的管理
     */
    public SslConfig() {
        this.trustManager = new SystemTrustManager();
        // Built from the same instance that getTrustManager returns, so the factory and the getter
        // describe one trust policy.
        this.socketFactory = createSocketFactory(trustManager);
    }

    /**
     * 使用给定的 TrustManager 创建 SSLSocketFactory
     *
     * @param trustManager 构建 SSLSocket 需要的 TrustManager
     * @return 返回 SSLSocketFactory
     */
    private static SSLSocketFactory createSocketFactory(TrustManager trustManager) {
        SSLContext ssfContext = null;
        try {
            ssfContext = SSLContext.getInstance("TLS");
            // Only the trust managers are supplied; a fresh SecureRandom is passed for the
            // context's randomness.
            ssfContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        return ssfContext.getSocketFactory();
    }

    /**
     * 创建Hostname的验证器
     *
     * @return 返回使用系统默认规则的Hostname验证器
     */
    public HostnameVerifier createHostnameVerifier() {
        return new DefaultHostnameVerifier();
    }

    public SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * 使用系统默认规则校验域名
     */
    private static class DefaultHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The platform default is fetched on every verification, so a later change to
            // HttpsURLConnection's default verifier is picked up here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * 证书校验交给系统默认的 TrustManager
     */
    private static class SystemTrustManager implements X509TrustManager {
        /**
         * Resolved once per SystemTrustManager; null when the lookup throws or the default factory
         * offers no X509 manager.
         */
        private final X509TrustManager delegate = findSystemTrustManager();

        private static X509TrustManager findSystemTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates; the first X509TrustManager it returns is used.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            // A missing delegate rejects every chain with CertificateException instead of
            // accepting it.
            if (delegate == null) {
                throw new CertificateException("No system trust manager");
            }
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain,
                                       String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No system trust manager");
            }
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // With no delegate, an empty array is returned, since this method declares no
            // exception.
            return delegate != null ? delegate.getAcceptedIssuers() : new X509Certificate[0];
        }
    }
}
