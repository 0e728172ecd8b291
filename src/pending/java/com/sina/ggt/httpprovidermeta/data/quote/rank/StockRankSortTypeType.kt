package com.sina.ggt.httpprovidermeta.data.quote.rank

/**
 * 排序方式
 */
enum class StockRankSortTypeType(var sortType: Int){ASC(1),  DES(0),DEFAULT(0)
}
