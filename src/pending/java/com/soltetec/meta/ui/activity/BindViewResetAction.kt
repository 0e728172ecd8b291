/*
 * Hides every tip in the tips view, then asks the activity to reset its bound views.
 */
package com.soltetec.meta.ui.activity

import com.soltetec.meta.databinding.MetaActivityVirtualBinding

/**
 * 绑定视图重置动作
 *
 * 隐藏全部提示并执行重置操作。
 *
 * @param binding 虚拟人页面的viewbinding实例
 * @param activity 虚拟人Activity实例
 */
internal class BindViewResetAction(
    private val binding: MetaActivityVirtualBinding,
    private val activity: VirtualActivityOld
) : () -> Unit {
    /**
     * 执行重置并应用到UI
     */
    override fun invoke() {
        binding.tipsView.hideAll()
        // Runs after the tips are hidden, so the reset starts with no tip showing.
        activity.resetBindView()
    }
}
