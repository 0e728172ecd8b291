package com.sina.ggt.httpprovider.data.optional.hotstock

/**
 * @描述      热门股自选推荐V2.0版本bean
 */
data class HotStockBeanV2(
        val eicode: String,
        val exchange: String,
        val securityMarket: String,
        val securityNo: String,
        val securityName: String
)
