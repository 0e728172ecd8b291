/*
 * Parcelable holder for a stock's market, inst, exchange and name, all nullable and defaulting to
 * null.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class RecordStockBean(var market: String? = null,
                           var inst: String? = null,
                           var exchange: String? = null,
                           var name: String? = null) : Parcelable
