/*
 * Gson model for the stored index-mode indicator map, read back from preferences by
 * IndicatorStorage.
 */
package com.nortevio.stock.chartmeta.util

import androidx.annotation.Keep
import java.util.HashMap

@Keep
internal data class AIndexIndicatorData(var hashMap: HashMap<String, String>)
