/*
 * A no-op zero-argument callback; invoking it has no effect.
 */
package com.soltetec.meta.model

/**
 * [PromotionViewModel] fetchStock2Times 的空回调。
 */
private object Stock2TimesErrorHandler : Function0<Unit> {
  override fun invoke() {}
}
