package com.soltetec.meta.data

import com.nortevio.stock.chartmeta.model.QuoteData

/**
* 北向资金指数缓存使用
*/
class CyreNexIndexCacheData(
    var tradingDay: Long? = null,
    var preClose: Float? = null,
    var quoteList: List<QuoteData>? = null,
    var code: String? = null
) {

}
