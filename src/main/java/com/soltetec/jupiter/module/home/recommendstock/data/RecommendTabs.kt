/*
 * Holds a list of tab items with a nullable high-quality flag.
 */
package com.soltetec.jupiter.module.home.recommendstock.data

data class RecommendTabs(
        var highQuality: Boolean? = false,
        var list: List<TabItem>? = emptyList()
)
