/*
 * Declares three native methods backed by the jniencrypt library, which the static block loads
 * when the class is first initialized.
 */
package com.nortevio.encrypt;

import android.content.Context;

public class EncryptUtils {

    static {
        System.loadLibrary("jniencrypt");
    }

    public static native String decodeBusiness(Context context, String content, String commonEncryptionKey);

    public static native String encodeBusiness(Context context, String content, String commonEncryptionKey);

    public static native String getUserEncryptKeyIv(Context context);
}
