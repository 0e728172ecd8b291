/*
 * Shows the caption dialog using the subscribed flag from the closing status.
 */
package com.soltetec.meta.ui.fragment

import com.soltetec.meta.data.ClosingSubStatus

class SubscribedStatusHandler(private val fragment: DiagnosisFragment) : (ClosingSubStatus) -> Unit {
    override fun invoke(it: ClosingSubStatus) {
        fragment.showCaptionDialog(it.isSubscribed)
    }
}
