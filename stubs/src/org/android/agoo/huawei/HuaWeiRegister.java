// Stands in for agoo's Huawei push channel (org.android.agoo.huawei, not served). The vendor's device push
// service is not rebuilt here: registering logs that the app asked for the channel.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {

    public static void register(Application application) {
        Log.i("HuaWeiRegister", "register " + application.getPackageName());
    }
}
