/*
 * Parcelable pairing of a column name with an optional value type.
 */
package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Factor(
    val columnName: String? = "",
    val valueType: ValueType? = null,
) : Parcelable
