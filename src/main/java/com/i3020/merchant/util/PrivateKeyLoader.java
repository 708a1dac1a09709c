/*
 * Turns base64 text into an RSA private key: Decoder.Base64Decoder yields the bytes, which the RSA
 * KeyFactory reads as a PKCS#8 encoding. Decoding and key errors reach the caller as the declared
 * exceptions.
 */
package com.i3020.merchant.util;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

public class PrivateKeyLoader {

    // 加载私钥
    public static PrivateKey loadPrivateKey(String base64PrivateKey)
            throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {
        Decoder.Base64Decoder decoder = new Decoder.Base64Decoder();
        byte[] keyBytes = decoder.decode(base64PrivateKey);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        return kf.generatePrivate(keySpec);
    }
}
