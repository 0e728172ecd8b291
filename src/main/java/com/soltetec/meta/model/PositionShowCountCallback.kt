/*
 * Records one more display of a banner: it raises the per-day count and stores count plus one for
 * the banner id.
 */
package com.soltetec.meta.model

import com.soltetec.base.banner.data.vaster.VasterBannerData

internal class PositionShowCountCallback(private val vasterBannerData: VasterBannerData, private val viewModel: PromotionViewModel, private val bannerId: Int, private val count: Int) : Function0<Unit> {
    override fun invoke() {
        vasterBannerData.currentCountInDay++
        viewModel.mVasterPositionShowCountShowMap[bannerId] =
                count + 1
    }
}
