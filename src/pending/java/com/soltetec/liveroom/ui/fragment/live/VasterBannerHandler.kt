/*
 * Forwards floating banner configuration data straight to the fragment's showVasterBanner, with no
 * checks.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.base.banner.data.vaster.VasterBannerData

/**
 * 浮窗配置处理器
 */
class VasterBannerHandler(private val fragment: LiveRoomMainFragment) : Function1<VasterBannerData, Unit> {
    override fun invoke(it: VasterBannerData) {
        fragment.showVasterBanner(it)
    }
}
