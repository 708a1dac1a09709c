package com.i3020.merchant.config;

public class CryptoConfig {

    /**
     * RSA 加解密方式，登录密码和 token 都用它
     */
    public static final String transformation = "RSA/ECB/PKCS1Padding";

    /**
     * Umeng push message secret.
     */
    public static final String signKey = "YOUR_UMENG_MESSAGE_SECRET";
}
