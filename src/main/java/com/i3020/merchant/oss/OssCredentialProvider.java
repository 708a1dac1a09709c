package com.i3020.merchant.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;

/**
 * OSS 凭证：从 STS 服务地址获取临时凭证（过期前由 SDK 重新获取）
 */
public class OssCredentialProvider extends OSSAuthCredentialsProvider {

    public OssCredentialProvider(String stsUrl) {
        super(stsUrl);
    }
}
