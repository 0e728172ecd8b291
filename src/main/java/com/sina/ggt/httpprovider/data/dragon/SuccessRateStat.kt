/*
 * Holds two UpDownMaxStock values and a SuccessRateStatX list whose items may be null.
 */
package com.sina.ggt.httpprovider.data.dragon

data class SuccessRateStat(
    val downMaxStock: UpDownMaxStock? = null,
    val successRateStat: List<SuccessRateStatX?>? = null,
    val upMaxStock: UpDownMaxStock? = null
)
