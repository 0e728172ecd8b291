/*
 * Adds a suppressed exception through Throwable's addSuppressed method, which it finds by
 * reflection; when no such method is found, nothing is added. It also supplies a
 * ThreadLocalRandomImpl as its Random. The lookup runs once, when AddSuppressedMethod is first
 * used, and subclasses can override both methods.
 */
package platform

import java.lang.reflect.Method
import app.random.ThreadLocalRandomImpl
import kotlin.random.Random

open class SuppressedHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedMethod.method?.invoke(cause, exception)
    }

    open fun createSyncer(): Random {
        return ThreadLocalRandomImpl()
    }

    object AddSuppressedMethod {
        @JvmField
        val method: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            method = throwableMethods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            // The getSuppressed lookup result is not kept
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
