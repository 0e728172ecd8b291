package com.soltetec.meta.data

/**
* @property market 市场
* @property symbol 股票代码
* @property name 股票名称
* @property plateCode 板块代码
*/
data class NewStockData(
        var market: String? = "",
        var symbol: String? = "",
        var name: String? = "",
        var plateCode: String? = "",
        var applyMaxOnline: Double? = null,
        var onlineStartDate: String? = "",
        var issuePrice: Double? = null,
        var topSubscribeMarketValueText: String? = "",
        var plateName: String? = "",
        var peRate: NewStockCommonData? = null,
        var grossIncomeRatio: NewStockCommonData? = null,
        var operatingRevenueGrowRate: NewStockCommonData? = null,
        var totalOperatingRevenue: NewStockCommonData? = null,
        var npParentCompanyYoy: NewStockCommonData? = null
)
