/*
 * Receives a loaded virtual character configuration, applies it to the activity, then signals that
 * it has been applied.
 */
package com.soltetec.meta.ui.activity

import com.soltetec.base.data.VirtualConfigInfo

/**
 * 配置加载完成动作
 *
 * 将加载到的虚拟人配置交给Activity应用，并通知配置已应用。
 *
 * @param activity 虚拟人Activity实例
 */
internal class ConfigLoadedAction(
    private val activity: VirtualActivityOld
) : (VirtualConfigInfo) -> Unit {
    /**
     * 应用配置信息到状态和UI
     *
     * @param config 虚拟人配置信息
     */
    override fun invoke(config: VirtualConfigInfo) {
        activity.applyConfig(config)
        // Called only after applyConfig returns, so listeners see the applied state.
        activity.onConfigApplied()
    }
}
