/*
 * Ten color resource ids. The fragment picks one per slice by index modulo the list size, so
 * colors repeat after the tenth slice.
 */
package com.soltetec.meta.ui.fragment.employee.data

import com.soltetec.meta.R

val employeeColors = arrayListOf(
    R.color.color_5C7CFA,
    R.color.color_22B8CF,
    R.color.color_FCC419,
    R.color.color_FF922B,
    R.color.color_FF6B6B,
    R.color.color_CC5DE8,
    R.color.color_F06595,
    R.color.color_845EF7,
    R.color.color_339AF0,
    R.color.color_94D82D
)
