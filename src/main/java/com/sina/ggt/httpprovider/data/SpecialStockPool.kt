/*
 * Parcelable data holder for a stock pool's text fields, its stock list and its labels.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only stocks and labels have no defaults, so callers must pass both; stocks may be null, and
 * labels may hold null entries.
 */
@Parcelize
data class SpecialStockPool(
        var code: String = "",
        var stockPoolName: String = "",
        var strategyDesc: String = "",
        var explanation: String = "",
        var rate: String = "",
        var stocks: MutableList<SpecialStock>?,
        var labels: MutableList<String?>,
        var noTime: Int = 0
) : Parcelable
