/*
 * Holds a security's code, name, trading day and text content, plus a nullable list of indicator
 * items.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import java.util.ArrayList

data class TrendIndicatorModel(
    val secuCode: String = "",
    val chiName: String = "",
    val tradingDay: String = "",
    val content: String = "",
    val indicatorsItems: ArrayList<IndicatorsItemsModel>? = null
)
