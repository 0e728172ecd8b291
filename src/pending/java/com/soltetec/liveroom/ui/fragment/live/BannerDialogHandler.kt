/*
 * Calls checkVersion with the fragment context, a DragViewHideAction, and a DragViewShowAction
 * bound to the banner data, so that either the hide or the show action can run.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.common.checkVersion
import com.soltetec.base.banner.data.vaster.VasterBannerData

/**
 * 浮窗数据处理器
 */
class BannerDialogHandler(private val fragment: LiveRoomMainFragment) : Function1<VasterBannerData, Unit> {
    override fun invoke(data: VasterBannerData) {
        checkVersion(fragment.requireContext(), DragViewHideAction(fragment), DragViewShowAction(data, fragment))
    }
}
