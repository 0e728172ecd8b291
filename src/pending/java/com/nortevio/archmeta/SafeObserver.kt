package com.nortevio.archmeta

import androidx.lifecycle.Observer

/**
 * Observer that runs func on each value and prints any exception it throws.
 */
class SafeObserver<T>(private val func: (T) -> Unit) : Observer<T>{
    override fun onChanged(t: T) {
        try {
            func(t)
        }catch (t:Throwable){
            t.printStackTrace()
        }
    }

}
