/*
 * Cycles the same sort directions as FundFlowRanKTextView, but tags the TextView with an
 * OptionalFundFlowSortKey; only rankType changes.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.model

import android.widget.TextView

class OptionalFundFlowRanKTextView(
    val textView: TextView,
    var rankType: RankType,
    val optionalFundFlowSortKey: OptionalFundFlowSortKey
) {

    fun nextRanKTextView() {
        // After three calls, rankType is back where it started.
        rankType = when (rankType) {
            RankType.DEFAULT -> RankType.ASC
            RankType.ASC -> RankType.DES
            RankType.DES -> RankType.DEFAULT
        }
    }

    fun resetRanKTextView() {
        rankType = RankType.DEFAULT
    }
}
