/*
 * Holds network settings that are built once through a fluent Builder. Each setter stores a value
 * and returns the builder, and build copies the values into a config whose fields are final, apart
 * from debug. Timeouts default to 10 seconds and are not checked, so zero or negative values pass
 * through unchanged.
 */
package com.welveria.network.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

/**
 * 网络配置，超时单位为秒
 */
public final class NetConfig {
    public final String baseUrl;
    public final long connectTimeout;
    public final long readTimeout;
    public final long writeTimeout;
    public final List<Interceptor> interceptors;
    /**
     * 为 true 时错误回调带上详细信息
     */
    public boolean debug;

    private NetConfig(Builder builder) {
        baseUrl = builder.baseUrl;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        // Copying before wrapping detaches the list from the builder. If interceptor C is added
        // after build, a config built with A and B still holds [A, B], and the wrapper rejects any
        // change.
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }

    public static final class Builder {
        private String baseUrl;
        private long connectTimeout = 10;
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder connectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder readTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder writeTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        /**
         * 拦截器按添加顺序执行
         */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public NetConfig build() {
            return new NetConfig(this);
        }
    }
}
