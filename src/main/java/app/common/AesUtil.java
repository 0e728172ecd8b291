/*
 * Offers two ways to turn text back into plain text. The business pair forwards to BusinessCrypto.
 * decryptAes and decryptAesCbc decode a hex string and run AES in CBC mode with PKCS5 padding. Any
 * failure there is logged and returns null.
 */
package app.common;

import com.nortevio.logutil.AppLog;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    public static String encryptBusiness(String text) {
        return BusinessCrypto.encryptBusiness(text);
    }

    public static String decryptBusiness(String text) {
        return BusinessCrypto.decryptBusiness(text);
    }

    /**
     * 解密
     */
    public static String decryptAes(String encrypted, String keyValue, String iv) {
        return decryptAesCbc(encrypted, keyValue, iv);
    }

    /**
     * 16进制字符串转字节数组
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString == null) {
            return null;
        }
        int len = hexString.length();
        if (len % 2 == 1) {
            return null;
        }
        // Each pair of hex characters becomes one byte, so "0aff" gives 10 and then -1 after the
        // narrowing cast. A non-hex pair makes parseInt throw NumberFormatException.
        final byte[] b = new byte[len / 2];
        int i = 0;
        while (i != len / 2) {
            b[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
            i++;
        }
        return b;
    }

    public static String decryptAesCbc(String encrypted, String keyValue, String iv) {
        if (keyValue == null) {
            return null;
        }
        try {
            // AES-128 needs 16 key bytes, and 16 ASCII characters give exactly that. Any other
            // length returns null before a cipher is built.
            if (keyValue.length() != 16) {
                return null;
            }

            byte[] raw = keyValue.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);

            // A bad IV length, a null byte array or a padding mismatch throws, and the catch below
            // turns that into null.
            byte[] original = cipher.doFinal(hexToBytes(encrypted));
            return new String(original);

        } catch (Exception e) {
            AppLog.debug("AESEncryptUtils disassemble : error", e);
            return null;
        }
    }
}
