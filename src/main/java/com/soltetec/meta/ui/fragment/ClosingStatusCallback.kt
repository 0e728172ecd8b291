/*
 * Sets up the three callbacks for a closing subscription status. On success, the status goes to
 * the caption dialog. A progress report shows the dialog as unsubscribed. On error, the message is
 * shown as a toast.
 */
package com.soltetec.meta.ui.fragment

import com.soltetec.meta.data.ClosingSubStatus
import resource.ui.ProgressResourceCallback

class ClosingStatusCallback(private val fragment: DiagnosisFragment) :
    (ProgressResourceCallback<ClosingSubStatus>) -> Unit {
    override fun invoke(callback: ProgressResourceCallback<ClosingSubStatus>) {
        callback.apply {
            setSuccessCallback(SubscribedStatusHandler(fragment))
            setProgressCallback(SubscribeErrorHandler(fragment))
            setErrorCallback(ErrorLogger)
        }
    }
}
