/*
 * Serializable theme stock entry; changeRate is its only var, so it can change after construction.
 */
package com.soltetec.jupiter.module.home.data

import java.io.Serializable

data class ThemeStockInfo(
    val exchange: String? = "",
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = "",
    val themeId: Int? = 0,
    val type: Int? = 0,
    var changeRate: Double? = 0.0
) : Serializable
