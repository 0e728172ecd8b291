/*
 * Encrypts a string with an RSA public key chosen by build flavor and returns the ciphertext as
 * Base64. encryptString gets the key from getKey, then calls encrypt. getKey returns RELEASE_KEY
 * for the release and releasePro flavors and TEST_KEY for any other flavor. Any failure is
 * swallowed and yields an empty string instead of an exception.
 */
package com.sina.ggt.httpprovider.header;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import domain.ConfigKeys;

class RSAEncryptUtils {

    private static String encrypt(String rawText, String key) throws Exception {
        // The key string is Base64 of an X.509 SubjectPublicKeyInfo, decoded without line
        // wrapping.
        byte[] publicKeyBytes = Base64.decode(key, Base64.NO_WRAP);
        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyBytes));
        Cipher ci = Cipher.getInstance("RSA");
        ci.init(Cipher.ENCRYPT_MODE, pubKey);
        // Encodes the text as UTF-8 before encryption; the single doFinal call limits input to
        // what one RSA block of this key size can hold.
        return Base64.encodeToString(ci.doFinal(rawText.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    /**
     * Callers can detect failure only through the empty return; a null str also ends up as empty,
     * because the resulting exception is caught here.
     */
    public static String encryptString(String str) {
        try {
            return encrypt(str, getKey());
        } catch (Exception e) {
        }
        return "";
    }

    public static final String RELEASE_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCIsKys+NyqxVYhmwfHnCtN9EEGYGU0U3bLqL7nADc4eAgUKtj17szSPQFgEOI2haFt5LSOKlPhyzOi4Qs7n2Yr5OUYKsBsh1Syk7o+XPxSJyHLKR9pE52sqhY36E4/yZVDfin5FALMn+Fy1OM38ooFHmaESIpKxu5uanrkOHwD6QIDAQAB";

    public static final String TEST_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDM1M9zQeOS4ZosYz+Qcyrt7gvS5u7WjwON4ssdwJwl0eou6kElPZzv3E4twWioPk12eSkzQAMlPsqlpHhHtsEMGhyfZPZlFsODfoA4UckNuDUXZbhP7PweeBQxCGZsn/aZE6/VRBfoVjJBU+3Lc3IanyQipyHPcModo+x2ExIghwIDAQAB";

    //仿真
    public static final String UAT_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCZLU96Vk6qTPmQqhwPVFBpZrurp+GJqg0srwlTH6sGscxl1XFQo4g5rdK0d6Xlq29p3VSWy3lNp977bWxHsq30dTyhXDB+SbTn88r3VQ5ktTshtmAzLrUDS2djMzdxDdDVHdRNrx9XU5M+bIRDxx4jG5YTrpTPx6GfGl6krTIg5QIDAQAB";

    public static String getKey() {
        // The equals calls sit on the literals, so a null flavor does not throw and falls through
        // to TEST_KEY.
        if ("release".equals(ConfigKeys.flavor) || "releasePro".equals(ConfigKeys.flavor)) {
            return RELEASE_KEY;
        }
        return TEST_KEY;
    }
}
