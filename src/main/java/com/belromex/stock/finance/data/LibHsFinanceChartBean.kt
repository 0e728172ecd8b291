/*
 * Read-only chart payload: index name, date description, stack mode, and nested lists of report
 * data.
 */
package com.belromex.stock.finance.data

data class LibHsFinanceChartBean(
    val cur_index_name: String? = "",
    val report_date_descrip: String? = "",
    val stack_mode: Int? = 0,
    val report_data: List<List<LibReportData>>? = ArrayList()//二维数组
)
