package com.belromex.list.data

/**
 * 描述 : 板块资金流数据对应bean
 */
data class PlateFundsBean(
    val largeFlowIn: Long? = 0L,//大单流入
    val largeFlowInRatio: Double? = 0.0,//大单流入比例  0.0~1.0
    val largeFlowOut: Long? = 0L,//大单流出
    val largeFlowOutRatio: Double? = 0.0,//大单流出比例  0.0~1.0
    val largeNetFlowIn: Double? = 0.0,
    val mainFlowIn: Long? = 0L,//主力流入
    val mainFlowOut: Long? = 0L,//主力流出
    val mainNetFlowIn: Long? = 0L,//主力净流入
    val middleFlowIn: Long? = 0L,//中单流入
    val middleFlowInRatio: Double? = 0.0,//中单流入比例  0.0~1.0
    val middleFlowOut: Long? = 0L,//中单流出
    val middleFlowOutRatio: Double? = 0.0,//中单流出比例  0.0~1.0
    val middleNetFlowIn: Double? = 0.0,
    val plateCode: String? = "",
    val plateName: String? = "",
    val plateTypeCode: String? = "",
    val smallFlowIn: Long? = 0L,//小单流入
    val smallFlowInRatio: Double? = 0.0,//小单流入比例  , 0.0~1.0
    val smallFlowOut: Long? = 0L,//小单流出
    val smallFlowOutRatio: Double? = 0.0,//小单流出比例  0.0~1.0
    val smallNetFlowIn: Double? = 0.0,
    val superFlowIn: Long? = 0L,//特大单流入
    val superFlowInRatio: Double? = 0.0,//特大单流入比例  0.0~1.0
    val superFlowOut: Long? = 0L,//特大单流出
    val superFlowOutRatio: Double? = 0.0,//特大单流出比例 ,0.0~1.0
    val superNetFlowIn: Double? = 0.0,
    val tradeTime: Long? = 0L,//时间
) {

    //时间
    val time : Long
      get() = tradeTime ?: 0L

    //特大单流入
    val bigLargeFlowIn : Long
        get() = superFlowIn ?: 0L

    //特大单流出
    val bigLargeFlowOut : Long
        get() = superFlowOut ?: 0L

    //大额进
    val larFlowIn : Long
        get() = largeFlowIn ?: 0L

    //大额出
    val larFlowOut : Long
        get() = largeFlowOut ?: 0L

    //中户进
    val midFlowIn : Long
        get() = middleFlowIn ?: 0L

    //中户出
    val midFlowOut : Long
        get() = middleFlowOut ?: 0L

    //散户进
    val smaFlowIn : Long
        get() = smallFlowIn ?: 0L

    //散户出
    val smaFlowOut : Long
        get() = smallFlowOut ?: 0L

    //特大单净流入
    val netLarFlowIn : Double
        get() = superNetFlowIn ?: 0.0

    //大额净流入
    val netLargeFlowIn : Double
        get() = largeNetFlowIn ?: 0.0

    //中户净流入
    val netMidFlowIn : Double
        get() = middleNetFlowIn ?: 0.0

    //散户净流入
    val netSmaFlowIn : Double
        get() = smallNetFlowIn ?: 0.0

}
