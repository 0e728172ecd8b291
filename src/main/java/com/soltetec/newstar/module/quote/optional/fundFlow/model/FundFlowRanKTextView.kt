/*
 * Holds a TextView with its fixed RankKind and a sort direction that callers cycle or reset.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.model

import android.widget.TextView

class FundFlowRanKTextView(
    val textView: TextView,
    var rankType: RankType,
    val rankKind: RankKind
) {

    fun nextRanKTextView() {
        // Each call moves one step from DEFAULT to ASC to DES, then back to DEFAULT.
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
