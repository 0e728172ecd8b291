/*
 * Parcelable record of an id plus plan and scheme codes and names, each nullable and defaulting to
 * an empty string.
 */
package com.soltetec.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ABBean(
    val id: String? = "",
    val planCode: String? = "",
    val planName: String? = "",
    val schemeCode: String? = "",
    val schemeName: String? = ""
) : Parcelable
