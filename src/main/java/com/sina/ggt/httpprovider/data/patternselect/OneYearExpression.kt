/*
 * Bundles HistoryItem results with ShapeItems; both have defaults, so construction with no
 * arguments works.
 */
package com.sina.ggt.httpprovider.data.patternselect

data class OneYearExpression(val result: List<HistoryItem> = listOf(), val shapeItems: ShapeItems = ShapeItems())
