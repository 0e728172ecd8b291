/*
 * Holds index indicator values as a mutable string-to-string map; @Keep stops the class from being
 * removed or renamed by shrinking.
 */
package com.nortevio.stock.vachart.util

import androidx.annotation.Keep

@Keep
internal data class AIndexIndicatorData(var hashMap: HashMap<String, String>)
