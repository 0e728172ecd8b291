package com.soltetec.base.data

/**
 * Fields default to empty values but stay nullable, so readers must still handle null.
 */
data class VipMoneyVideoResponse(
    var data: List<InformationNormalItem>? = emptyList(),
    var total: Int? = 0
)
