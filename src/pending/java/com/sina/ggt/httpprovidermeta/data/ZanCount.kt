/*
 * Parcelable holder for one mutable, non-null integer hit value.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZanCount(
  var hit: Int
) : Parcelable
