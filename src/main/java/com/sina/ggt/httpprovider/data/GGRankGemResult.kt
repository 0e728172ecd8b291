/*
 * Wraps a Result holding a list of GGRankGemStock and names two sort keys.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.entity.Result

data class GGRankGemResult(
        val result: Result<List<GGRankGemStock>>
) {

    /**
     * Compile-time string constants, so they can be used as annotation arguments.
     */
    companion object {
        const val SORT_KEY_PERCENT = "changepercent"
        const val SORT_KEY_PRICE = "lasttrade"
    }
}
