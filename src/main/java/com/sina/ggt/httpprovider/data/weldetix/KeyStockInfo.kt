/*
 * Holds a stock's identity; InstTrendInfo's accessors turn its null fields into empty strings.
 */
package com.sina.ggt.httpprovider.data.weldetix

data class KeyStockInfo(
        var market: String? = "", // 市场代码
        var symbol: String? = "", // 股票代码
        var name: String? = ""    // 股票名称
)
