/*
 * Lazily builds one OkHttpClient from Network.config and caches it until reset; getClient and
 * reset are synchronized on the class so a reset and a build cannot interleave.
 */
package com.welveria.network;

import com.welveria.network.config.NetConfig;
import com.welveria.network.interceptor.ProgressInterceptor;
import com.welveria.network.manager.SslConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 按 Network.config 创建共用的 OkHttpClient
 */
public final class OkHttpClientFactory {

    private static OkHttpClient client;

    private OkHttpClientFactory() {
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            // Built from the config at first use, so a call before Network.init gets a client with
            // OkHttp default timeouts and no configured interceptors, kept until the next reset.
            client = create(Network.config);
        }
        return client;
    }

    /**
     * 配置改变之后，下次 getClient 重新创建
     */
    static synchronized void reset() {
        client = null;
    }

    private static OkHttpClient create(NetConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config != null) {
            builder.connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(config.writeTimeout, TimeUnit.SECONDS);
            for (Interceptor interceptor : config.interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // Added after the configured interceptors, so it runs after them in the chain.
        builder.addInterceptor(new ProgressInterceptor());
        SslConfig sslConfig = new SslConfig();
        builder.sslSocketFactory(sslConfig.getSocketFactory(), sslConfig.getTrustManager())
                .hostnameVerifier(sslConfig.createHostnameVerifier());
        return builder.build();
    }
}
