/*
 * Supplies the Random used by SuppressingStrategy, choosing ThreadLocalRandomImpl when the SDK
 * level is 34 or higher or cannot be read, and the parent's instance otherwise.
 */
package compat

import app.compat.throwable.SuppressingStrategy
import app.random.ThreadLocalRandomImpl
import kotlin.random.Random

/**
 * @desc  : SuppressingStrategy Impl
 */
open class SdkAwareDelegate: SuppressingStrategy(){

    object BuildVersion {
        /**
         * Read by reflection so the code also loads off Android; any failure, a non-Int value or a
         * value of zero or less leaves this null.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    // An unknown SDK version counts as new enough
    private fun isSdkAtLeast2(sdk: Int): Boolean {
        return BuildVersion.sdkInt == null || BuildVersion.sdkInt!! >= sdk
    }

    override fun createSyncer(): Random {
        if (isSdkAtLeast2(34)) {
            return ThreadLocalRandomImpl()
        }
        return super.createSyncer()
    }
}
