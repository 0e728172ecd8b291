package com.sina.ggt.httpprovider.data.optional.hotstock

/**
 * @描述     热门股自选推荐V2.0data实体类
 */
data class HotStockDataV2(
        val list: List<HotStockBeanV2>
)
