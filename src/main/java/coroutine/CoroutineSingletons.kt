/*
 * Declares three named marker constants; COROUTINE_SUSPENDED is the one getCoroutineSuspended
 * returns.
 */
package coroutine

enum class CoroutineSingletons { COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED }
