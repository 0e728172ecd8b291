/*
 * Pairs an event rating with its category breakdown; either may be null.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class EventCategoryModelZip(
    val eventRatingModel: EventRatingModel? = null,
    val eventCategoryModel: EventCategoryModel? = null
)
