// Stands in for agoo's Xiaomi push channel (org.android.agoo.xiaomi, not served). The vendor's device push
// service is not rebuilt here: registering logs the app id the app registered with.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "register " + context.getPackageName() + " appId=" + appId);
    }
}
