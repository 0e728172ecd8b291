package com.soltetec.jupiter.module.peldatec.data

/**
 * 市场情绪跌停列表数据类
 *
 * @property data DropStopBean列表（详情数据）
 * @property totalCount 列表总数
 */
data class DropStopListBean(
        val data: MutableList<DropStopBean>?,
        val totalCount: Int?
)
