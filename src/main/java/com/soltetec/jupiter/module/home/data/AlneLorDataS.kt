/*
 * Groups a list of icon entries under one position type.
 */
package com.soltetec.jupiter.module.home.data

data class AlneLorDataS(
    var iconList: List<AlneLorDataItem>? = emptyList(),
    var positionType: String? = "",
)
