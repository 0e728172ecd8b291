/*
 * Each invoke creates a fresh, empty mutable map from String to Boolean.
 */
package com.soltetec.meta.model

/**
 * [PromotionViewModel] 营销位展示结果。
 */
private object VasterPositionShowMapProvider : Function0<MutableMap<String, Boolean>> {
  override fun invoke(): MutableMap<String, Boolean> = mutableMapOf()
}
