/*
 * Gson fills these properties from the cur_index_name and report_data JSON keys, and missing keys
 * leave them null.
 */
package com.soltetec.meta.data

import com.google.gson.annotations.SerializedName

data class FinancialReportBean(
    @SerializedName("cur_index_name")
    var indexName: String? = null,
    @SerializedName("report_data")
    var reportLists: List<ReportDataBean>? = null,
)
