@file:JvmName("SectorDetailKt")

package com.sina.ggt.httpprovidermeta.data

// 最新价
const val SORT_KEY_PRICE = "last_price"
// 涨跌幅
const val SORT_KEY_PERCENT = "up_down_val"
// 流通市值
const val SORT_KEY_CIRVAL = "cir_val"
// 资金流向
const val SORT_KEY_FLOWVALUE = "flow_val"
