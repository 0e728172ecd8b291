/*
 * Hides the vote panel; HotTopicDelayAction schedules it to end the panel's display.
 */
package com.soltetec.meta.ui.fragment

class HotTopicResetAction(private val fragment: DiagnosisFragment) : () -> Unit {
    override fun invoke() {
        fragment.setVoteContentVisible(false)
    }
}
