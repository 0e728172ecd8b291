package com.soltetec.meta.ui.fragment.point

import app.chart9.ChartParams
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType

/**
 * Fixed to daily bars, QFQ, the BULL_BEAR name and MACD code.
 */
class ChartConfig : ChartParams {
    override fun getLineType(): LineType = LineType.k1d

    override fun getFqType(): FQType = FQType.QFQ

    override fun getName(): String = "BULL_BEAR"

    override fun getCode(): String = "MACD"
}
