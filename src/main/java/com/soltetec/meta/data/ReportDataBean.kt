/*
 * Maps one financial report entry from JSON by its serialized names: date, description, field,
 * value and tongbi.
 */
package com.soltetec.meta.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero

/**
 * 财报数据
 */
data class ReportDataBean(
    @SerializedName("report_date")
    var date: String? = null,

    @SerializedName("report_date_descrip")
    var description: String? = null,

    //字段名
    @SerializedName("report_field")
    var field: String? = null,

    @SerializedName("report_value")
    var value: String? = null,

    @SerializedName("report_tongbi")
    var tongbi: Float? = null,
) {

    val dateValue: Long
        get() {
            // An empty or null date gives 0; otherwise every "1231" is cut out before parsing, so
            // "20231231" becomes 2023 while "20230630" stays 20230630.
            return if (TextUtils.isEmpty(date)) 0 else date!!.replace("1231", "").toLongOrZero()
        }
}
