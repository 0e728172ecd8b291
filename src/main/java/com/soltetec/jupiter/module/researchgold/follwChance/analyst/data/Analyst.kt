/*
 * Holds one analyst's summary row: award text, counts, identifiers, names, a rate, and nested
 * rating, win-rate and latest-report records, each nullable but defaulted non-null.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

data class Analyst(
        var awards: String? = "",
        var count: Int? = 0,
        var follow: Int? = 0,
        var proId: Long? = 0,
        var proName: String? = "",
        var orgName: String? = "",
        var proRate: Double? = 0.0,
        var ratingInfo: RateInfo? = RateInfo(),
        var winRateInfo: RateInfo? = RateInfo(),
        var lastReportInfo: ReportInfo? = ReportInfo()
)
