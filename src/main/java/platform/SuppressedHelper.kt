package platform

import java.lang.reflect.Method
import s40.b_2
import s40.d_2

open class SuppressedHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedMethod.method?.invoke(cause, exception)
    }

    /**
     * Each call builds a new instance.
     */
    open fun createSyncer(): d_2 {
        return b_2()
    }

    /**
     * Resolved once by reflection. Null when the runtime's Throwable has no
     * addSuppressed(Throwable), and addSuppressed then does nothing.
     */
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
