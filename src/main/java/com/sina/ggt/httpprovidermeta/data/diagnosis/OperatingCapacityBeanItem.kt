/*
 * Holds one operating-capacity record for a security: three rate values, each with an average and
 * a ranking within a plate, plus text, code and date fields.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

/**
 * Every parameter has a default, so a no-argument constructor exists; only the three rate fields
 * are nullable and mutable, so a missing rate reads as null, not zero.
 */
data class OperatingCapacityBeanItem(
    var Artrate: Double? = null,
    val ArtrateRanking: Int = 0,
    val AvgArtrate: Double = 0.0,
    val AvgInventoryTrate: Double = 0.0,
    val AvgTotalAssetTrate: Double = 0.0,
    var InventoryTrate: Double? = null,
    val InventoryTrateRanking: Int = 0,
    val OperationAbility: Double = 0.0,
    val OperationAbilityContent: String = "",
    val OperationAbilityRanking: Int = 0,
    var TotalAssetTrate: Double? = null,
    val TotalAssetTrateRanking: Int = 0,
    val endDate: String = "",
    val plateProdName: String = "",
    val plateTotal: Int = 0,
    val secuAbbr: String = "",
    val secuCode: String = "",
    val turnoverTime: String = ""
)
