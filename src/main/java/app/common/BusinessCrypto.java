/*
 * Holds the Application that EncryptUtils needs and forwards business encryption and decryption to
 * it, reading the user key and IV on each call; init must run before either call.
 */
package app.common;

import android.app.Application;

import com.nortevio.encrypt.EncryptUtils;

public class BusinessCrypto {
    public static Application appContext;

    public static String encryptBusiness(String text) {
        return EncryptUtils.encodeBusiness(appContext, EncryptUtils.getUserEncryptKeyIv(appContext), text);
    }

    public static String decryptBusiness(String text) {
        return EncryptUtils.decodeBusiness(appContext, EncryptUtils.getUserEncryptKeyIv(appContext), text);
    }

    public static void init(Application app) {
        appContext = app;
    }
}
