/*
 * Invoking it does nothing, giving banner requests a no-op callback.
 */
package com.soltetec.meta.model

/**
 * [PromotionViewModel] banner请求的空回调。
 */
private object RequestBannerEmptyAction : Function0<Unit> {
  override fun invoke() {}
}
