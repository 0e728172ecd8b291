/*
 * Each invoke returns a new, empty mutable String-to-Boolean map.
 */
package com.soltetec.meta.model

/**
 * [PromotionViewModel] 浮窗营销位展示记录提供器。
 */
private object VasterFloatViewPositionShowMapProvider : Function0<MutableMap<String, Boolean>> {
  override fun invoke(): MutableMap<String, Boolean> = mutableMapOf()
}
