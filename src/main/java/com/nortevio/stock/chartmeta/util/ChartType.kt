/*
 * Gives the suffix used in indicator storage keys for the main chart and the sub chart.
 */
package com.nortevio.stock.chartmeta.util

enum class ChartType(var type: String) {
    CHART_MAIN("main"),
    CHART_SUB("sub");
}
