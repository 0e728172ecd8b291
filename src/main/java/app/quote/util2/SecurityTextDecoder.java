package app.quote.util2;

import android.text.TextUtils;

import app.common.AesUtil;

/**
 * Decodes the encrypted personal texts the user service returns (e.g. the phone number).
 */
public class SecurityTextDecoder {

    /**
     * The plain text, or "" for a missing value.
     */
    public static String decodeSecurityText(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        }
        String plain = AesUtil.decryptBusiness(encrypted);
        return plain == null ? "" : plain;
    }
}
