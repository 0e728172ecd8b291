/*
 * Takes a list of strings and discards it without any effect.
 */
package com.soltetec.meta.model

/**
 * [PromotionViewModel] 技术面信息list的空回调。
 */
private object StockTechnicalListHandler : Function1<List<String>, Unit> {
  override fun invoke(it: List<String>) {}
}
