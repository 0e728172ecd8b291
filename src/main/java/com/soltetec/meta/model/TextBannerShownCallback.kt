/*
 * When invoked, marks the text position as shown, so loadTextBanner returns early for that
 * position on later calls.
 */
package com.soltetec.meta.model

import com.soltetec.base.banner.data.vaster.VasterBannerData

internal class TextBannerShownCallback(private val viewModel: PromotionViewModel, private val position: String) : Function1<VasterBannerData, Unit> {
    override fun invoke(it: VasterBannerData) {
        viewModel.mVasterFloatViewPositionShowMap[position] = true
    }
}
