package com.nortevio.stock.vachart.model

/**
 * The price levels are Float while feedTimestamp is Double; every field may be null.
 */
data class MainJettonBean(
    val feedTimestamp: Double? = null, // 时间戳
    val bottom: Float? = null, // 底部密码
    val launch: Float? = null, // 启动密码
    val costing: Float? = null, // 成本密码
    val accelerating: Float? = null, // 加速密码
    val top: Float? = null, // 顶部密码
    val sellPrice: Float? = null, // 卖点
    val close: Float? = null // 收盘

)
