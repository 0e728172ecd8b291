/*
 * Chart scroller variant whose halfOf returns one less than count.
 */
package com.soltetec.meta.ui.fragment.financialanalysis

import app.chart3.ChartScroller

class ChartOffsetListener : ChartScroller() {
    override fun halfOf(count: Int): Int {
        return count - 1
    }
}
