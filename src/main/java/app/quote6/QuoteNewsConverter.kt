/*
 * Converts two quote item types into HkUsQuoteNews, and turns numeric news type and sentiment
 * codes into name strings.
 */
package app.quote6

import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews
import com.belromex.list.data.kd.HsQuoteAnItem
import com.belromex.list.data.kd.LibHkUsQuoteNewsItem

fun toHkUsQuoteNews(bean: HsQuoteAnItem): HkUsQuoteNews {
    val targetBean = HkUsQuoteNews()
    targetBean.url = bean.url
    targetBean.eventId = bean.eventId
    targetBean.eventName = bean.eventName
    targetBean.eventDate = bean.eventDate
    // The event name also serves as the title.
    targetBean.title = bean.eventName
    return targetBean
}

fun fromLibHkUsQuoteNewsItem(bean: LibHkUsQuoteNewsItem): HkUsQuoteNews {
    val targetBean = HkUsQuoteNews()
    targetBean.url = bean.url
    targetBean.news_id = bean.news_id
    targetBean.title = bean.title
    return targetBean
}

/**
 * Only 0 gives news; every other value gives announcement.
 */
fun getNewsTypeName(newsType: Int): String =
    if (newsType == 0) "news" else "announcement"

/**
 * Codes other than 1 and 2 give all.
 */
fun getSentimentName(sentiment: Int): String = when (sentiment) {
    1 -> "positive"
    2 -> "negative"
    else -> "all"
}
