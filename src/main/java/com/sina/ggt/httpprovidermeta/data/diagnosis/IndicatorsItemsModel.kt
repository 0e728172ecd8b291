/*
 * Holds an indicator's name, evaluation, explanation and odds, defaulting to empty text and 0.0.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class IndicatorsItemsModel(
    val name: String = "", //指标名称
    val evaluation: String = "", //指标评价
    val instructions: String = "", //指标解释
    val odds: Double = 0.0
)
