package com.sina.ggt.httpprovider.quote.ambition

//响应请求数据
data class TalsaNorWarningStockResult<T>(
        val data: T? = null,
        val total: String? = null
)
