package com.soltetec.meta.data.event

/*
* 更新行情
* */
class VAQuoteEvent(val symbol: String?,val market: String?, val price:Float,val changePct:Float,val amount:Float){

}
