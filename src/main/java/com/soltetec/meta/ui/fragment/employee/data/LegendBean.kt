/*
 * One legend row, whose values the fragment copies from an EmployeePosition: name, percent value
 * and color.
 */
package com.soltetec.meta.ui.fragment.employee.data

data class LegendBean(
    var name: String? = "",
    var value: Double?,
    var color: Int?
)
