/*
 * Provides RSA helpers on javax.crypto: key-pair generation, public-key loading from base64 X.509
 * text or raw bytes, encryption with CryptoConfig.transformation and public-key decryption with
 * PKCS#1 padding. Each encrypt or decrypt method catches every exception and reports failure
 * through its return value (null, or an empty string for encryptPassword) instead of throwing.
 */
package com.i3020.merchant.util;

import android.util.Base64;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.i3020.merchant.config.CryptoConfig;

public class RsaUtils {

    private static String ALGORITHM = "RSA";

    /**
     * rsa公钥解密
     * @param srcData 待解密的数据
     * @param publickKey rsa公钥，base64编码后的字符串
     * @return 解密后的字符串，失败时返回 null
     */
    public static String decryptByPublicKey(byte[] srcData, String publickKey){
        try {
            // The key text is decoded with android.util.Base64 here, while the String overload of
            // loadPublicKey uses Decoder.Base64Decoder.
            PublicKey publicKey = RsaUtils.loadPublicKey(Base64.decode(publickKey, 1));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            // The update output is not read; doFinal returns the full plaintext because RSA
            // processes the buffered input as one block, and the bytes are read as UTF-8.
            cipher.update(srcData);
            byte[] decrypted = cipher.doFinal();
            return new String(decrypted, "utf-8");
        }catch (Exception e){
            return null;
        }
    }

    public static KeyPair generateKeyPair() {
        // Uses a 2048-bit modulus; the int overload returns null if the platform has no RSA
        // generator.
        return generateKeyPair(2048);
    }

    public static KeyPair generateKeyPair(int keySize) {
        try{
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(ALGORITHM);
            kpg.initialize(keySize);
            KeyPair kp = kpg.genKeyPair();
            return kp;
        }catch(NoSuchAlgorithmException e){
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptPassword(String psw,String publickKey){
        String encryptPsw="";
        // The MD5 of the password is what gets encrypted, not the password itself; on any failure
        // the empty string set above is returned.
        psw = Md5Utils.md5(psw);//密码先md5
        try {
            PublicKey publicKey = RsaUtils.loadPublicKey(publickKey);
            Cipher cipher = Cipher.getInstance(CryptoConfig.transformation);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypt = cipher.doFinal(psw.getBytes());
            // NO_WRAP keeps the base64 text on one line.
            encryptPsw=Base64.encodeToString(encrypt, android.util.Base64.NO_WRAP);
        }catch (Exception e){
            e.printStackTrace();
        }
        return encryptPsw;
    }

    /**
     * 公钥加密
     * @param srcData 待加密的数据
     * @param publickKey rsa公钥，base64编码后的字符串
     * @return 加密后的数据，失败时返回 null
     */
    public static byte[] encryptByPublicKey(String srcData, String publickKey){
        try {
            PublicKey publicKey = RsaUtils.loadPublicKey(publickKey);
            Cipher cipher = Cipher.getInstance(CryptoConfig.transformation);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // One doFinal encrypts a single RSA block, so srcData must fit within the key size
            // less the padding; getBytes uses the platform default charset.
            byte[] enBytes = cipher.doFinal(srcData.getBytes());
            return enBytes;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects base64 of an X.509 SubjectPublicKeyInfo encoding.
     */
    public static PublicKey loadPublicKey(String base64PublicKey) throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {
        Decoder.Base64Decoder decoder = new Decoder.Base64Decoder();
        byte[] keyBytes = decoder.decode(base64PublicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * 加载公钥
     *
     * @param publicKeyStr 公钥数据字符串
     * @throws Exception 加载公钥时产生的异常
     */
    public static PublicKey loadPublicKey(byte[] publicKeyStr) throws  NoSuchAlgorithmException, InvalidKeySpecException {
        // Takes the key bytes already decoded.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyStr);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        return keyFactory.generatePublic(keySpec);
    }

}
