/*
 * Each invoke returns a new, empty mutable map from String keys to VasterBannerData, never shared.
 */
package com.soltetec.meta.model

import com.soltetec.base.banner.data.vaster.VasterBannerData

/**
 * [PromotionViewModel] 浮窗 vaster banner 数据表提供器。
 */
private object FloatVasterBannerMapProvider : Function0<MutableMap<String, VasterBannerData>> {
  override fun invoke(): MutableMap<String, VasterBannerData> = mutableMapOf()
}
