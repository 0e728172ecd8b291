/*
 * Holds one security's diagnosis summary: area scores, total score, ranking text, odds and
 * TagsModel tags.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import java.util.ArrayList

/**
 * Only odds has no default, so callers must always pass it, even as null.
 */
data class SummerModel(
    val secucode: String = "",
    val secuabbr: String = "",
    val quotation: String = "",//行情
    val technologyScore: Float = 0f,//技术分
    val fundamentalsScore: Float = 0f,//基本面分
    val eventScore: Float = 0f,//事件分
    val moneyScore: Float = 0f,//资金分
    val tradingScore: Float = 0f,//交易分
    val totalScore: Float = 0f,//总分
    val marketRanking: String = "",//市场排名
    val hyRanking: String = "", //行业排名
    val odds: Float?,//概率
    val tags: ArrayList<TagsModel> = arrayListOf()
)
