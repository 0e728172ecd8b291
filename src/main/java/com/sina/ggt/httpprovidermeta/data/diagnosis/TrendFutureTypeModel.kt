/*
 * Pairs a nullable match item with a Float twenty-day change that defaults to zero.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class TrendFutureTypeModel(
        val Data: TrendFutureTypeItemModel? = null,
        val UpDown20day: Float = 0f

)
