/*
 * Each call to invoke builds and returns a fresh VasterBannerRepository; nothing is cached.
 */
package com.soltetec.meta.model

import app.ads.VasterBannerRepository

/**
 * [PromotionViewModel] 广告仓库提供器。
 */
private object BannerRepositoryProvider : Function0<VasterBannerRepository> {
  override fun invoke(): VasterBannerRepository = VasterBannerRepository()
}
