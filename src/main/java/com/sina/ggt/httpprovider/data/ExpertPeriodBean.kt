/*
 * Holds one period of an expert room; all four strings are required, non-null and fixed once
 * built.
 */
package com.sina.ggt.httpprovider.data

data class ExpertPeriodBean(
        val roomNo: String,
        val periodName: String,
        val periodNo: String,
        val introduction: String
)
