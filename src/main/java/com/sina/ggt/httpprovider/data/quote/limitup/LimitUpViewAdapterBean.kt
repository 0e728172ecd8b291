/*
 * Mutable data holder: three nullable strings and a nullable list of LimitUpChartCommonData, all
 * defaulting to null.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import java.util.ArrayList

data class LimitUpViewAdapterBean(
        var topText1: String? = null,
        var topText2: String? = null,
        var bottomText: String? = null,
        var limitUpChartCommonDataList: ArrayList<LimitUpChartCommonData>? = null
)
