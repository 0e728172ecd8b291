/*
 * Observer that runs a lambda for each change and logs, rather than rethrows, anything the lambda
 * throws.
 */
package com.nortevio.arch

import androidx.lifecycle.Observer

class SafeObserver<T>(private val func: (t: T) -> Unit) : Observer<T> {

    override fun onChanged(data: T) {
        try {
            func(data)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }
}
