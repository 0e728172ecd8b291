/*
 * Carries one profit report's data, names, year, reply and two flags, as a Parcelable.
 */
package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults leave name, reply and report fields empty and both flags false.
 */
@Parcelize
data class FinancialProfit(
    val data: ProfitData? = null,
    val name: String? = "",
    val noData: Boolean? = false,
    val reply: String? = "",
    val report_name: String? = "",
    val report_year: String? = "",
    val touch: Boolean? = false
) : Parcelable
