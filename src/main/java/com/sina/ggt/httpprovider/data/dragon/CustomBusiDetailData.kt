/*
 * Mutable holder of a success flag, basic data, a BuySellTrendData list and other detail lists;
 * each property is a nullable var defaulting to null.
 */
package com.sina.ggt.httpprovider.data.dragon

data class CustomBusiDetailData(
    var isSuc: Boolean? = null,
    var basicData: DtBusiDtBasicData? = null,
    var busSellTrendData: MutableList<BuySellTrendData>? = null,
    var stocklikeData: MutableList<DtStocklikeData>? = null,
    var bklikeData: DtBklikeData? = null,
    var detailData: MutableList<DtDetailData>? = null
)
