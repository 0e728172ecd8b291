/*
 * No-op zero-argument callback; invoking it changes no state.
 */
package com.soltetec.meta.model

/**
 * [PromotionViewModel] 技术面信息请求的空回调。
 */
private object StockTechnicalErrorHandler : Function0<Unit> {
  override fun invoke() {}
}
