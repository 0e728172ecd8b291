/*
 * Each invoke returns a new, empty mutable Int-to-Int map.
 */
package com.soltetec.meta.model

/**
 * 营销位展示计数
 */
private object VasterPositionShowCountShowMapProvider : Function0<MutableMap<Int, Int>> {
  override fun invoke(): MutableMap<Int, Int> = mutableMapOf()
}
