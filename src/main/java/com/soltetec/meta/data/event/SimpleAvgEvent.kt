package com.soltetec.meta.data.event

import com.lorneza.data.Stock

/*
* 均线指标数据
* */
class SimpleAvgEvent(val stockInfo:Stock) {
}
