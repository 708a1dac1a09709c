package com.i3020.merchant.config;

/**
 * OSS 相关的服务地址
 */
public class ApiUrls {

    /**
     * STS 临时凭证地址
     */
    public static String giftStsUrl = AppConfig.getApiUrl() + "oss/get_sts";

    /**
     * OSS 上传回调地址；为 null 时上传不带回调
     */
    public static String ossNoBusinessUrl = AppConfig.getApiUrl() + "oss/callback";
}
