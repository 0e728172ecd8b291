package com.sina.ggt.httpprovidermeta.data.diagnosis

data class AiHotStockItem(
    val market:String = "",//	交易所 sh
    var name:String = "",//	股票名称  沪电股份
    val score:String = "",//	热点得分 仅HS 接口返回此字段 "-1"
    val secucode:String = "",//	股票代码  sh600335
    val stype:String = ""//	rank:热点个股 HS:异动个股 TS：题材个股
    ){
    /**
     * Only the exact string "-1" shows as "- -"; empty or other values pass through unchanged.
     */
    fun score(): String{
        if(score == "-1"){
            return "- -"
        }
        return score
    }
}
