/*
 * Parcelable record for one content module entry, with identity strings defaulting to empty,
 * tradeDate to null and both flags to false.
 */
package com.soltetec.meta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentModuleInfo(
    var code: String? = "",
    var name: String? = "",
    var market: String? = "",
    var symbol: String? = "",
    var tradeDate: Long? = null,
    var isChoices: Boolean = false,
    var markAsRead: Boolean = false //是否已阅读
) : Parcelable {
    fun isSummaryBusinessType(): Boolean {
        // The business type is derived from this whole instance; only these five types give true,
        // and any other result gives false.
        return when (VaBusinessType.from(this)) {
            VaBusinessType.OVERVIEW, VaBusinessType.FUND, VaBusinessType.MESSAGE,
            VaBusinessType.BASE, VaBusinessType.TECHNOLOGY -> true
            else -> false
        }
    }
}
