/*
 * Holds the parameters for a video list request and can be passed between Android components as a
 * Parcelable through Parcelize. Only type is required. The other fields default to null, except
 * pageSize (20) and source ("other"). The companion constants name the known type codes.
 */
package com.soltetec.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoRequestParams constructor(
    var sortTimestamp: Long? = null,
    var columnCode: String? = null,
    var title: String? = null,
    var relatedStocks: String? = null,
    var hasTopStatusNews: Boolean? = null,
    var topStatusNewsFirst: Boolean? = null,
    var subjectCodeList: String? = null,
    var pageSize: Int = 20,
    var type: Int,

    var newsId: String? = null,
    var source: String? = "other",
    var newsTitle: String? = null,
    var isRecommendType: Boolean? = null,
    var isVip: Boolean? = null
) : Parcelable {

    /**
     * True whenever title is non-null, even if it is empty; type is not checked, so a SEARCH
     * request with a null title gives false.
     */
    val isFromSearch: Boolean
        get() = title != null

    companion object {
        /**
         * Codes for the type field; each is* helper is a plain equality test, so any other code
         * makes all five return false.
         */
        const val HOME = 102
        const val SEARCH = 103
        const val VIDEO_CENTER = 104
        const val QUOTATION_DETAIL = 105
        const val MY = 106

        fun isHome(type: Int): Boolean {
            return type == HOME
        }

        fun isSearch(type: Int): Boolean {
            return type == SEARCH
        }

        fun isVideoCenter(type: Int): Boolean {
            return type == VIDEO_CENTER
        }

        fun isQuotationDetail(type: Int): Boolean {
            return type == QUOTATION_DETAIL
        }

        fun isMy(type: Int): Boolean {
            return type == MY
        }
    }
}
