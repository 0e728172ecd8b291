/*
 * A MutableLiveData that delivers each set value to one observer call only. setValue raises a
 * shared pending flag, and the first SingleObserver to receive the value clears it, so other
 * observers and later replays skip it. Wrappers are stored by the original observer so that
 * removeObserver can detach a wrapper the caller never saw.
 */
package com.nortevio.archmeta.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveData<T> : MutableLiveData<T>() {

    private var pending = true

    private val wrappers = mutableMapOf<Observer<in T>, Observer<in T>>()

    class SingleObserver<T>(private var realObserver: Observer<in T>, private var liveData: SingleLiveData<T>) : Observer<T> {

        override fun onChanged(t: T) {
            if (liveData.pending) {
                realObserver.onChanged(t)
                liveData.pending = false
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = SingleObserver(observer, this)
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.remove(observer)
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T) {
        pending = true
        super.setValue(value)
    }
}
