/*
 * On a failed pop banner request, the message is ignored and bannerData is reset to empty.
 */
package com.soltetec.meta.model

import com.soltetec.base.banner.data.vaster.VasterBannerData

/**
 * [PromotionViewModel] pop请求banner失败回调，更新为空数据的banner。
 */
private class PopBannerFallbackHandler(private val model: PromotionViewModel) : Function1<String?, Unit> {
  override fun invoke(message: String?) {
    model.bannerData.value = VasterBannerData()
  }
}
