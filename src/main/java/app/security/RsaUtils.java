/*
 * Encrypts a string with an RSA public key and returns the ciphertext as Base64 text.
 * encryptOrEmpty picks one of two built-in keys through selectPublicKey and passes it to
 * encryptWithKey. It turns any exception into an empty string, so callers of that path never see
 * an exception.
 */
package app.security;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密工具
 */
public class RsaUtils {

    /**
     * The key must be Base64 of an X.509 SubjectPublicKeyInfo encoding; malformed input makes
     * decode or generatePublic throw, and the exception propagates to the caller.
     */
    public static String encryptWithKey(String source, String publicKey) throws Exception {
        // base64decode的公钥
        // android自带的base64
        byte[] keyBuffer = Base64.decode(publicKey, Base64.NO_WRAP);
        // 存密钥的字节数组转成公钥对象
        RSAPublicKey pk = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBuffer));
        Cipher cipher = Cipher.getInstance("RSA");  // 数据加密
        cipher.init(Cipher.ENCRYPT_MODE, pk);   // 通过公钥加密
        byte[] encryptBytes = cipher.doFinal(source.getBytes("UTF-8")); //转成UTF-8的字节码
        return Base64.encodeToString(encryptBytes, Base64.NO_WRAP);
    }

    public static String encryptOrEmpty(String source, boolean updatePublicKey) {
        try {
            return encryptWithKey(source, selectPublicKey(updatePublicKey));
        } catch (Exception e) {
            return "";
        }
    }

    public static String selectPublicKey(boolean updatePublicKey) {
        // false selects the first built-in key and true selects the second.
        if (!updatePublicKey) {
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCIsKys+NyqxVYhmwfHnCtN9EEGYGU0U3bLqL7nADc4eAgUKtj17szSPQFgEOI2haFt5LSOKlPhyzOi4Qs7n2Yr5OUYKsBsh1Syk7o+XPxSJyHLKR9pE52sqhY36E4/yZVDfin5FALMn+Fy1OM38ooFHmaESIpKxu5uanrkOHwD6QIDAQAB";
        }
        return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDM1M9zQeOS4ZosYz+Qcyrt7gvS5u7WjwON4ssdwJwl0eou6kElPZzv3E4twWioPk12eSkzQAMlPsqlpHhHtsEMGhyfZPZlFsODfoA4UckNuDUXZbhP7PweeBQxCGZsn/aZE6/VRBfoVjJBU+3Lc3IanyQipyHPcModo+x2ExIghwIDAQAB";
    }
}
