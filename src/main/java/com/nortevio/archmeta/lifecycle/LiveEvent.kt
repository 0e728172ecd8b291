/*
 * A MutableLiveData whose observers, unless directDispatch is set, only receive values set after
 * they subscribed. setValue bumps a version counter, and each ObserverWrapper records the version
 * when it is created and passes a value on only when the version is newer.
 */
package com.nortevio.archmeta.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveEvent<T>(private var directDispatch: Boolean = false) : MutableLiveData<T>() {

    private var version: Int = -1

    private var initialVersion: Int = -1

    class ObserverWrapper<T>(private var observer: Observer<in T>, private var liveEvent: LiveEvent<T>) : Observer<T> {

        /**
         * For example, with version 3 at observe, the replay of value 3 is dropped, and the next
         * setValue makes 4, which is delivered.
         */
        private var lastVersion: Int = liveEvent.version

        override fun onChanged(t: T) {
            if (liveEvent.version > lastVersion) {
                lastVersion = liveEvent.version
                observer.onChanged(t)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is ObserverWrapper<*>) return observer == other.observer
            return observer == other
        }

        override fun hashCode(): Int = observer.hashCode()
    }


    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (directDispatch) {
            super.observe(owner, observer)
        } else {
            super.observe(owner, ObserverWrapper(observer, this))
        }
    }


    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }
}
