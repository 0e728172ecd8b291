/*
 * LiveData that delivers each setValue to only one observer call. A single pending flag, set on
 * every write and cleared by the first wrapped observer that fires, is shared by every observer of
 * the instance.
 */
package com.belromex.common.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LibSingleLiveData<T> : MutableLiveData<T>() {
    /**
     * This flag is shared by all observers of one instance, not kept per observer.
     */
    private var pending = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped, so a value delivered again on re-subscription or to a second
        // observer is dropped once the flag has been cleared.
        super.observe(owner, SingleObserver(observer,this))
    }

    override fun setValue(value: T) {
        // postValue also ends up in setValue on the main thread, so posted values raise the flag
        // too.
        pending = true
        super.setValue(value)
    }

    private class SingleObserver<T>(
        private var observer: Observer<in T>,
        private var liveData: LibSingleLiveData<T>
    ) : Observer<T> {
        override fun onChanged(t: T?) {
            // Example: with two observers, setValue(5) reaches the first one, which clears the
            // flag, so the second sees false and skips 5.
            if (liveData.pending) {
                observer.onChanged(t)
                liveData.pending = false
            }
        }
    }
}
