/*
 * Fixed chart parameters for the dispatcher: daily line, QFQ adjustment, name BULL_BEAR and code
 * MACD, as the fragment loads.
 */
package com.soltetec.meta.ui.fragment.point

import app.chart9.ChartParams
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType

class ChartConfig : ChartParams {
    override val lineType: LineType get() = LineType.k1d

    override val fqType: FQType get() = FQType.QFQ

    override val name: String get() = "BULL_BEAR"

    override val code: String get() = "MACD"
}
