package com.soltetec.meta.model

import app.meta.repository.MetaRepository

/**
 * [PromotionViewModel] MetaRepository 提供器。
 */
private object MetaRepositoryProvider : Function0<MetaRepository> {
  /**
   * Each call constructs a new MetaRepository; no instance is reused.
   */
  override fun invoke(): MetaRepository = MetaRepository()
}
