package com.i3020.merchant.config;

import java.net.URI;

/**
 * 应用配置
 * Every server address derives from one setting, the system property "merchant.server"
 * (scheme, host and port, e.g. http://127.0.0.1:8080), so the start command and tests can point
 * the app at a local server.
 */
public class AppConfig {

    public static boolean isDebug = false;

    /**
     * Umeng analytics events are sent only while these are set.
     */
    public static boolean analyticsEnabled = true;

    /**
     * When set, MyApplication loads the stored environment index at start.
     */
    public static boolean initVersionFlag = true;
    /**
     * Server environment index as text, "0" to "3"; empty until loaded from PrefsUtils.
     */
    public static String environment = "";
    public static String environmentSuffix = "";

    public static String versionName = AppConfig2.versionName;
    public static String channel = "";
    public static String payUrl;

    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080";

    /**
     * 服务器地址，不带结尾的斜杠
     */
    private static String getServer() {
        String server = System.getProperty("merchant.server", DEFAULT_SERVER).trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server;
    }

    public static String getBaseUrl() {
        return getServer() + "/index.php/";
    }

    public static String getApiUrl() {
        return getBaseUrl();
    }

    public static String getWebBaseUrl() {
        return getBaseUrl();
    }

    /**
     * Host of the TCP push channel, the same host as the HTTP server.
     */
    public static String getSocketHost() {
        return URI.create(getServer()).getHost();
    }

    public static String getOssEndpoint() {
        return getServer();
    }

    /**
     * 共享二维码前缀，机台编号跟在其后
     */
    public static String getScanUrl() {
        return getWebBaseUrl() + "scan?did=";
    }
}
