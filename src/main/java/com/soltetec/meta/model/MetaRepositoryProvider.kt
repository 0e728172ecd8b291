package com.soltetec.meta.model

import app.meta.repository.MetaRepository

/**
 * 创建 [MetaRepository] 实例
 *
 * [PromotionViewModel] MetaRepository 提供器。
 */
internal object MetaRepositoryProvider : () -> MetaRepository {
    /**
     * Each call builds a new MetaRepository, so callers never share one instance.
     */
    override fun invoke(): MetaRepository {
        return MetaRepository()
    }

}
