/*
 * Ends a refresh, first showing progress in the chat view when the floating window is showing.
 */
package com.soltetec.meta.ui.activity

import com.soltetec.meta.widget.FloatWindowManager

/**
 * 刷新状态动作
 *
 * 浮窗显示时通知对话视图，然后结束刷新。
 *
 * @param activity 虚拟人Activity实例
 */
internal class RefreshStateAction(
    private val activity: VirtualActivityOld
) : () -> Unit {
    /**
     * 应用刷新状态到UI
     */
    override fun invoke() {
        if (FloatWindowManager.instance.isShowing) {
            activity.chatView()?.showProgress()
        }
        // Called in both branches, so the refresh always finishes.
        activity.finishRefresh()
    }
}
