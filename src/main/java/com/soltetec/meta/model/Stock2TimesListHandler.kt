/*
 * Accepts a list of strings and ignores it; invoking it does nothing.
 */
package com.soltetec.meta.model

/**
 * [PromotionViewModel] fetchStock2Times 的空结果回调。
 */
private object Stock2TimesListHandler : Function1<List<String>, Unit> {
  override fun invoke(it: List<String>) {}
}
