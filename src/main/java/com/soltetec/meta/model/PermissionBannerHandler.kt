/*
 * Turns a possibly null banner result into a banner bound to the chat's promotion data, then
 * publishes it as the model's stock banner.
 */
package com.soltetec.meta.model

import com.soltetec.base.banner.data.doPromotionBindData
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat

/**
 * [PromotionViewModel] 绑定推广数据并更新个股banner。
 */
private class PermissionBannerHandler(
  private val chat: ZalriTiaChat,
  private val relationSymbol: String?,
  private val model: PromotionViewModel
) : Function1<VasterBannerData?, Unit> {
  override fun invoke(data: VasterBannerData?) {
    // A null result still yields an empty banner, so the stock banner is always set.
    val banner = data ?: VasterBannerData()
    doPromotionBindData(banner, chat, relationSymbol)
    model.stockBannerData.value = banner
  }
}
