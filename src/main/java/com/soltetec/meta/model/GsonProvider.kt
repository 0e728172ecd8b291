/*
 * Each invoke builds a new default Gson instance; nothing is cached.
 */
package com.soltetec.meta.model

import com.google.gson.Gson

/**
 * [PromotionViewModel] Gson 工具类提供器。
 */
private object GsonProvider : Function0<Gson> {
  override fun invoke(): Gson = Gson()
}
