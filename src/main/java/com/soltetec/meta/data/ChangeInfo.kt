/*
 * Holds six nullable integer counts, each defaulting to zero rather than null.
 */
package com.soltetec.meta.data

data class ChangeInfo(

    val buying: Int? = 0,
    val none: Int? = 0,
    val normal: Int? = 0,
    val overweight: Int? = 0,
    val sell: Int? = 0,
    val underweight: Int? = 0
)
