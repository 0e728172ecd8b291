/*
 * Wraps a plate list that is null by default, so readers must handle a missing list as well as an
 * empty one.
 */
package com.sina.ggt.httpprovidermeta.data

import com.sina.ggt.httpprovider.data.BKPlate

data class BKPlateResult(
    val Datas: List<BKPlate>? = null
){
    companion object{
        const val TYPE_HY = 1
        const val TYPE_GN = 2
        const val TYPE_DQ = 3
    }
}
