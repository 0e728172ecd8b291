package com.sina.ggt.httpprovider.data.optional.fundFlow

import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroStockBean

/**
 * @描述      fundFlow请求bean
 */
data class OptionalFundFlowRequestBean(
        var sort: Int = 0,
        var asc: Int = 0,
        var stocks: Array<LannoTroStockBean>? = null
)
