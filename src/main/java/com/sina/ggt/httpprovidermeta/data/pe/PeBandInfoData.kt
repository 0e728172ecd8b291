package com.sina.ggt.httpprovidermeta.data.pe

/**
 * Every field may be null, and PeBandData shows "- -" for each missing value.
 */
data class PeBandInfoData(
    //PE(滚动)
    val pettm: Float?,
    //板块PE(均值)
    val plateAvg: Float?,
    //排名
    val rank: Int?,
    //全行业排名
    val rankNum: Int?,
    //PE历史分位
    val valuationHistoryPosition: Float?
)
