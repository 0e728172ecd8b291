package com.sina.ggt.httpprovider.data

/**
 * Kind of content a recommended item stands for (ExpertInfo.type); UNKNOWN until the item says.
 */
enum class ContentType {
    UNKNOWN
}
