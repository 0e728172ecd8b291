/*
 * Wraps a list of InformationNormalItem with a total, and maps a single item into an AlriVanBean.
 */
package com.soltetec.base.data

data class VipMoneyVideoResponse(
    var data: List<InformationNormalItem>? = emptyList(),
    var total: Int? = 0
)

const val TYPE_VIP_NORMAL = 1
const val TYPE_VIP_FAKE = 2

/**
 * Copies only five attribute fields plus the count, support, timestamp, title and id fields; a
 * null attributes still yields a non-null Attribute whose five fields are null.
 */
fun InformationNormalItem.transitionMicroBean(): AlriVanBean{
    return AlriVanBean(
        attributes = Attribute(
            imageUrl = attributes?.imageUrl,
            videoWidth = attributes?.videoWidth,
            videoHeight = attributes?.videoHeight,
            circleNewsId = attributes?.circleNewsId,
            videoUrl = attributes?.videoUrl
        ),
        baseHitCount = baseHitCount,
        hitCount = hitCount,
        isSupport = isSupport,
        praisesCount = praisesCount,
        reviewCount = reviewCount,
        sortTimestamp = sortTimestamp,
        title = title,
        newsId = newsId
    )
}
