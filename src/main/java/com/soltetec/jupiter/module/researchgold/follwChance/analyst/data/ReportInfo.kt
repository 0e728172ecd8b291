/*
 * Describes a single research report, with its issuing institution, rating, target price and
 * covered stock; numeric ids and dates default to 0.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

data class ReportInfo(
    // 当前评级
    var currentRating: Int? = 0,
    // 机构innerCode
    var innerCode: Long? = 0,
    // 机构全称
    var orgName: String? = "",
    // 发布日期
    var publishDate: Long? = 0,
    // 研报id
    var reportId: Long? = 0,
    // 目标价
    var targetPrice: Double? = 0.0,
    // 标题
    var title:String? ="",
    var stockName: String? = "",
    var symbol: String? = "",
    var market:String? = ""


)
