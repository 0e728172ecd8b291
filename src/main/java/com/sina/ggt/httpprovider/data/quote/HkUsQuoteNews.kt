package com.sina.ggt.httpprovider.data.quote

/**
 * One entry of a HK/US stock's news list. type 1 is a news article (title, media, ctime_str);
 * other types are announcements/events (eventName, eventDate).
 */
data class HkUsQuoteNews(
    var type: Int = 0,
    var title: String? = null,
    var media: String? = null,
    var ctime_str: String? = null,
    var eventName: String? = null,
    var eventDate: String? = null
)
