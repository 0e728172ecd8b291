/*
 * Sets the function view's line count to its laid-out line count, capped at two.
 */
package com.soltetec.meta.ui.activity.home

import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import app.support.numbers.toIntOrZero

/**
 * Limits the function view to at most two lines.
 */
internal class TextLineLimiter(private val binding: MetaActivityVirtualBinding) : Runnable {
    override fun run() {
        // Before layout exists, the null count goes through toIntOrZero.
        val n = binding.metaVoice.functionView.layout?.lineCount.toIntOrZero()
        // For example, five laid-out lines give two, and one line stays one.
        if (n >= 2) {
            binding.metaVoice.functionView.setLines(2)
        } else {
            binding.metaVoice.functionView.setLines(n)
        }
    }
}
