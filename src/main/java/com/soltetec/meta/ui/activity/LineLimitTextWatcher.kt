/*
 * Re-applies the two-line cap on the function text view after each text edit. Only
 * afterTextChanged acts; it defers the line count check so it reads the layout of the new text.
 */
package com.soltetec.meta.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.soltetec.meta.databinding.MetaActivityVirtualBinding

/**
 * 功能区行数限制监听器
 *
 * 监听功能区文字变化，在文字变化后投递行数检测，限制最多显示两行。
 *
 * @param binding 虚拟人页面的viewbinding实例
 */
internal class LineLimitTextWatcher(
    private val binding: MetaActivityVirtualBinding
) : TextWatcher {
    /**
     * 文字变化前回调
     */
    override fun beforeTextChanged(c: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * 文字变化回调
     */
    override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * 文字变化后回调，投递到功能区视图检测行数，限制最多显示两行
     */
    override fun afterTextChanged(editable: Editable?) {
        // Posting queues the check behind the pending layout pass; each edit posts its own
        // runnable, and the last to run sees the final text.
        binding.metaVoice.functionView.post(LineLimitRunnable(binding))
    }
}
