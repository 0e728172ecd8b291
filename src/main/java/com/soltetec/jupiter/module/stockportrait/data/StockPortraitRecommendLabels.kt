/*
 * Gives a named list type for recommended label items, adding nothing to the list.
 */
package com.soltetec.jupiter.module.stockportrait.data

class StockPortraitRecommendLabels : ArrayList<StockPortraitRecommendLabelItem>()
