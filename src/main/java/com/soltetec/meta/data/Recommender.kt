/*
 * Pairs a guide text with a list of option strings.
 */
package com.soltetec.meta.data

data class Recommender(
    var guide: String? = "",
    var option: List<String>?= emptyList()
)
