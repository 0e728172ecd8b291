/*
 * Base class for the listener forwarders; it keeps the delegate only through a weak reference.
 */
package dialog2

import java.lang.ref.WeakReference

/** 持有委托对象的弱引用 */
open class WeakReferenceHolder<T>(t: T) {
    val reference: WeakReference<T>? = WeakReference(t)
}
