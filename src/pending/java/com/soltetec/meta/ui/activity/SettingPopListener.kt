package com.soltetec.meta.ui.activity

import com.soltetec.meta.ui.pop.MetaSettingPop

/**
 * 设置弹窗监听器
 *
 * 将设置弹窗的方言和分享点击转交给Activity处理。
 *
 * @param activity 虚拟人Activity实例
 */
internal class SettingPopListener(
    private val activity: VirtualActivityOld
) : MetaSettingPop.OnSettingClickListener {
    /**
     * 教师点评点击回调（空实现）
     */
    override fun onTeacherClick() {}

    /**
     * 方言选择点击回调
     */
    override fun onDialectClick() = activity.onDialectSelected()

    /**
     * 分享点击回调
     */
    override fun onShareClick() = activity.onShareSelected()
}
