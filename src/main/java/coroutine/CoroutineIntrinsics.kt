/*
 * Returns the COROUTINE_SUSPENDED constant of the local CoroutineSingletons enum, typed as Any.
 */
package coroutine

fun getCoroutineSuspended(): Any {
    return CoroutineSingletons.COROUTINE_SUSPENDED
}
