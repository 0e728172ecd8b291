package com.soltetec.jupiter.shadows

import android.content.Context
import com.nortevio.encrypt.EncryptUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric shadow for the native business cipher (libjniencrypt can't load on the JVM, and its natives would answer
 * null): every value comes out as the fixed cipher text [CIPHER_TEXT], so a test can see that a value was sealed and
 * that its clear text did not leave; any cipher text opens to [clearText] (a test sets it, e.g. the user's phone).
 *
 * Use: `@Config(shadows = [ShadowEncryptUtils::class], instrumentedPackages = ["com.nortevio.encrypt", ...])`.
 */
@Implements(EncryptUtils::class)
class ShadowEncryptUtils {
    companion object {
        const val CIPHER_TEXT = "c1ph3r"

        @Implementation @JvmStatic
        fun encodeBusiness(context: Context?, content: String?, commonEncryptionKey: String?): String = CIPHER_TEXT

        @JvmStatic var clearText: String? = null

        @Implementation @JvmStatic
        fun decodeBusiness(context: Context?, content: String?, commonEncryptionKey: String?): String? = clearText

        @Implementation @JvmStatic
        fun getUserEncryptKeyIv(context: Context?): String = "key-iv"
    }
}
