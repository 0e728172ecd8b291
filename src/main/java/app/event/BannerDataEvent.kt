/*
 * Pairs a show-banner flag, default false, with optional banner data, default null.
 */
package app.event

import com.soltetec.base.banner.data.vaster.VasterBannerData

class BannerDataEvent(
    val showBanner:Boolean = false,
    val bannerData: VasterBannerData? = null)
