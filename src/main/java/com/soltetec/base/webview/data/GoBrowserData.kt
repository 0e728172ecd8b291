/*
 * Wraps a single URL string in a data class with value equality.
 */
package com.soltetec.base.webview.data

data class GoBrowserData(
    val urlStr: String
)
