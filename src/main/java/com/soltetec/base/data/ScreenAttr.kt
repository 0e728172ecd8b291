/*
 * Parcelable pair of optional width and height, with parcel code generated by @Parcelize.
 */
package com.soltetec.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenAttr(
    val width: Double? = null,
    val height: Double? = null
) : Parcelable
