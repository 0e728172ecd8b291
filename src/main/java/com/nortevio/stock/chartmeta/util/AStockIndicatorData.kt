/*
 * Gson model that wraps the indicator map IndicatorStorage writes to preferences as JSON.
 */
package com.nortevio.stock.chartmeta.util

import androidx.annotation.Keep
import java.util.HashMap

@Keep
internal data class AStockIndicatorData(var hashMap: HashMap<String, String>)
