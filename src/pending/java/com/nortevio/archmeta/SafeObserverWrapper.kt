/*
 * Wraps an Observer so that exceptions from onChanged are printed, not propagated.
 */
package com.nortevio.archmeta

import androidx.lifecycle.Observer
import com.nortevio.arch.SafeObserver

class SafeObserverWrapper<T>(
    private val observer: Observer<T>
) : Observer<T>{
    override fun onChanged(o: T) {
        try {
            observer.onChanged(o)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }

    }

    companion object {
        fun <T> wrap(observer: Observer<T>): Observer<T> {
            // A SafeObserver already catches its own exceptions, so it is returned unwrapped.
            return if (observer is SafeObserver<T>) {
                observer
            } else SafeObserverWrapper(observer)
        }
    }
}
