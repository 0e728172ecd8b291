/*
 * Reacts to each finished text edit by posting a TextLineLimiter to the function view's message
 * queue.
 */
package com.soltetec.meta.ui.activity.home

import android.text.Editable
import android.text.TextWatcher
import com.soltetec.meta.databinding.MetaActivityVirtualBinding

class LineLimitWatcher(private val binding: MetaActivityVirtualBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        // Posting defers the line cap until after this callback returns, instead of resizing the
        // view while the edit is still being handled.
        binding.metaVoice.functionView.post(TextLineLimiter(binding))
    }
}
