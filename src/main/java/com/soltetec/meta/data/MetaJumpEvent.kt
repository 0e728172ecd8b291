package com.soltetec.meta.data

/**
 * @param  stockBeanItem 股票对象
 * @type 0  个股rps排行
 * @type 1  一级产业排行
 * @type 2  二级产业排行
 * @type 3  三级产业个股表现
 * ===== type04  市场风格  跳转个股列表（MetaStockListFragment）=====
 * @type 4  市场风格
 * @type 5  龙头股筛选
 * ===== type06    涨停板  跳转龙头股筛选（MetaLongStockFragment）  =====
 * @type 6  涨停板
 * @type 7  尾盘淘金
 */
class MetaJumpEvent(
    val type: Int,
    var stockBeanItem: MetaRecommendStockBeanItem? = null,
    val marketAnalysisAnBigEvent: MarketAnalysisAnBigEvent? = null
)
