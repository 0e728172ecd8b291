/*
 * Ignores the message and shows the caption dialog as unsubscribed.
 */
package com.soltetec.meta.ui.fragment

class SubscribeErrorHandler(private val fragment: DiagnosisFragment) : (String?) -> Unit {
    override fun invoke(s: String?) {
        fragment.showCaptionDialog(false)
    }
}
