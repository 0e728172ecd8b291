/*
 * Shows the vote panel when a shown vote result has not been voted on yet, then schedules hiding
 * it after a delay of 5.
 */
package com.soltetec.meta.ui.fragment

class HotTopicDelayAction(private val fragment: DiagnosisFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.getVoteResult()?.showStatus == true && !fragment.isVoteUpdated()) {
            fragment.setVoteContentVisible(true)
            fragment.delayedAction(5L, HotTopicResetAction(fragment))
        }
    }
}
