package com.sina.ggt.httpprovider.data.patternselect

/**
 * 分析形态列表数据
 */

data class ShapeStockData(
        var quantDataModel1: QuantDataModel? = null,
        var quantDataModel2: QuantDataModel? = null,
        var position: Int,//位置
        var patternSource: String? = null,//数据来源
        var quoteSource: String? = null//报价来源
)
