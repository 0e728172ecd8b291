/*
 * Holds a linked stock's market, symbol and name, each defaulting to empty.
 */
package com.soltetec.jupiter.module.home.data

data class HotTopicLink(
    val market: String? = "",
    val symbol: String? = "",
    val name: String? = ""
)
