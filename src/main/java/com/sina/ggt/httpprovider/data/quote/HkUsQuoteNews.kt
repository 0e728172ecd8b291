package com.sina.ggt.httpprovider.data.quote

/**
 * One entry of a HK/US stock's news list. type 1 is a news article (title, media, ctime_str);
 * other types are announcements/events (eventName, eventDate).
 * url is the article or announcement page, news_id the article id, eventId the announcement id
 * and pdf_link the announcement's PDF; the list screens pass them on to the detail web page.
 */
data class HkUsQuoteNews(
    var type: Int = 0,
    var title: String? = null,
    var media: String? = null,
    var ctime_str: String? = null,
    var eventName: String? = null,
    var eventDate: String? = null,
    var url: String? = null,
    var news_id: String? = null,
    var eventId: String? = null,
    var pdf_link: String? = null
)
