/*
 * A mutable list of HotModel entries plus a total, defaulting to empty and 0.
 */
package com.sina.ggt.httpprovider.data.plate

data class PlateHotModel(
    var list: List<HotModel>? = emptyList(),
    var total: Int? = 0
)
