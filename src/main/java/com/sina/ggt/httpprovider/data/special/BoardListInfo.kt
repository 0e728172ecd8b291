package com.sina.ggt.httpprovider.data.special

/**
 * @description: 牛股期权个股信息
 */
data class BoardListInfo(
        var symbol: String? = "",
        var market: String? = "",
        var name: String? = "",
        var inTime: Long? = 0,
        var maxChangeRate: Double? = 0.0,

)
