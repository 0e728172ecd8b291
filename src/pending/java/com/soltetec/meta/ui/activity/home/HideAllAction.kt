/*
 * Calls hideAll on the tips view, then tells the fragment through onTipsHidden.
 */
package com.soltetec.meta.ui.activity.home

import com.soltetec.meta.databinding.MetaActivityVirtualBinding

internal class HideAllAction(private val binding: MetaActivityVirtualBinding, private val fragment: MetaVirtualMainFragment) {
    fun invoke() {
        binding.tipsView.hideAll()
        fragment.onTipsHidden()
    }
}
