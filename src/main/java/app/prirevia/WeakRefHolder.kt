/*
 * Base for the weak listener wrappers, keeping the listener in a weak reference.
 */
package app.prirevia

import java.lang.ref.WeakReference

open class WeakRefHolder<T>(listener: T) {
    internal var listenerRef: WeakReference<T>? = WeakReference(listener)
}
