/*
 * Request body carrying a single shape code, empty by default.
 */
package com.sina.ggt.httpprovider.data.patternselect

data class RequestOneYearExpression(
    val shapeCode: String = ""
)
