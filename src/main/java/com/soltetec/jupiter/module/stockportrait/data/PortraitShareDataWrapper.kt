package com.soltetec.jupiter.module.stockportrait.data

import com.lorneza.data.Stock

/**
 * @description:ai画像分享数据
 **/
data class PortraitShareDataWrapper(
    var stock: Stock? = null, var plateStock: Stock? = null,
    var recommendLabels: StockPortraitRecommendLabels? = null,
    var portraitMBReportList: PortraitMBReportList? = null,
    var portraitMainBusinessBean: PortraitMainBusinessBean? = null,
    var portraitRelatedConceptList: PortraitRelatedConceptList? = null
)
