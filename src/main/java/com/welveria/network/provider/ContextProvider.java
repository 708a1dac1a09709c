package com.welveria.network.provider;

import android.content.Context;

/**
 * 网络库持有的 Application Context，由 Network.init 设置
 */
public class ContextProvider {
    public static Context context;
}
