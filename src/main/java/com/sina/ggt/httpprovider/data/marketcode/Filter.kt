/*
 * Holds a nullable index and value string pair, both defaulting to empty strings.
 */
package com.sina.ggt.httpprovider.data.marketcode

data class Filter(
    var index: String? = "",
    var value: String? = ""
)
