/*
 * One education category with its percent share and an optional resolved color int.
 */
package com.soltetec.meta.ui.fragment.employee.data

data class EmployeeEducation(
    var education: String,
    var percent: Double,
    var color: Int?
)
