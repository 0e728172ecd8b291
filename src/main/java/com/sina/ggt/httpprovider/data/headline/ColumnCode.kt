/*
 * Maps each of two columns to a string code, which stays mutable.
 */
package com.sina.ggt.httpprovider.data.headline

enum class ColumnCode(var code: String) {
    REAL_TIME("hxg.7x24"),
    REASEARCH_REPORT("hxg.report")
}
