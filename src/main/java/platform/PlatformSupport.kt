package platform

/**
 * Platform-dependent helpers with a fallback that works on any runtime; subclasses
 * (SuppressingStrategy) call the platform API directly where the SDK level has it.
 */
open class PlatformSupport {

    /**
     * Fallback: calls Throwable.addSuppressed by reflection where the runtime has it, else the
     * exception is dropped.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(cause, exception)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The default source of randomness: one java.util.Random per thread. Subclasses
     * (SdkAwareDelegate) return ThreadLocalRandom where the platform has it.
     */
    open fun createSyncer(): kotlin.random.Random = object : app.random.AbstractPlatformRandom() {
        private val perThread = ThreadLocal.withInitial { java.util.Random() }
        override val impl: java.util.Random
            get() = perThread.get()
    }
}
