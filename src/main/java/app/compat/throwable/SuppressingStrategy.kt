/*
 * Adds a suppressed exception through Throwable.addSuppressed when the reflected Android SDK level
 * is at least 19, and otherwise falls back to the PlatformSupport parent.
 */
package app.compat.throwable

import platform.PlatformSupport

open class SuppressingStrategy : PlatformSupport() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else super.addSuppressed(cause, exception)
    }

    // 读不到 SDK 版本时按满足处理
    fun isSdkAtLeast(sdk: Int): Boolean {
        return SdkVersionHolder.sdkInt?.let {
            return it >= sdk
        } ?: true
    }

    object SdkVersionHolder {
        @JvmField
        val sdkInt: Int? = try {
            // Reflection keeps this usable off Android; a failure, a non-Int value or a value of 0
            // or below leaves sdkInt null, which isSdkAtLeast treats as supported.
            Class.forName("android.os.Build\$VERSION").let {
                val value = it.getField("SDK_INT").run { get(null) }
                (value as? Int)?.takeIf { it > 0 }
            }
        } catch (ignored: Throwable) {
            null
        }
    }
}
