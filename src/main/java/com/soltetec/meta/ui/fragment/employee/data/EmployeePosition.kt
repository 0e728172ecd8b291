/*
 * One job-position slice with its name, its percent share and a color int; a null color makes the
 * chart use its fallback.
 */
package com.soltetec.meta.ui.fragment.employee.data

data class EmployeePosition(
    var position: String,
    var percent: Double,
    var color: Int?
)
