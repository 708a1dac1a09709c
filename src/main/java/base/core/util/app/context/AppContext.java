package base.core.util.app.context;

import android.app.Application;
import android.content.Context;

/**
 * 全局的 Application Context，应用启动时由 DeviceCompat.init 设置
 */
public class AppContext {

    private static Application application;

    public static void set(Application app) {
        application = app;
    }

    /**
     * @return the application, or null before it has started
     */
    public static Context get() {
        return application;
    }
}
