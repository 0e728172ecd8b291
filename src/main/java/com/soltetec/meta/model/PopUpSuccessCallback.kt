/*
 * On a successful banner load, caches the banner under its position in the view model and then
 * shows the stock promotion dialog.
 */
package com.soltetec.meta.model

import android.content.Context

import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat

internal class PopUpSuccessCallback(private val viewModel: PromotionViewModel, private val position: String, private val context: Context, private val zalriTiaChat: ZalriTiaChat) : Function1<VasterBannerData, Unit> {
    override fun invoke(vasterBannerData: VasterBannerData) {
        // The banner is stored before the dialog opens, so the map already holds it while the
        // dialog is showing.
        viewModel.mFloatVasterBannerMap[position] = vasterBannerData
        // A null intent is passed as an empty string, and dismissal does nothing.
        viewModel.showStockPromotionDialog(context, true, zalriTiaChat.intent.orEmpty(), vasterBannerData, NoOpDismissBlock)
    }
}
