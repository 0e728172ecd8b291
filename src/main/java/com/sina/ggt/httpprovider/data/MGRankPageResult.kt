/*
 * Wraps a Result of ranked stocks, with string constants for board type and sort key.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.entity.Result

/**
 * 榜单页面
 */
data class MGRankPageResult(
    val result: Result<MGRankPageStockResult>
) {
    companion object {
        const val TYPE_CHINA = "china"
        const val TYPE_TECH = "tech"

        const val SORT_KEY_PERCENT = "percent"
        const val SORT_KEY_PRICE = "price"

    }
}
