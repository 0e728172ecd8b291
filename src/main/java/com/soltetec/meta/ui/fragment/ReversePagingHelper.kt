/*
 * Overrides ChartScroller's halfOf to return the count minus one.
 */
package com.soltetec.meta.ui.fragment

import app.chart3.ChartScroller

class ReversePagingHelper : ChartScroller() {
    override fun halfOf(num: Int): Int {
        return num - 1
    }

}
