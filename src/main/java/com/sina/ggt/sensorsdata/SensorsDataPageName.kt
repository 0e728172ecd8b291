/*
 * Declares page-name values used in analytics events. They are lowercase strings without
 * separators, such as "stockpage" and "wgdpage", and they are reached through the object name.
 */
package com.sina.ggt.sensorsdata

/**
 * 页面名
 */
object SensorsDataPageName {
    const val AI_ZHEN_GU = "ai_zhengu"
    const val ZHEN_GU = "zhengu"
    const val XUAN_GU = "xuangu"
    const val AI_XUAN_GU = "ai_xuangu"
    /**
     * "market" is also the value of SensorsDataAttrName.MARKET, so the context decides whether it
     * means the page or the property.
     */
    const val MARKET = "market"
    const val FIND = "find"
    const val OPTIONAL = "optional"
    const val MINE = "mine"
    const val STOCK_PAGE = "stockpage"
    const val PUSH = "push"
    const val POPUP = "popup"
    const val WGD_PAGE = "wgdpage"
    const val PUBLISHER_PAGE = "publisherpage"
    const val ARTICLE_PAGE = "articlepage"
    const val FOLLOW = "follow"

    const val AUDIO = "audio"

    //专辑详情页
    const val TOPIC = "topic"

    //妙股排行榜
    const val TOP_LIST = "toplist"
}
