/*
 * Action passed to the permission layout by StockPermissionHandler. It either sends the user to
 * the mini program or shows the stock promotion dialog.
 */
package com.soltetec.meta.ui.fragment

import com.soltetec.base.banner.data.vaster.VasterBannerData
import ads.BannerAdLoader
import likeaction.triggerAddWechat

class NoPermissionActionHandler(private val fragment: DiagnosisFragment) : () -> Unit {
    override fun invoke() {
        // Without an expired permission and without a banner, fall back to the mini program
        if (!fragment.viewModel.isExpire() && !BannerAdLoader.isBannerAvailable(fragment.requireContext())) {
            // If there is no current chat or no intent, an empty string is sent.
            triggerAddWechat(fragment.getCurrentChat()?.intent.orEmpty())
            fragment.viewModel.goMiniProgram(fragment.requireContext())
        } else {
            // The expired flag is passed along. If no banner value has loaded yet, an empty
            // VasterBannerData is used instead.
            fragment.showStockPromotionDialog(
                fragment.viewModel.isExpire(),
                fragment.viewModel.stockBannerData.value ?: VasterBannerData()
            )
        }
    }
}
