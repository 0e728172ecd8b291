package com.sina.ggt.httpprovidermeta.data.dragon

import com.sina.ggt.httpprovider.data.dragon.DtBklikeData
import com.sina.ggt.httpprovider.data.dragon.DtStocklikeData

/**
 *总的自定义问财或游资详情，可能用到或可能用不到的部分在这做个总结
 */
data class CustomBusiDetailData(
        var isSuc:Boolean? = null,    //true表示获取数据成功，false表示没有数据。可能有些部分无数据
        var basicData: DtBusiDtBasicData? = null, //每日详情_介绍
        var busSellTrendData: List<BuySellTrendData>? = null, //买入前5
        var stocklikeData: List<DtStocklikeData>? = null, //准确率前5股票
        var bklikeData: DtBklikeData? = null, //热点共性之最
        var detailData: List<DtDetailData>? = null //交易详情

)
