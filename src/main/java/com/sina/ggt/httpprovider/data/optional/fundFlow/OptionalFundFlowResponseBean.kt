package com.sina.ggt.httpprovider.data.optional.fundFlow

/**
 * @描述      fundFlow返回bean
 */
data class OptionalFundFlowResponseBean(
        val Ei: Double,
        val Rate: Double,
        val LsPri: Double,
        val NetMaxOrd: Double,
        val NetMainIn: Double,
        val MainIn: Double,
        val MainOut: Double,
        val SecurityCode: String,
        val SecurityName: String
)
