/*
 * Process-wide holder that reports whether any network is connected, using a Context supplied
 * through setContext. Until setContext has been called, isNetworkConnected returns false.
 */
package com.i3020.merchant.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network Status Control
 */
public class NetworkStatus {

    static NetworkStatus instance;
    private Context context;

    private NetworkStatus() {
    }

    public synchronized static NetworkStatus getInstance() {
        if (instance == null) {
            instance = new NetworkStatus();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Scans every network entry and returns true on the first one in CONNECTED state; it returns
     * false when the context, the service or the array is null, or when none is connected.
     */
    public boolean isNetworkConnected() {
        if (this.context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo[] info = cm.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

}
