/*
 * Decorates another Observer so that an exception thrown from its onChanged is printed and
 * swallowed. wrap applies this unless the observer is a SafeObserver.
 */
package com.nortevio.arch

import androidx.lifecycle.Observer

class SafeObserverWrapper<T>(private val observer: Observer<T>) : Observer<T> {

    override fun onChanged(value: T?) {
        try {
            observer.onChanged(value)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        // SafeObserver 已自行捕获异常，无需再包装
        fun <T> wrap(observer: Observer<T>): Observer<T> {
            return when (observer) {
                is SafeObserver<*> -> {
                    observer
                }
                else -> {
                    // Other observers, including another wrapper, gain one more layer.
                    SafeObserverWrapper(observer)
                }
            }
        }
    }
}
