/*
 * Parcelable holder pairing a nullable SpecialStockV2 list with a description text.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialStockPoolV2(
    var specStocks: MutableList<SpecialStockV2>?,
    var desc: String = ""
) : Parcelable
