/*
 * ChartScroller whose halfOf returns its input minus one, e.g. 40 gives 39.
 */
package com.soltetec.meta.ui.fragment.point

import app.chart3.ChartScroller

class ReverseIndexAdapter : ChartScroller() {

    override fun halfOf(v: Int): Int = v - 1
}
