package com.sina.ggt.httpprovider.data.ai

/**
 * Unset fields default to empty strings and zero, not null; a direction of 0 means neither up nor
 * down.
 */
data class OptionalStockAbnormalBean(
        //  市场标识eg. hk  us
        val market: String? = "",
        //  股票代码
        val symbol: String? = "",
        //  推荐内容
        val content: String? = "",
        val intentCode: String? = "",
        //  预置问题(不传或为空则调用智能体生成问题)
        val question: String? = "",
        //  变动的反向   1-上涨，-1-下跌
        val direction: Int? = 0,
        //  异动交易日
        val tradingDay: Long = 0


)
