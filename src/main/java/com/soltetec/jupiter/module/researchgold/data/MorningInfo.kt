/*
 * Holds one morning report listing: source names, title, publish date and report id.
 */
package com.soltetec.jupiter.module.researchgold.data

data class MorningInfo(
        var chiNameAbbr: String? = null,
        var orgName: String? = null,
        var publishDate: Long? = null,    // 日期
        var reportId: Long? = null,
        var title: String? = null
)
