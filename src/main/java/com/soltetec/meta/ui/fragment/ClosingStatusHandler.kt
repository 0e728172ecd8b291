/*
 * Takes a closing subscription status resource and passes it to onCallbackV2, together with a
 * ClosingStatusCallback tied to the same fragment.
 */
package com.soltetec.meta.ui.fragment

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.ClosingSubStatus
import resource.ui.onCallbackV2

class ClosingStatusHandler(private val fragment: DiagnosisFragment) : (Resource<ClosingSubStatus>) -> Unit {
    override fun invoke(resource: Resource<ClosingSubStatus>) {
        resource.onCallbackV2(ClosingStatusCallback(fragment))
    }
}
