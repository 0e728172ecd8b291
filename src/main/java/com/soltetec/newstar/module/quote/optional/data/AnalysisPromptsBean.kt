/*
 * Bundles one stock's analysis prompts; the capital, overview and technical parts default to null,
 * and other fields default to empty or zero.
 */
package com.soltetec.newstar.module.quote.optional.data

data class AnalysisPromptsBean(

    var captPromptsInner: CaptPromptsInner? = null,   //资金异动
    var market: String? = "",
    var overviewPromptsInner: OverviewPromptsInner? = null, //个股概要
    var stockName: String? = "",
    var stockNo: String? = "",
    var techPromptsInner: TechPromptsInner? = null,     //技术面
    var time: Long? = 0,
    var triggerType: Int? = 0,
)
