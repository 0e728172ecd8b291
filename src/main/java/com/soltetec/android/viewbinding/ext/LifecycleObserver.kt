package com.soltetec.android.viewbinding.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the destroyed callback whenever an event arrives while the source is DESTROYED, then
 * removes itself from the stored lifecycle.
 */
class LifecycleObserver(var lifecycle: Lifecycle?, val destroyed: (() -> Unit)) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        val currentState = source.lifecycle.currentState

        if (currentState == Lifecycle.State.DESTROYED) {
            destroyed.invoke()

            lifecycle?.let {
                it.removeObserver(this)
                // Clearing the field makes later calls skip removal; with a null lifecycle the
                // observer is never removed here.
                lifecycle = null
            }
        }
    }
}
