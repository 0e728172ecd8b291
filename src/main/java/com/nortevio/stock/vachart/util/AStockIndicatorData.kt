package com.nortevio.stock.vachart.util

import androidx.annotation.Keep

/**
 * A股指标数据类
 */
@Keep
internal data class AStockIndicatorData(var hashMap: HashMap<String, String>)
