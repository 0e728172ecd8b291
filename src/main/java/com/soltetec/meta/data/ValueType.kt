/*
 * Parcelable format settings for a displayed value, with a check on its type code.
 */
package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueType(
    val color: Boolean? = false,
    val decimalPlaces: Int? = 0,
    val unit: String? = "",
    val valueType: Int? = 0
) : Parcelable {


    fun isValueTypeValid(): Boolean {
        // A null or default 0 type fails; only 1 through 6 pass.
        return valueType in 1..6
    }
}
