/*
 * Caps the function text view at two visible lines, using the line count of its current layout.
 */
package com.soltetec.meta.ui.activity

import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import app.support.numbers.orZero
import extensions.orZero

/**
 * 限制最多显示两行的Runnable
 *
 * 读取功能区当前的行数，不少于两行时限制为两行，否则按实际行数显示。
 *
 * @param binding 虚拟人页面的viewbinding实例
 */
internal class LineLimitRunnable(
    private val binding: MetaActivityVirtualBinding
) : Runnable {
    /**
     * 执行行数限制逻辑
     */
    override fun run() {
        // A TextView's layout is null until it has been laid out, which is why this runs as a
        // posted Runnable rather than inline.
        val lineCount = binding.metaVoice.functionView.layout?.lineCount.orZero()
        if (lineCount >= 2) {
            binding.metaVoice.functionView.setLines(2)
        } else {
            // With fewer than two lines the view is fixed to its actual count, e.g. one line of
            // text gives setLines(1).
            binding.metaVoice.functionView.setLines(lineCount)
        }
    }
}
