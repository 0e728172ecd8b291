/*
 * Unregisters a subscriber from the default EventBus when its lifecycle owner is destroyed, then
 * detaches itself from that owner.
 */
package com.soltetec.android.kotlin.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import org.greenrobot.eventbus.EventBus

class AutoRegisterEventBusObserver : LifecycleEventObserver {

    /**
     * Both lateinit fields must be set before ON_DESTROY arrives, otherwise reading them throws.
     */
    lateinit var subscriber: Any
    lateinit var owner: LifecycleOwner

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {

            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber)
            }

            owner.lifecycle.removeObserver(this)
        }
    }
}
