package app.listener

import java.lang.ref.WeakReference

/**
 * 通用的弱引用包装类，用于持有对象的弱引用。
 *
 * @param T 要持有的对象类型
 * @param listener 要以弱引用持有的对象
 */
open class WeakListenerHolder<T>(listener: T) {

    /** 持有对象的弱引用 */
    var reference: WeakReference<T>? = WeakReference(listener)
}
