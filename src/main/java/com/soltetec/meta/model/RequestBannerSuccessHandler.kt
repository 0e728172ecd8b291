/*
 * Publishes a successfully loaded banner straight into the model's bannerData, replacing whatever
 * value it held before.
 */
package com.soltetec.meta.model

import com.soltetec.base.banner.data.vaster.VasterBannerData

/**
 * [PromotionViewModel] banner请求成功回调。
 */
private class RequestBannerSuccessHandler(private val model: PromotionViewModel) : Function1<VasterBannerData, Unit> {
  override fun invoke(it: VasterBannerData) {
    model.bannerData.value = it
  }
}
