/*
 * Describes one event or news item tied to a stock, with links, timestamps, sentiment and source.
 */
package com.sina.ggt.httpprovider.data.optional.lannoTro

/**
 * Only eventName and stock can be reassigned after construction.
 */
data class LannoTroBean(
        val content: String? = "",
        val news_id: String? = "",
        val eventDate: String? = "",
        val eventId: String? = "",
        var eventName: String? = "",
        val eventType: String? = "",
        val events: List<Any?>? = null,
        val pdf_link: String? = "",
        val sentimentLabel: String? = "",
        var stock: StockBean? = null,
        val total: Int? = 0,
        val title: String? = "",
        val type: Int? = 0, // 1新闻
        val url: String? = "",
        val waptitle: String? = "",
        val wapurl: String? = "",
        val ctime: String? = "",
        val ctime_str: String? = "",
        val media: String? = "", // 新闻来源
        val origin:Int? = 0
)
{
    /**
     * Returns true only for type 1, the news value; null or the default 0 give false.
     */
    fun isNewsType() = type != null && type == 1
}
