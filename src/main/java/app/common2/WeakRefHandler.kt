/*
 * A Handler that holds its target only through a weak reference set once at construction.
 */
package app.common2

import android.os.Handler

import java.lang.ref.WeakReference

/**
 * 使用弱引用解决Handler内存泄漏问题
 */
class WeakRefHandler<T>(reference: T) : Handler() {
    val mReference: WeakReference<T>

    init {
        mReference = WeakReference(reference)
    }
}
