/*
 * Initialisation stores the application context for ContextProvider, falling back to the given
 * context, sets the shared config, drops any cached OkHttpClient so the next one follows the new
 * config, and registers LifecycleCanceller.
 */
package com.welveria.network;

import android.content.Context;

import com.welveria.network.config.NetConfig;
import com.welveria.network.manager.LifecycleCanceller;
import com.welveria.network.provider.ContextProvider;

/**
 * 网络库入口，在 Application 中初始化一次
 */
public final class Network {

    public static NetConfig config;

    private Network() {
    }

    public static void init(Context context, NetConfig config) {
        Context app = context.getApplicationContext();
        ContextProvider.context = app != null ? app : context;
        Network.config = config;
        OkHttpClientFactory.reset();
        LifecycleCanceller.register();
    }
}
