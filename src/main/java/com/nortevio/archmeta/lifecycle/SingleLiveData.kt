package com.nortevio.archmeta.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * Shared by all observers: the first observer to receive a value clears it, so other observers
     * miss that value.
     */
    private var pending = true

    class SingleObserver<T>(private var realObserver: Observer<in T>, private var liveData: SingleLiveData<T>) : Observer<T> {

        override fun onChanged(t: T) {
            if (liveData.pending) {
                realObserver.onChanged(t)
                liveData.pending = false
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleObserver(observer, this))
    }

    override fun setValue(value: T) {
        // Set before dispatch so the new value reaches an observer.
        pending = true
        super.setValue(value)
    }
}
