/*
 * Wraps a doubly nested Result holding main-board stock rows, and names the sort keys for rise and
 * drop lists.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.entity.Result

data class GGRankMainResult(
    val result: Result<Result<List<GGRankMainStock>>>
) {
    companion object {
        const val SORT_KEY_PERCENT = "hk_rise" //涨幅榜
        const val SORT_KEY_PERCENT_DROP = "hk_drop" //跌幅榜
    }
}
