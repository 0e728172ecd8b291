/*
 * Resets the model's bannerData to an empty VasterBannerData, clearing the banner after a failed
 * request.
 */
package com.soltetec.meta.model

import com.soltetec.base.banner.data.vaster.VasterBannerData

/**
 * [PromotionViewModel] banner请求失败，生成空的banner数据刷新。
 */
private class RequestBannerFallbackAction(private val model: PromotionViewModel) : Function0<Unit> {
  override fun invoke() {
    model.bannerData.value = VasterBannerData()
  }
}
