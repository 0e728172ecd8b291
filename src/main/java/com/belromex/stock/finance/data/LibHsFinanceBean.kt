/*
 * Holds mutable display state for a finance view: an annual figure with a year-on-year value, four
 * quarterly text/value pairs that each carry two visibility flags, a notice with max and min
 * strings, and a quarterly label with its own flag. It contains no logic, so callers fill and read
 * it directly.
 */
package com.belromex.stock.finance.data

/**
 * Every property is a var with a default, so a no-argument instance can be built and then changed
 * in place, and equals and copy cover all of them. Only fourMoVisible and isQuarterlyVisible are
 * nullable Booleans, so readers must treat null there separately from false.
 */
data class LibHsFinanceBean(

    var yearReport: String? = "",
    var yearReportMoney: String = "",  //标题金额
    var yearVisible: Boolean = false,
    var yearMoVisible: Boolean = false,
    var yearOnYearTv: String? = "",  //标题同比
    var yearOnYear: String = "",
    var oneTvQuarter: String? = "",
    var oneQuarter: String? = "",
    var oneVisible: Boolean = false,
    var oneMoVisible: Boolean = false,
    var twoTvQuarter: String? = "",
    var twoTQuarter: String? = "",
    var twoVisible: Boolean = false,
    var twoMoVisible: Boolean = false,
    var threeTvQuarter: String? = "",
    var threeQuarter: String? = "",
    var threeVisible: Boolean = false,
    var threeMoVisible: Boolean = false,
    var fourTvQuarter: String? = "",
    var fourQuarter: String? = "",
    var fourVisible: Boolean = false,
    var fourMoVisible: Boolean? = false,

    var isShowNotice: Boolean = false,
    var isNoticeMax: String? = "",
    var isNoticeMin: String? = "",

    //季度
    var isQuarterlyText: String? = "",
    var isQuarterlyVisible: Boolean? = false
)
