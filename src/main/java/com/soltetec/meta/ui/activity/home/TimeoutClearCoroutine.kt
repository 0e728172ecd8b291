package com.soltetec.meta.ui.activity.home

/**
 * Resets the input when the timed-out chat is still the current one.
 */
internal class TimeoutClearCoroutine(private val fragment: MetaVirtualMainFragment, private val chatId: String) {
    fun invoke() {
        // Skips stale timeouts, so a newer chat's input is left alone.
        if (fragment.personChat?.answerId == chatId) {
            fragment.metaListener?.resetInput()
        }
    }
}
