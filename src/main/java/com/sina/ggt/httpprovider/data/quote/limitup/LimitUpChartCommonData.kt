/*
 * Pairs a time in epoch milliseconds with chart line values, labelling it HH:mm or "--" when null.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import java.text.SimpleDateFormat
import java.util.Date

data class LimitUpChartCommonData(
        val time: Long? = null,
        val valueList: List<LimitUpChartLineCommonData>? = null
) {
    fun getTimeValue(): String {
        return if (time == null) "--" else SimpleDateFormat("HH:mm").format(Date(time))
    }
}
