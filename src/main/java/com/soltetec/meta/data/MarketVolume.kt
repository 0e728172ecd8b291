package com.soltetec.meta.data

//行情成交量的对象
data class MarketVolume(val volume: Double? = null)
