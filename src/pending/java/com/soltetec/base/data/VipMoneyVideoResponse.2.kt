package com.soltetec.base.data

const val TYPE_VIP_NORMAL = 1
const val TYPE_VIP_FAKE = 2

/**
 * Copies only the listed fields. A null attributes still yields an Attribute, with all five of its
 * fields null.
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
