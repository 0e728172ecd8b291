package com.soltetec.jupiter.module.peldatec.data

/**
 * 市场情绪竞价列表数据类
 *
 * @property data BiddingBean列表（详情数据）
 * @property totalCount 列表总数
 */
data class BiddingListBean(
        val data: MutableList<BiddingBean>?,
        val totalCount: Int?
)
