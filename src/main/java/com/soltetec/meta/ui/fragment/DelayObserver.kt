/*
 * Observer of Long values that runs the given action after the base observer has handled each
 * value.
 */
package com.soltetec.meta.ui.fragment

import resource.ui.CallbackObserver

class DelayObserver(private val action: () -> Unit) : CallbackObserver<Long>() {
    override fun onNext(value: Long) {
        super.onNext(value)
        action.invoke()
    }
}
