/*
 * Mutable sector record with name, rise/fall/flat counts, change rate and two constituent stock
 * lists.
 */
package com.sina.ggt.httpprovidermeta.data

import com.sina.ggt.httpprovider.data.ElementStock

class SectorDetail {
    // 板块名称
    var name: String? = null
    // 板块代码
    var code: String? = null
    // 板块description
    var description: String? = null
    // 上涨
    var rise: Int = 0
    // 下跌
    var fall: Int = 0
    // 持平
    var flat: Int = 0
    // 市场
    var market: String? = null
    // 板块symbol
    var symbol: String? = null
    // 板块涨跌幅
    var up_down: Double = 0.toDouble()

    // 成分股数据
    var industryStocks: List<ElementStock>? = null
    /**
     * Kept apart from industryStocks, though both hold ElementStock.
     */
    var elementStocks: List<ElementStock>? = null
    var introduction: String? = null

    // 全部标签
    fun findAllTags(): Array<String> {
        // Builds a fresh fixed two-tag array each call and ignores every field.
        return arrayOf("今日龙头", "人气龙头")
    }
}
