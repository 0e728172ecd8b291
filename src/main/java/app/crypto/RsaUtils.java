/*
 * Encrypts a string with an RSA public key and returns Base64 text. The key arrives as Base64 of
 * X.509-encoded bytes and is rebuilt into an RSAPublicKey. The UTF-8 bytes of the data are then
 * encrypted in one Cipher.doFinal call. encryptSafely picks one of two built-in keys by the isProd
 * flag and turns any failure into an empty string.
 */
package app.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密工具
 */
public class RsaUtils {

    /**
     * Throws if the key text is not valid Base64 or X.509, or if the data is longer than one RSA
     * block holds, since doFinal encrypts it in a single piece; NO_WRAP keeps line breaks out of
     * the output.
     */
    public static String encrypt(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey pbk = (RSAPublicKey) keyFactory.generatePublic((new X509EncodedKeySpec(keyBytes)));
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.ENCRYPT_MODE, pbk);
        return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String encryptSafely(String data, boolean isProd) {
        try {
            String publicKey = getPublicKey(isProd);
            return encrypt(data, publicKey);
        } catch (Exception e) {
            // ignore
        }
        // Reached only when key lookup or encrypt throws, so callers get an empty string instead
        // of an exception.
        return "";
    }

    public static String getPublicKey(boolean isProd) {
        // isProd false selects the first key and true the second; both are strings in the form
        // encrypt decodes.
        if (!isProd) {
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCIsKys+NyqxVYhmwfHnCtN9EEGYGU0U3bLqL7nADc4eAgUKtj17szSPQFgEOI2haFt5LSOKlPhyzOi4Qs7n2Yr5OUYKsBsh1Syk7o+XPxSJyHLKR9pE52sqhY36E4/yZVDfin5FALMn+Fy1OM38ooFHmaESIpKxu5uanrkOHwD6QIDAQAB";
        } else {
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDM1M9zQeOS4ZosYz+Qcyrt7gvS5u7WjwON4ssdwJwl0eou6kElPZzv3E4twWioPk12eSkzQAMlPsqlpHhHtsEMGhyfZPZlFsODfoA4UckNuDUXZbhP7PweeBQxCGZsn/aZE6/VRBfoVjJBU+3Lc3IanyQipyHPcModo+x2ExIghwIDAQAB";
        }
    }
}
