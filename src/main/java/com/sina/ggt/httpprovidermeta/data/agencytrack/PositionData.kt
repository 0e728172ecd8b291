/*
 * Mutable holder of one stock position; as a plain class, its instances compare by identity, and
 * every field can be reassigned.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

class PositionData {
    //基准价格
    var basePrice: Double = 0.0
    //创建时间
    var createTime: Long = 0
    //调仓时间
    var dealTime: Long? = null
    //原因
    var selectedReason: String? = null
    //本地价格
    var localLastPrice: Double = 0.0
    var localPercent: Double = 0.0
    var localTotalPercent: Double = 0.0
    /**
     * Null is separate from false here.
     */
    var mainPosition: Boolean? = null
    //市场
    var market: String = ""
    //代码
    var stockCode: String = ""
    //名称
    var stockName: String = ""

    /**
     * Stored as text, unlike the nullable Double postStorage.
     */
    var preStorage: String = ""

    var postStorage: Double? = 0.0
    //股票数
    var stockNum: String? = ""
    //栏目标识码
    var columnCode: String = ""
}
