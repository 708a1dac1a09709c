package com.i3020.merchant.oss;

/**
 * OSS 服务
 */
public class OssService {

    /**
     * Read by CallbackParams as the value of its callbackUrl entry.
     */
    String callbackUrl;
}
