/*
 * Groups a max index and count list with portrait labels, main business, reports and related
 * concepts; labels default to a new instance, the rest to null.
 */
package com.soltetec.jupiter.module.stockportrait.data

data class PortraitLabelMaxData(
        var maxIndex: Int = 0,
        var countList: List<Int> = mutableListOf(),
        var portraitLabels: StockPortraitRecommendLabels? = StockPortraitRecommendLabels(),
        var mainBusiness: PortraitMainBusinessBean? = null,
        var mbReportList: PortraitMBReportList? = null,
        var relatedConceptList: PortraitRelatedConceptList? = null

)
