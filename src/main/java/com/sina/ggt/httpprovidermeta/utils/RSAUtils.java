/*
 * Recovers key and IV strings from Base64 RSA ciphertext using a single public key embedded in the
 * class. loadPublicKey turns the embedded Base64 X.509 text into an RSAPublicKey, and
 * decryptWithRSA runs PKCS#1 RSA in decrypt mode with it. getDecryptKey and getDecryptIv split the
 * decrypted text on an underscore and take the first and second piece. Failures are swallowed and
 * come back as an empty string, not an exception.
 */
package com.sina.ggt.httpprovidermeta.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    /**
     * Base64 of an X.509 SubjectPublicKeyInfo structure, the only format loadPublicKey accepts;
     * decryptWithRSA parses it again on every call.
     */
    private static final String publicKey =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA9hZjoNL5NvXIokDECx8g033k424J" +
                    "31w1I0EEFBiueSh8ljTxf9F/fjywdnRaaIcEPl50apSimSBjPrjr8uRDydGQUg5bXcguxfTu" +
                    "jPnZy4aANudXJeYoWAUloO9G9OSSChwnphkNIu2GNFe33aKG8Y4j39L1Vdjd1xRjXPO4BPQh" +
                    "Z5z+7ylYy0dnnbhRu8qSIDRCek9fCuYNOAaYLJp3nTecO5+wiPN4ZEFOYtoRkTJdzCqmZXAF" +
                    "Nl8eXWABuQYvLXvDWyAChTxV0d0e3gOCaZyYmb996X56yV4T7Yg55QbISPYZap0BE58L2sBb" +
                    "cJTpokgZhJWSmM8WbVqlyM/vJQIDAQAB";

    /**
     * Public Base64 strings of the same shape that decryptWithRSA takes, so any of them can be
     * passed to getDecryptKey or getDecryptIv.
     */
    public static final String ENCRYPT_KEY_IV_BUSINESS =
            "uTs7zJlgacXVXmKVQ6+8Lt47RW1bDqIoXcKmrXyClU2oHo/8g1F/eZCfA3OZ5X65znvmpgCB" +
                    "vl71eblAh2StUvQUbZgrnFQ7GDWP13RxSXsRndaJkIkyqf6NTXMDsFeu5ctl8KWNQK53yAos" +
                    "Xhtw9PKXCaG7YF/MOQTuZsBE9XVJpPSkbRFWKBA05CZmHA5zK/WgADL0/8Jh8Z2j8Ir0HB3N" +
                    "bAzQ5ow5E300yV45/PHH+jbDYf4DJXyqaC/pHLOqyKHi9SMoQ1l8g/sVh9doXMR8a366TdMZ" +
                    "qxGjR4E/s5sR7BKiTCdchpizuOl7DmHpzGbXGKnlNMYLGpctNf48Pw==";

    public static final String ENCRYPT_KEY_IV_QRCODE =
            "MCXwmYIlYVAaJAyPbH/RKn0JfPem1AVOuyKZZHrdRVzl7jNRPzPha3rV4Z/6tGcpwazLrJ0i" +
                    "Qta0VG8cWzC6Cr+koATtxw919m6rOwYhD/KFK+ifYTC7FuCbYKP4fI251h05eY65WMwJy7h/" +
                    "iuHXga362Ymp3mKFLKw7xa8+0J85LPyfUZqZCIozGY/dmaLQ0PeS2E4zNT8B8yPtEiCgqqyK" +
                    "JsFnbQ0Qh/ZMo98DgpHkVYejuO64b/7YCwSDnO/f8uSaqX0uJq+bu2CRDY47YjpYmCoeNtdr" +
                    "r+SpgXiXXsOJWR0Mz1iyQPrefKvDRFSA+tdI9vy6TQB9HNbzYuUElg==";

    public static final String ENCRYPT_KEY_IV_QUOTE =
            "lObuhU2x86eQOhVo3MzU8WkDN2e1DokD2U+GEwXyk7+x+SNOswRF1cDrFgTVSd3mvjF9NkJc" +
                    "SBVYxiXwymaI38VGMEFjzmCS9NIow3g6DnAvuNJGT67sg6ztgMt2E+yc2WrwrSY4/BTshU9D" +
                    "TD59kkvRaf5051N9XAmmhZJJIU+yK042m68uhUaA3Pd64W8IJKVO+PI1vr745PxOt+qKmp2U" +
                    "T0R+aZDaxRkGsW4G+E1hfycgw7fWqrRlRIV9A91JDZpmHuXsv7pLhdO9SqMvanqIUr0Ioo7f" +
                    "f0DEU3pydTAH6NHjsmK3624RZvexoqGDdRd2h7EXy0Mn9TUMOG/X1Q==";

    public static final String ENCRYPT_KEY_IV_USER =
            "foBMDwaehqJuWSwRS4kuiKzX0suCUIIMb3poQj8LmNcaFyf3oWY6Gz5NNXMR6jTnvejyAoEG" +
                    "BU3aKOqBkaqP7dmtdd3Ko/PWz4hldunbJZSOlYLYCiZmPMY6TMUmYHx3Wj6mCPIzBkOQ1Nl9" +
                    "38AOiUN22z600zKpHbsqTlFRFZLsClv9GFDckS/nHDPJ/m4VBVWDu1iOAgCHmNVQ4nB48TFq" +
                    "rRLO4DeRzIOuOkijYnxj6NidXAPSnNCNBhw1g9we2aqm/CYhP8o2JZYxtyCVTcGugaJ9rEWI" +
                    "6znOtvN9K9nAhgjwF20EdXsXeGGgBceVbH2Ihs3O58ZlqbX/OyLwqg==";


    public static String decryptWithRSA(String content) {
        try {
            // If the key fails to load this is null, cipher.init below throws, and the catch turns
            // that into the empty result.
            RSAPublicKey pubKey = loadPublicKey(publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pubKey);
            byte[] cipherData = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            // The plaintext bytes are decoded with the platform default charset.
            return new String(cipherData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers cannot tell a failed decryption from an
        // empty plaintext.
        return "";
    }

    public static String getDecryptIv(String content) {
        String iv = "";
        // Each call decrypts again, so fetching both key and IV costs two RSA operations. A failed
        // decryption yields "", which splits into one empty piece, so the IV comes back empty.
        String[] decryptStrs = decryptWithRSA(content).split("_");
        // Example: plaintext "abc_def" gives IV "def"; "abc" or "abc_" give "" because split drops
        // trailing empty pieces; "a_b_c" gives "b" and ignores the rest.
        if(decryptStrs.length > 1) {
            iv = decryptStrs[1];
        }
        return iv;
    }


    public static String getDecryptKey(String content) {
        String key = "";
        String[] decryptStrs = decryptWithRSA(content).split("_");
        // The check matters when the plaintext is only underscores, such as "_", which split turns
        // into an empty array. Otherwise the first piece is the key, and text with no underscore
        // is returned whole.
        if(decryptStrs.length > 0) {
            key = decryptStrs[0];
        }
        return key;
    }


    /**
     * Decodes the Base64 text and parses it as an X.509-encoded RSA public key. Returns null on
     * any failure, which decryptWithRSA then hits in cipher.init.
     */
    private static RSAPublicKey loadPublicKey(String publicKeyStr) {
        try {
            byte[] buffer = Base64.decode(publicKeyStr, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
