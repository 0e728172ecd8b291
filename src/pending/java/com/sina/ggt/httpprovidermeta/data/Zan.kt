/*
 * Parcelable holder for a single nullable, mutable currentTime string.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Zan(
  var currentTime: String?
) : Parcelable
